/*
 * Contract every screen fills: draw renders the current state, upData advances one game-loop step,
 * and the touch methods receive screen coordinates for press and release.
 */
package fk.ffkk.Screen;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 公共方法的抽象类
 */
public abstract class Screen
{

	public abstract void draw(Canvas canvas, Paint paint);

	public abstract void upData();

	public abstract void onTouchDown(float x, float y);// 按下屏幕

	public abstract void onTouchUp(float x, float y);// 抬起屏幕

}
