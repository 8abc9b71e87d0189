/*
 * Shows one intro image chosen by the static number from a table of sixteen, placed above a
 * continue button. A press and then a release of that button switches the shared screen index to
 * the game screen for the active mode. The button's hit area is a fixed 100 by 40 rectangle at
 * (190, 590), not the bitmap's measured size.
 */
package fk.ffkk.Screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Tools.Tools;

public class IntroduceScreen extends Screen {
	Bitmap[] im = new Bitmap[2];
	Bitmap[] tsim;
	/**
	 * Static and shared, so other code can set it before this screen draws. It must stay within
	 * 0..15, or draw indexes past tsim. It starts at 1.
	 */
	public static int number = 1;
	boolean isContinue;
	int[] attack, defense;
	public IntroduceScreen(SurfaceView sv) {
		super();
		im[0] = Tools.createBitmapByID(sv, R.drawable.jieshao1);
		im[1] = Tools.createBitmapByID(sv, R.drawable.jieshao2);
		// Index 0 holds tsx and indices 1..15 hold ts1..ts15, so number n shows tsn for n of 1 or
		// more.
		tsim = new Bitmap[16];
		tsim[0] = Tools.createBitmapByID(sv, R.drawable.tsx);
		tsim[1] = Tools.createBitmapByID(sv, R.drawable.ts1);
		tsim[2] = Tools.createBitmapByID(sv, R.drawable.ts2);
		tsim[3] = Tools.createBitmapByID(sv, R.drawable.ts3);
		tsim[4] = Tools.createBitmapByID(sv, R.drawable.ts4);
		tsim[5] = Tools.createBitmapByID(sv, R.drawable.ts5);
		tsim[6] = Tools.createBitmapByID(sv, R.drawable.ts6);
		tsim[7] = Tools.createBitmapByID(sv, R.drawable.ts7);
		tsim[8] = Tools.createBitmapByID(sv, R.drawable.ts8);
		tsim[9] = Tools.createBitmapByID(sv, R.drawable.ts9);
		tsim[10] = Tools.createBitmapByID(sv, R.drawable.ts10);
		tsim[11] = Tools.createBitmapByID(sv, R.drawable.ts11);
		tsim[12] = Tools.createBitmapByID(sv, R.drawable.ts12);
		tsim[13] = Tools.createBitmapByID(sv, R.drawable.ts13);
		tsim[14] = Tools.createBitmapByID(sv, R.drawable.ts14);
		tsim[15] = Tools.createBitmapByID(sv, R.drawable.ts15);
		isContinue = false;
	}

	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(tsim[number], 56, 148, paint);
		if (!isContinue) {
			canvas.drawBitmap(im[0], 190, 590, paint);
		} else {
			canvas.drawBitmap(im[1], 190, 590, paint);
		}
	}

	public void upData() {

	}

	public void onTouchDown(float x, float y) {
		// Fixed bounds are x 190..290 and y 590..630: a touch at (250, 600) arms the button, while
		// (300, 600) does not.
		if (x  >= 190 && x  <= 290 && y >= 590
				&& y <= 630) {
			isContinue = true;
		} else {
			isContinue = false;
		}
	}

	/**
	 * Continue leads to GAME in the first mode and GAME2 in the second. If both flags are
	 * set, 6 wins because it is assigned last. If neither is set, the screen does not change.
	 */
	public void onTouchUp(float x, float y) {
		if (isContinue) {
			if (MainView.instance.modelScreen.isModel1) {
				MainView.CANVASINDEX = MainView.GAME;
			}
			if (MainView.instance.modelScreen.isModel2) {
				MainView.CANVASINDEX = MainView.GAME2;
			}
		}
		// Cleared after every release so the idle button image is drawn on the next frame.
		isContinue = false;
	}

}
