/*
 * Keeps the enemy bullets in one Vector that create, upData, draw and resetAll all share. The
 * constructor loads two frames once, and create hands that same array to every NBullet1. upData
 * moves each bullet and drops any that Tools.isCollsionWithRect finds touching
 * MainView.instance.wall, so draw, walking the same Vector, paints only the survivors. Game over
 * is triggered here by switching MainView.CANVASINDEX.
 */
package game.npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Screen.SoundScreen;
import fk.ffkk.Screen.UiScreen;
import fk.ffkk.Tools.Tools;

import java.util.Vector;

public class NBManager {
	/** 用于存放子弹 */
	public Vector<NBullet> vecNBullet = new Vector<NBullet>();

	/** 用于存放图片资源 */
	Bitmap[] images = new Bitmap[2];

	/** 构造函数 */
	public NBManager(SurfaceView v) {
		images[0] = Tools.createBitmapByID(v, R.drawable.npc3_dao_1);
		images[1] = Tools.createBitmapByID(v, R.drawable.npc3_dao_2);
	}

	/** 遍历vector对子弹进行绘制 */
	public void draw(Canvas canvas, Paint paint) {
		for (int i = 0; i < vecNBullet.size(); i++) {
			NBullet b = vecNBullet.elementAt(i);
			b.draw(canvas, paint);
		}
	}

	/** 遍历vector对子弹进行更新数据 */
	public void upData() {
		for (int i = 0; i < vecNBullet.size(); i++) {
			NBullet b = vecNBullet.elementAt(i);
			b.upData();
			// 如果检测到子弹与墙相碰，子弹销毁
			if (b != null
					&& Tools.isCollsionWithRect(b.x, b.y, b.w, b.h,
							MainView.instance.wall.x, MainView.instance.wall.y,
							MainView.instance.wall.w, MainView.instance.wall.h)) {
				// A bullet touching the wall is removed, marks the wall as hit and costs 20 life;
				// at 0 or below, sound6 plays if isKai is set and the screen becomes OVER.
				vecNBullet.removeElement(b);
				// Stepping i back keeps the element that slid into the freed slot from being
				// skipped: removing index 2 of 4 moves the old index 3 down to 2.
				i--;
				MainView.instance.wall.isStatr = true;
				UiScreen.life -= 20;
				if (UiScreen.life <= 0) {
					if(MainView.instance.mainmenuScreen.isKai){
						SoundScreen.sp.play(SoundScreen.sound6, 1, 1, 0, 0, 1);
					}
					MainView.CANVASINDEX = MainView.OVER;
				}
			}
		}
	}

	/** 重置子弹管理器 */
	public void resetAll() {
		for (int i = vecNBullet.size() - 1; i >= 0; i--) {
			NBullet b = vecNBullet.elementAt(i);
			vecNBullet.removeElement(b);
		}
	}

	/** 创建子弹 */
	public void create(int index, float _x, float _y, float _vx, float _vy) {
		// Only index 1 builds a bullet; any other value adds nothing.
		switch (index) {
		case 1:
			vecNBullet.add(new NBullet1(images, _x, _y, _vx, _vy));
			break;
		}
	}
}
