/*
 * Runs a shooting enemy. In state 1 it walks down by vy, and every 100 updates without touching
 * the wall it enters state 2, whose frames end by creating a bullet through
 * MainView.instance.nbManager and returning to state 1. Touching the wall costs 5 life and sends
 * it to state 3, which plays frames 4 and 5 before distroy adds 10 Money and rolls one in six for
 * a prop.
 */
package game.npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import fk.ffkk.Main.MainView;
import fk.ffkk.Screen.SoundScreen;
import fk.ffkk.Screen.UiScreen;
import fk.ffkk.Tools.Tools;

public class NPC3 extends NPC {

	/** 传递图片资源、坐标、速度到NPC中 */
	public NPC3(Bitmap[] _img, float _x, float _y, float _vx, float _vy, int _hp) {
		img = _img;
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		m = 1;
		fi = 0;
		isDie = false;
		w = img[0].getWidth();
		h = img[0].getHeight();
		ft = 0;
		hp = _hp;
		t = 0;
		id = 3;
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(img[fi], x, y, paint);
	}

	@Override
	public void upData() {
		// 状态机
		switch (m) {
		case 1:
			ft++;
			if (ft == 2) {
				fi++;
				if (fi > 1) {
					fi = 0;
				}
				ft = 0;
			}
			y += vy;
			if (Tools.isCollsionWithRect(x, y, w, h,
					MainView.instance.wall.x, MainView.instance.wall.y,
					MainView.instance.wall.w, MainView.instance.wall.h)) {
				MainView.instance.wall.isStatr = true;
				UiScreen.life -= 5;
				if (UiScreen.life <= 0) {
					if(MainView.instance.mainmenuScreen.isKai){
						SoundScreen.sp.play(SoundScreen.sound6, 1, 1, 0, 0, 1);
					}
					MainView.CANVASINDEX = MainView.OVER;

				}
				m = 3;
				fi = 4;
				// Leaving here skips the t count, so a hit NPC never starts firing in the same
				// update.
				break;
			}
			t++;
			if (t == 100) {
				fi = 2;
				m = 2;
				t = 0;
			}
			break;
		case 2:
			ft++;
			if (ft == 4) {
				fi++;
				// From fi 2 with ft reset at 4, fi reaches 3 after four updates and 4 after eight.
				// Passing 3 spawns a bullet at x,y with vy 10, which NBullet1 moves down 10 per
				// update.
				if (fi > 3) {
					// 子弹
					MainView.instance.nbManager.create(1, x, y, 5, 10);
					fi = 0;
					m = 1;
				}
				ft = 0;
			}
			break;
		case 3:
			ft++;
			if (ft == 2) {
				fi++;
				if (fi > 5) {
					distroy();
				}
				ft = 0;
			}
			break;

		case 5:
			ft++;
			if (ft == 3) {
				fi++;
				if (fi > 8) {
					fi = 0;
					m = 1;
				}
				ft = 0;
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void distroy() {
		// 概率
		int temp = Math.abs(ran.nextInt() % 6) + 1;
		// 道具类型
		int propType = Math.abs(ran.nextInt() % 5) + 1;
		// 创建道具
		if (temp == 3) {
			// temp is 1..6, so one roll in six drops a prop at the NPC's centre; propType, always
			// 1..5, still picks a sound on every kill.
			MainView.instance.propManager.create(propType, x + w / 2, y
					+ h / 2);
		}
		// 钱
		UiScreen.Money += 10;
		Tools.Save(UiScreen.Money, MainView.instance.main);
		if (MainView.instance.mainmenuScreen.isKai) {
			switch (propType) {
			case 1:
				SoundScreen.sp
						.play(SoundScreen.sound7, 1, 1, 0, 0, 1);
				break;
			case 2:
				SoundScreen.sp
						.play(SoundScreen.sound8, 1, 1, 0, 0, 1);
				break;
			case 3:
				SoundScreen.sp
						.play(SoundScreen.sound9, 1, 1, 0, 0, 1);
				break;
			case 4:
				SoundScreen.sp.play(SoundScreen.sound10, 1,
						1, 0, 0, 1);
				break;
			case 5:
				SoundScreen.sp.play(SoundScreen.sound11, 1,
						1, 0, 0, 1);
				break;
			}

		}
		isDie = true;

	}
}
