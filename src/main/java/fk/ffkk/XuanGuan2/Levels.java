/*
 * Shared state for one level-select cell; each subclass chooses how the cell is drawn.
 */
package fk.ffkk.XuanGuan2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Levels
{
	Bitmap levelsImg;
	float x;
	float y;
	boolean isLock;//是否锁定
	int w,h;
	/**
	 * One-based level number, assigned from the cell's grid index.
	 */
	public int number;
	int numberCount;
	public abstract void render(Canvas g, Paint paint);
}
