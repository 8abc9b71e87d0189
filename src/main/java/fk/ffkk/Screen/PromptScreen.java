/*
 * Slides the intro prompt in, holds it, slides it out, and uses those steps to start the level. In
 * state 1, x1 grows by 40 per upData from -255 and is clamped to 120 on the 10th call; from that
 * call stepCount counts 8 calls, then NpcManager.isStatr is set. State 2 moves on until x1 passes
 * 480, 10 calls later at 520, then sets MainView.isFire so PlayerScreen can fire. It ends in state
 * 10, where nothing is drawn or updated.
 */
package fk.ffkk.Screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Tools.Tools;
import game.npc.NpcManager;

/**
 *提示屏幕类
 */
public class PromptScreen extends Screen
{
	//================================================
	
	Bitmap[] img;// 提示图片数组

	//================================================
	
	float x1, y1, x2, y2, x, y;// 提示图片的屏幕绘图坐标

	/**
	 * Values 1, 2 and 5 are handled by draw and upData; any other value, such as 10, draws and
	 * updates nothing.
	 */
	int state;// 状态指数

	//================================================
	
	int stepCount = 0;
	
	//================================================

	public PromptScreen(SurfaceView sv)
	{
		img = new Bitmap[5];
		for (int i = 0; i < img.length; i++)
		{
			img[i] = Tools.createBitmapByName(sv, "tishi" + i);
		}
		reset();
	}

	public void reset()
	{
		x = -150;
		y = 260;
		x1 = -255;
		y1 = 260;
		state = 1;
		x2 = -225;
		y2 = 260;
	}

	public void draw(Canvas canvas, Paint paint)
	{
		// States 1 and 2 draw the same pair: img[0] shifted 36 px right and img[1] 45 px below,
		// both following x1.
		switch (state)
		{
		case 1:
			canvas.drawBitmap(img[0], x1 + 36, y1, paint);
			canvas.drawBitmap(img[1], x1, y1 + 45, paint);
			break;
		case 2:
			canvas.drawBitmap(img[0], x1 + 36, y1, paint);
			canvas.drawBitmap(img[1], x1, y1 + 45, paint);
			break;
			
		case 5:
			canvas.drawBitmap(img[5], x2 + 36, y2, paint);
			break;
		}
	}

	public void upData()
	{
		switch (state)
		{
		case 1:
			x1 += 40;
			if (x1 >= 120)
			{
				x1 = 120;
				
				stepCount++;
				if(stepCount == 8)
				{
					NpcManager.isStatr = true;
					state = 2;
					stepCount = 0;
				}
			}
			break;
		case 2:
			x1 += 40;
			if (x1 > 480)
			{
				MainView.isFire = true;
				state = 10;
			}
			break;
		case 5:
			x2 += 40;
			if (x2 >= 120)
			{
				x2 = 120;
				state = 10;
			}
			
			break;
		}
	}

	public void onTouchDown(float x, float y)
	{

	}

	public void onTouchUp(float x, float y)
	{

	}
}
