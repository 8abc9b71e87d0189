/*
 * Runs the in-game pause panel. On each upData it slides down from y -650 to 50 in steps of 50,
 * and when m is 2 it slides back up and then resumes the game screen for the active mode. Touches
 * count only while the panel rests at y 50: onTouchDown sets pressed flags, and onTouchUp
 * continues, resets the game, toggles sound through the main menu's flags, opens help, returns to
 * the main menu after a dialog, or opens the shop. Showing the panel again needs reset, which
 * hides it and sets m back to 1; otherwise m stays 2 and upData switches straight back to the
 * game.
 */
package fk.ffkk.Screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Tools.Tools;

public class MenuScreen extends Screen {
	/**
	 * Loaded from menu0..menu16. Index 0 is the panel, and the idle/pressed pairs are continue
	 * 1/2, reset 3/4, help 10/11 and main menu 12/13. Index 5 is the sound label, with 6 and 9
	 * drawn for on and 7 and 8 for off; 14 and 15 alternate as the idle shop frames and 16 is the
	 * pressed shop.
	 */
	Bitmap[] img = new Bitmap[17];
	boolean isContinue, isReset, isHelp, isMenu, isShop;
	/**
	 * Top-left corner of the panel; every button is drawn and hit-tested relative to it.
	 */
	float x, y;
	/**
	 * fi alternates between 14 and 15 for the shop animation, and t counts upData calls between
	 * frame changes.
	 */
	int fi;
	int t;
	public int m;// 1 = panel slides in, 2 = panel slides out
	public MenuScreen(SurfaceView sv) {
		super();
		for (int i = 0; i < img.length; i++) {
			img[i] = Tools.createBitmapByName(sv, "menu" + i);
		}
		reset();
		fi = 14;
		t = 0;
	}

	public void reset() {
		x=65;
		y=-650;
		isShop = false;
		isMenu = false;
		isHelp = false;
		isReset = false;
		isContinue = false;
		m=1;
	}

	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(img[0],  x, y , paint);
		if (!isContinue) {
			canvas.drawBitmap(img[1],  x +125, y +270, paint);
		} else {
			canvas.drawBitmap(img[2],  x +125, y +270, paint);
		}
		if (!isReset) {
			canvas.drawBitmap(img[3],  x +125, y +330, paint);
		} else {
			canvas.drawBitmap(img[4],  x +125, y +330, paint);
		}
		// sound on / off
		if (MainView.instance.mainmenuScreen.isKai) {
			canvas.drawBitmap(img[5],  x +85, y +390, paint);
			canvas.drawBitmap(img[6],  x +175, y +400, paint);
			canvas.drawBitmap(img[9],  x +235, y +400, paint);
		} else if(MainView.instance.mainmenuScreen.isGuan) {
			canvas.drawBitmap(img[5],  x +85, y +390, paint);
			canvas.drawBitmap(img[7],  x +175, y +400, paint);
			canvas.drawBitmap(img[8],  x +235, y +400, paint);
		}
		if (!isHelp) {
			canvas.drawBitmap(img[10],  x +125, y +450, paint);
		} else {
			canvas.drawBitmap(img[11],  x +125, y +450, paint);
		}
		if (!isMenu) {
			canvas.drawBitmap(img[12],  x +125, y +510, paint);
		} else {
			canvas.drawBitmap(img[13],  x +125, y +510, paint);
		}
		// shop button, animated between img[14] and img[15]
		if (!isShop) {
			canvas.drawBitmap(img[fi],  x +125, y +570, paint);
		} else {
			canvas.drawBitmap(img[16],  x +125, y +570, paint);
		}

	}

	public void upData() {
		t++;
		// Every fifth call moves fi on, so the shop frame goes 14, 15, 14 and changes once per
		// five updates.
		if (t == 5) {
			fi++;
			if (fi > 15) {
				fi = 14;
			}
			t = 0;
		}
		if(m==1){
			// From -650 it takes 14 calls to reach 50 (-650 + 14 × 50 = 50). The clamp keeps y at
			// exactly 50, which onTouchDown requires.
			y+=50;
			if(y>=50)
				y=50;
		}else if(m==2){
			// Sliding up from 50 also takes 14 calls. Once y is clamped at -650 the screen index
			// changes, and because m stays 2 this repeats on every later call.
			y-=50;
			if(y<=-650){
				y=-650;
				if (MainView.instance.modelScreen.isModel1) {
					MainView.CANVASINDEX=MainView.GAME;
				}else if (MainView.instance.modelScreen.isModel2) {
					MainView.CANVASINDEX=MainView.GAME2;
				}
			}
		}

	}

	public void onTouchDown(float tx, float ty) {
		// only react once the panel has fully slid in
		if(y==50){
			if (tx >= x +125 && tx  <= x +125 + img[1].getWidth()
					&& ty >= y + 270 && ty <= y + 270 + img[1].getHeight()) {
				isContinue = true;
			} else {
				isContinue = false;
			}
			if (tx >= x +125 && tx  <= x +125 + img[3].getWidth()
					&& ty >= y + 330 && ty <= y + 330 + img[3].getHeight()) {
				isReset = true;
			} else {
				isReset = false;
			}
			// The sound box reaches 40 px past the label to cover the on and off icons drawn to
			// its right, and it writes the main menu's isSound directly.
			if (tx >= x +85 && tx  <= x +85 + img[5].getWidth() + 40
					&& ty >= y + 390 && ty <= y + 390 + img[5].getHeight()) {
				MainView.instance.mainmenuScreen.isSound=true;
			} else {
				MainView.instance.mainmenuScreen.isSound=false;
			}
			if (tx >= x +125 && tx  <= x +125 + img[10].getWidth()
					&& ty >= y + 450 && ty <= y + 450 + img[10].getHeight()) {
				isHelp = true;
			} else {
				isHelp = false;
			}
			if (tx >= x +125 && tx  <= x +125 + img[12].getWidth()
					&& ty >= y + 510 && ty <= y + 510 + img[12].getHeight()) {
				isMenu = true;
			} else {
				isMenu = false;
			}
			if (tx >= x +125 && tx  <= x +125 + img[14].getWidth()
					&& ty >= y + 570 && ty <= y + 570 + img[14].getHeight()) {
				isShop = true;
			} else {
				isShop = false;
			}
		}
	}

	public void onTouchUp(float tx, float ty) {
		if(isContinue){
			// Starts the slide-out; upData selects the game screen once the panel is hidden. With
			// sound on, the menu music pauses and the track for the active mode starts.
			m=2;
			if (MainView.instance.mainmenuScreen.isKai) {
				if (MainView.instance.modelScreen.isModel1) {
					MainView.mp.pause();
					MainView.mp1.start();
				}
				if (MainView.instance.modelScreen.isModel2) {
					MainView.mp.pause();
					MainView.mp2.start();
				}
			}
		}
		if (isReset) {
			// Resets the shared game state; setting m to 2 afterwards keeps the panel leaving
			// instead of sliding in again.
			MainView.isFire = false;
			MainView.instance.playerScreen.reset();
			MainView.instance.uiScreen.reset();
			MainView.instance.wall.reset();
			MainView.instance.player2Screen.reset();
			MainView.instance.effectsManager.resetAll();
			MainView.instance.propManager.resetAll();
			MainView.instance.promptScreen.reset();
			MainView.instance.promptScreen2.reset();
			MainView.instance.nbManager.resetAll();
			MainView.instance.npcManager.reset();
			MainView.instance.bulletManager.reset();
			MainView.instance.menuScreen.reset();
			m=2;
			if(MainView.instance.mainmenuScreen.isKai){
				if(MainView.instance.modelScreen.isModel1){
					MainView.mp.pause();
					MainView.mp1.start();
				}
				if(MainView.instance.modelScreen.isModel2){
					MainView.mp.pause();
					MainView.mp2.start();
				}
			}
		}
		// sound toggle, shared with the main menu
				if (MainView.instance.mainmenuScreen.isSound) {
						// Uses the same on/off switch as the main menu, changing its flags and
						// MainView.mp so both screens show one sound state.
						if (MainView.instance.mainmenuScreen.isKai) {
							MainView.mp.pause();
							MainView.instance.mainmenuScreen.isKai = false;
							MainView.instance.mainmenuScreen.isGuan = true;
							MainView.instance.mainmenuScreen.isSound = false;
						} else if (MainView.instance.mainmenuScreen.isGuan) {
							MainView.mp.start();
							MainView.instance.mainmenuScreen.isGuan = false;
							MainView.instance.mainmenuScreen.isKai = true;
							MainView.instance.mainmenuScreen.isSound=true;
						}

				}
		if (isHelp) {
			// m = 2 makes the help screen return to this panel (MENU).
			MainView.instance.helpScreen.m=2;
			MainView.CANVASINDEX = MainView.HELP;
		}
		if (isMenu) {
			// show returns at once. Confirm resets the same subsystems as the reset button plus
			// both level managers and switches to MAIN, while cancel sets the index back to MENU.
			new AlertDialog.Builder(MainView.instance.main).setTitle("\u63d0\u793a")
					.setMessage("\u786e\u5b9a\u8fd4\u56de\u4e3b\u83dc\u5355\uff1f").setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							MainView.CANVASINDEX = MainView.MENU;
						}
					}).setNeutralButton("\u786e\u5b9a",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
					MainView.instance.uiScreen.reset();
					MainView.isFire = false;
					MainView.instance.playerScreen.reset();
					MainView.instance.uiScreen.reset();
					MainView.instance.wall.reset();
					MainView.instance.player2Screen.reset();
					MainView.instance.effectsManager.resetAll();
					MainView.instance.propManager.resetAll();
					MainView.instance.promptScreen.reset();
					MainView.instance.promptScreen2.reset();
					MainView.instance.nbManager.resetAll();
					MainView.instance.npcManager.reset();
					MainView.instance.bulletManager.reset();
					MainView.instance.levelsManager1.reset();
					MainView.instance.levelsManager2.reset();
					MainView.CANVASINDEX = MainView.MAIN;
					MainView.instance.menuScreen.reset();
						}
					}).show();

		}
		// The shop opens without sliding the panel out, so y and m stay as they are.
		if (isShop) {
			MainView.CANVASINDEX=MainView.SHOP;
		}
		// clear the pressed state of the buttons
		isShop = false;
		isMenu = false;
		isHelp = false;
		isReset = false;
		isContinue = false;

	}

}
