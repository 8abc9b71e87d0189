/*
 * Shows the level-cleared banner, then records progress and leaves the level. Nothing happens
 * while m is 0. Once m is set to 1, the image slides right 40 px per call from -170 and is clamped
 * at 170 on the 9th call. After that, 8 more calls run before the level-end logic switches
 * MainView.CANVASINDEX to WIN or PASS. reset() then returns m to 0, so that logic runs once.
 */
package fk.ffkk.Screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Tools.Tools;

public class PromptScreen2 extends Screen
{
	Bitmap img;

	public int m;

	float x, y;

	int timer;

	public PromptScreen2(SurfaceView sv)
	{
		img = Tools.createBitmapByID(sv, R.drawable.tishi5);

		reset();
	}

	public void reset()
	{
		x = -170;
		y = 300;

		m = 0;

		timer = 0;
		
	}

	public void draw(Canvas canvas, Paint paint)
	{
		switch (m)
		{
		case 1:
			canvas.drawBitmap(img, x, y, paint);
			break;
		case 2:
			canvas.drawBitmap(img, x, y, paint);
			break;
		}
	}

	public void upData()
	{

		switch (m)
		{
		case 1:
			x += 40;
			if (x >= 170)
			{
				x = 170;
				
				m = 2;
			}
			break;
		case 2:
			timer++;
			// Example: LEVEL = 39 and UiScreen.ID = 39 raises LEVEL to 40 and saves it, so the
			// check below picks WIN. Replaying an earlier level leaves LEVEL unchanged and picks
			// PASS. With LEVEL already 40, the save and levelsManager1 reset are skipped.
			if (timer == 8)
			{
				if (MainView.LEVEL < 40)
				{
					//如果,玩家所选关数与正常游戏进度关数相等,则开启下一关并将进度保存到文件中
					if (UiScreen.ID == MainView.LEVEL)
					{
						MainView.LEVEL++;

						Tools.Save1(MainView.LEVEL, MainView.instance.main);
					}

					MainView.instance.levelsManager1.reset();
				}

				if (MainView.LEVEL > 39)
				{
					MainView.CANVASINDEX = MainView.WIN;
					reset();
				} else
				{
					MainView.CANVASINDEX = MainView.PASS;
					reset();
				}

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
