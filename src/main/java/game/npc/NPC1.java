/*
 * Runs an enemy as a state machine keyed by m. It walks down by vy, waits at y 550, then charges
 * at vy+10. On touching the wall it takes 5 life, flags the wall and moves back by vy+5 per update
 * until distroy. distroy may drop a prop, adds 5 Money and sets isDie.
 */
package game.npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import fk.ffkk.Main.MainView;
import fk.ffkk.Screen.SoundScreen;
import fk.ffkk.Screen.UiScreen;
import fk.ffkk.Tools.Tools;

public class NPC1 extends NPC {

	/** 传递图片资源、坐标、速度到NPC中 */
	public NPC1(Bitmap[] _img, float _x, float _y, float _vx, float _vy, int _hp) {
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
		id = 1;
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
			// fi alternates 0,1 and changes on every second update, because ft goes 1, 2 and then
			// resets to 0.
			ft++;
			if (ft == 2) {
				fi++;
				if (fi > 1) {
					fi = 0;
				}
				ft = 0;
			}
			y += vy;
			// Clamped at 550 the NPC stops, and t counts the updates spent there; on the tenth it
			// switches to the charge state 2.
			if (y >= 550) {
				y = 550;
				t++;
				if (t == 10) {
					m = 2;
				}
			}
			break;
		case 2:
			ft++;
			if (ft == 2) {
				fi++;
				if (fi > 1) {
					fi = 0;
				}
				ft = 0;
			}
			y += vy + 10;
			if (Tools.isCollsionWithRect(x, y, w, h,
					MainView.instance.wall.x, MainView.instance.wall.y,
					MainView.instance.wall.w, MainView.instance.wall.h)) {
				UiScreen.life -= 5;
				if (UiScreen.life <= 0) {
					if(MainView.instance.mainmenuScreen.isKai){
						SoundScreen.sp.play(SoundScreen.sound6, 1, 1, 0, 0, 1);
					}
					MainView.CANVASINDEX = MainView.OVER;

				}
				MainView.instance.wall.isStatr = true;
				m = 4;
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
		case 4:
			ft++;
			if (ft == 2) {
				fi++;
				if (fi > 1) {
					fi = 0;
				}
				ft = 0;
			}
			y -= vy + 5;
			if (y <= 605) {
				distroy();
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
		int temp = Math.abs(ran.nextInt() % 5) + 1;
		// 道具类型
		int propType = Math.abs(ran.nextInt() % 5) + 1;
		// 创建道具
		if (temp == 3) {
			// temp and propType each land in 1..5: nextInt() % 5 gives -4..4, Math.abs makes it
			// 0..4, plus 1. For example -7 % 5 = -2, then 2, then 3, the drop value; the prop
			// appears at the NPC's centre.
			MainView.instance.propManager.create(propType, x + w / 2, y
					+ h / 2);
		}
		// 钱
		UiScreen.Money += 5;
		Tools.Save(UiScreen.Money, MainView.instance.main);
		// propType is always 1..5, so one of sound7..sound11 plays on every kill while isKai is
		// set, whether a prop dropped or not.
		if(MainView.instance.mainmenuScreen.isKai){
			switch (propType) {
			case 1 :
				SoundScreen.sp.play(SoundScreen.sound7, 1, 1, 0, 0, 1);	
				break;
			case 2 :
				SoundScreen.sp.play(SoundScreen.sound8, 1, 1, 0, 0, 1);	
				break;
			case 3 :
				SoundScreen.sp.play(SoundScreen.sound9, 1, 1, 0, 0, 1);	
				break;
			case 4 :
				SoundScreen.sp.play(SoundScreen.sound10, 1, 1, 0, 0, 1);	
				break;
			case 5 :
				SoundScreen.sp.play(SoundScreen.sound11, 1, 1, 0, 0, 1);	
				break;				
			}
		
		}

		isDie = true;
	}
}
