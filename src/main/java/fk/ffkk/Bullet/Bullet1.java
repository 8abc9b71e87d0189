/*
 * A shot drawn from one bitmap whose top-left corner moves by a fixed velocity each frame,
 * flagging itself dead once it rises above the canvas top.
 */
package fk.ffkk.Bullet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Bullet1 extends Bullet
{	
	public Bullet1(Bitmap _img,float _x,float _y,float _vx,float _vy)
	{
		img = _img;
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		
		fi = 0;
		// Size comes from the bitmap, so the hit tests use the sprite's pixel size.
		w = img.getWidth();
		h = img.getHeight();
		isDie = false;
		
		id = 1;
	}
	
	public void draw(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(img, x, y, paint);
	}

	public void upData()
	{
		y -= vy;
		x += vx;
		// Positive vy moves it upward: y=3 and vy=5 gives y=-2, which sets isDie.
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
