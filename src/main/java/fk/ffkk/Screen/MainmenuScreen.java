/*
 * Draws the main menu and turns press-then-release touches into start, exit, more-games, about,
 * help and sound-toggle actions. onTouchDown sets one pressed flag per button from its hit
 * rectangle, draw shows the pressed image for flagged buttons, and onTouchUp acts on the flags and
 * then clears them. The sound flags isKai, isGuan and isSound and the background im_bj are public,
 * so other screens read them and also change the sound flags. A game-start counter is loaded and
 * saved through Tools.Load3 and Tools.Save3.
 */
package fk.ffkk.Screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.SurfaceView;

import fk.ffkk.Main.MainActivity;
import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Tools.Tools;

public class MainmenuScreen extends Screen {
	/**
	 * Loaded from mainmenu_key0..mainmenu_key17. The pairs are idle and pressed: 0/1 start, 4/5
	 * exit, 6/7 help, 8/9 about, 10/11 sound on, 12/13 sound off, 16/17 more games. Index 14 is
	 * the button frame drawn three times and 15 the header.
	 */
	Bitmap[] img = new Bitmap[18];
	/**
	 * isKai and isGuan are the sound-on and sound-off states, and the toggles flip them together;
	 * the other flags record which button the current press is on.
	 */
	public boolean isStrar, isExit, isHelp, isAbout, isSound, isKai, isGuan,
			isGengDuo;
	public Bitmap im_bj;
	/**
	 * n counts game starts and is reloaded from storage on every reset.
	 */
	int n = 0,m;

	public MainmenuScreen(SurfaceView sv) {
		super();
		im_bj = Tools.createBitmapByID(sv, R.drawable.mainmenu_background);
		for (int i = 0; i < img.length; i++) {
			img[i] = Tools.createBitmapByName(sv, "mainmenu_key" + i);
		}
		reset();
	}

	public void reset() {
		isGengDuo=false;
		isSound = false;
		isAbout = false;
		isExit = false;
		isHelp = false;
		isStrar = false;
		// Marks sound as on; the music player itself is not touched here.
		isKai = true;
		isGuan = false;
		// Restores the saved start count, so the increment on start continues from the stored
		// value.
		n=Tools.Load3(MainView.instance.main);
	}

	public void upData() {
	}

	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(im_bj, 0, 0, paint);
		canvas.drawBitmap(img[15], 54, 128, paint);
		canvas.drawBitmap(img[14], 132, 415, paint);
		canvas.drawBitmap(img[14], 132, 515, paint);
		canvas.drawBitmap(img[14], 132, 615, paint);
		// start game
		if (!isStrar) {
			canvas.drawBitmap(img[0], 172, 433, paint);
		} else {
			canvas.drawBitmap(img[1], 172, 433, paint);
		}
		// exit game
		if (!isExit) {
			canvas.drawBitmap(img[4], 172, 532, paint);
		} else {
			canvas.drawBitmap(img[5], 172, 532, paint);
		}
		// more games
		if(!isGengDuo){
			canvas.drawBitmap(img[16], 172, 632, paint);
		} else {
			canvas.drawBitmap(img[17], 172, 632, paint);
		}
		
		// about
		if (!isAbout) {
			canvas.drawBitmap(img[8], 132, 700, paint);
		} else {
			canvas.drawBitmap(img[9], 132, 700, paint);
		}
		// help
		if (!isHelp) {
			canvas.drawBitmap(img[6], 211, 700, paint);
		} else {
			canvas.drawBitmap(img[7], 211, 700, paint);
		}
		// sound on / off
		if (isKai) {
			if (!isSound) {
				canvas.drawBitmap(img[10], 290, 700, paint);
			} else {
				canvas.drawBitmap(img[11], 290, 700, paint);
			}
		}
		if (isGuan) {
			if (!isSound) {
				canvas.drawBitmap(img[12], 290, 700, paint);
			} else {
				canvas.drawBitmap(img[13], 290, 700, paint);
			}
		}
	}

	public void onTouchDown(float x, float y) {
		// Start and exit use the frame image's size for their hit boxes at y 415 and 515.
		if (x  >= 132 && x  <= 132 + img[14].getWidth() && y >= 415
				&& y <= 415 + img[14].getHeight()) {
			isStrar = true;
		} else {
			isStrar = false;
		}
		if (x  >= 132 && x  <= 132 + img[14].getWidth() && y >= 515
				&& y <= 515 + img[14].getHeight()) {
			isExit = true;
		} else {
			isExit = false;
		}
		if (x  >= 132 && x  <= 132 + img[16].getWidth() && y >= 632
				&& y <= 632 + img[16].getHeight()) {
			isGengDuo = true;
		} else {
			isGengDuo = false;
		}
		if (x  >= 132 && x  <= 132 + img[8].getWidth() && y >= 700
				&& y <= 700 + img[8].getHeight()) {
			isAbout = true;
		} else {
			isAbout = false;
		}
		// Help and sound reuse the about icon's size, so the bottom icons at x 132, 211 and 290
		// are treated as the same size.
		if (x  >= 211 && x  <= 211 + img[8].getWidth() && y >= 700
				&& y <= 700 + img[8].getHeight()) {
			isHelp = true;
		} else {
			isHelp = false;
		}
		if (x  >= 290 && x  <= 290 + img[8].getWidth() && y >= 700
				&& y <= 700 + img[8].getHeight()) {
			isSound = true;
		} else {
			isSound = false;
		}
	}

	public void onTouchUp(float x, float y) {
		// The release is not hit-tested again: the actions follow whatever flags the last press
		// set. The sound toggle flips isKai and isGuan and pauses or restarts MainView.mp to
		// match.
		if (isSound) {
			if (isKai) {
				isKai = false;
				isGuan = true;
				// turn music off
				MainView.mp.pause();
			} else if(isGuan) {
				isGuan = false;
				isKai = true;
				// turn music on
				MainView.mp.start();
			}
		}
		if (isStrar) {
			m=1;
			// Example: a saved count of 4 becomes 5, is stored right away, and the mode-selection
			// screen opens.
			n++;
			Tools.Save3(n, MainView.instance.main);
			MainView.CANVASINDEX = MainView.MODEL;
		}
		if (isHelp) {
			// m = 1 tells the help screen to return to the main menu (MAIN) when it finishes.
			MainView.instance.helpScreen.m=1;
			MainView.CANVASINDEX = MainView.HELP;
		}
		if (isAbout) {
			MainView.CANVASINDEX = MainView.ABOUT;
		}
		if (isExit) {
			// show returns at once, so the flags below are cleared before the user picks a button.
			// Cancel sets the index back to MAIN, and confirm finishes the activity.
			new AlertDialog.Builder(MainView.instance.main).setTitle("\u9000\u51fa\u6e38\u620f")
					.setMessage("\u786e\u5b9a\u9000\u51fa\u6e38\u620f").setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							MainView.CANVASINDEX = MainView.MAIN;
						}
					}).setNeutralButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						MainActivity.instance.finish();
						}
					}).show();
		}
		if(isGengDuo){
			Intent intent = new Intent();
            intent.setData(Uri.parse("http://m.games-portal.example"));
            intent.setAction(Intent.ACTION_VIEW);
            MainActivity.instance.startActivity(intent);
		}
		// Clearing every pressed flag after a release makes each button act once per tap, and the
		// buttons are drawn idle again.
		isGengDuo = false;
		isSound = false;
		isExit = false;
		isHelp = false;
		isStrar = false;
		isAbout = false;
	}

}
