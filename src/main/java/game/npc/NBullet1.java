/*
 * A falling enemy bullet: each upData moves y by vy and flips fi between frames 0 and 1, its size
 * is taken from the first frame, and distroy does nothing.
 */
package game.npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NBullet1 extends NBullet {

	/** 构造函数 */
	public NBullet1(Bitmap[] _img, float _x, float _y, float _vx, float _vy) {
		img = _img;
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		fi = 0;
		w = img[0].getWidth();
		h = img[0].getHeight();
	}

	/** 在画布上绘制自图片资源 */
	@Override
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(img[fi], x, y, paint);
	}

	/** 进行数据的更新 */
	@Override
	public void upData() {
		fi++;
		if (fi > 1) {
			fi = 0;
		}
		y += vy;
	}

	@Override
	public void distroy() {
	}

}
