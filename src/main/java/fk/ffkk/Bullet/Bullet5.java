/*
 * Same straight upward motion and single-bitmap drawing as Bullet1, with id 5, flagging itself
 * dead once above the canvas top.
 */
package fk.ffkk.Bullet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Bullet5 extends Bullet
{	
	public Bullet5(Bitmap _img,float _x,float _y,float _vx,float _vy)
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
		
		id = 5;
	}
	
	public void draw(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(img, x, y, paint);
	}

	public void upData()
	{
		// Bottom, left and right edges are never tested here; only y below 0 ends the shot, for
		// example y=1 with vy=4.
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
