package game.npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Base for enemy bullets: position, speed, pixel size, and fi, the frame drawn from img.
 */
public abstract class NBullet {
	/** 子弹坐标x */
	public float x;
	/** 子弹坐标y */
	public float y;
	/** 子弹x速度 */
	public float vx;
	/** 子弹y速度 */
	public float vy;
	/** 子弹宽度 */
	public int w;
	/** 子弹高度 */
	public int h;
	/** 子弹需要用到的图片 */
	Bitmap[] img;
	/** 子弹需要绘制的帧 */
	public int fi;

	/** 绘制子弹 */
	public abstract void draw(Canvas canvas, Paint paint);

	/** 子弹需要更新数据 */
	public abstract void upData();

	/** 子弹的销毁 */
	public abstract void distroy();
}
