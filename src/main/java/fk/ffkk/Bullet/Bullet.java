/*
 * Shared shot state: bitmap, position, per-frame velocity, size and a death flag.
 */
package fk.ffkk.Bullet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

//子弹
public abstract class Bullet
{

	Bitmap img;
	float x, y;
	float vx, vy;
	
	int fi;//帧索引
	
	int w, h;//宽度和高度
	
	boolean isDie;//是否死
	
	/**
	 * Bullet1 to Bullet5 each store their own number here.
	 */
	int id;
	
	public abstract void draw(Canvas canvas,Paint paint);
	public abstract void upData();
	public abstract void distroy();
}
