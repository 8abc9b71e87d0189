/*
 * Moves one bitmap in a straight line each frame and flags itself dead when its top edge passes
 * above y 0; only id differs from Bullet1.
 */
package fk.ffkk.Bullet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Bullet3 extends Bullet
{
	
	public Bullet3(Bitmap _img,float _x,float _y,float _vx,float _vy)
	{
		img = _img;
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		
		fi = 0;
		w = img.getWidth();
		h = img.getHeight();
		isDie = false;
		
		id = 3;
	}
	
	public void draw(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(img, x, y, paint);
	}

	public void upData()
	{
		// The test runs on the top edge, so the lower part may still be visible: y=2 and vy=7
		// gives y=-5 and flags it.
		y -= vy;
		x += vx;
		if(y < 0)
		{
			distroy2();
		}
	}

	public void distroy()
	{
		isDie = true;
	}

	public void distroy2()
	{
		isDie = true;
	}

}
