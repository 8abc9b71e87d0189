/*
 * An unlocked level cell that draws a background image and then its level number on top of it.
 */
package fk.ffkk.XuanGuan2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import fk.ffkk.Tools.Tools;

public class OpenLevels extends Levels{
	Bitmap img2;
	public OpenLevels(Bitmap _img,Bitmap _img2,float _x,float _y,boolean _isLock,int _number){
		levelsImg = _img;
		img2=_img2;
		x = _x;
		y = _y;
		isLock = _isLock;
		number = _number;
		// numberCount is 2, so the size allows for two digits.
		numberCount=2;
		
		// Integer division runs first: a 305-pixel image gives 305 / 10 = 30, times 2 = 60.
		w = levelsImg.getWidth()/10*numberCount;
		h = levelsImg.getHeight();
	}

	@Override
	public void render(Canvas g, Paint paint)
	{
		g.drawBitmap(img2,x,y,paint);
		// One-digit numbers start 27 pixels in and two-digit numbers 12 pixels in, both 22 pixels
		// down.
		if(number<10){
			Tools.drawNumber(g,levelsImg, paint , number, x+27,  22+y);
		}else{
			Tools.drawNumber(g, levelsImg, paint , number, x+12,  22+y);
		}
	}

	

}
