/*
 * Base for every enemy type, holding the position, speed, hit points and the m, fi, ft and t
 * counters that each subclass's upData state machine drives, plus a Random used by distroy.
 */
package game.npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public abstract class NPC {
	/** npc的坐标 */
	public float x, y;
	/** npc的速度 */
	public float vx, vy;
	/** npc中间状态 */
	public int m, fi, ft, t;
	/** npc是否死亡 */
	public boolean isDie;
	public int hp;
	Bitmap[] img;
	public int w, h;
	Random ran = new Random();
	public int id;

	/** 绘制 */
	public abstract void draw(Canvas canvas, Paint paint);

	/** 更新数据 */
	public abstract void upData();

	/** 销毁 */
	public abstract void distroy();
}
