/*
 * A locked level cell that takes its size from its image and draws only that image at its grid
 * position.
 */
package fk.ffkk.XuanGuan2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class CloseLevels extends Levels{
	public CloseLevels(Bitmap _img,float _x,float _y,boolean _isLock,int _number){
		levelsImg = _img;
		x = _x;
		y = _y;
		isLock = _isLock;
		number = _number;
		
		// Width and height are cached from the image given to the constructor, so they match the
		// lock picture exactly.
		w = levelsImg.getWidth();
		h = levelsImg.getHeight();
	}
	
	@Override
	public void render(Canvas g,Paint paint){
		g.drawBitmap(levelsImg,x,y,paint);
	}

	

	

}
