/*
 * Shows the victory screen: a background, a two-frame figure taken from passScreen.images, and two
 * buttons drawn with overScreen's images. A button shows its pressed image from touch-down until
 * touch-up. Touch-up acts on the button: Back asks for confirmation in a dialog, and Replay resets
 * the game objects and returns to the play screen for the current mode. overScreen and passScreen
 * must be loaded before draw runs.
 */
package fk.ffkk.Screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Tools.Tools;

public class WinScreen extends Screen {
	Bitmap img;
	int frameIndex;
	int tick;

	public WinScreen(SurfaceView view) {
		img = Tools.createBitmapByID(view, R.drawable.win0);
		reset();
		frameIndex = 1;
		tick = 0;

	}

	/**
	 * isBack and isReset are set only while a touch that went down on that button has not yet been
	 * released.
	 */
	boolean isBack, isReset;

	public void reset() {
		isBack = false;
		isReset = false;
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(img, 0, 0, paint);
		// Each button uses overScreen.img[5 or 3] when idle and img[6 or 4] while pressed.
		if (!isBack) {
			canvas.drawBitmap(MainView.instance.overScreen.img[5], 63, 500,
					paint);
		} else {
			canvas.drawBitmap(MainView.instance.overScreen.img[6], 63, 500,
					paint);
		}
		if (!isReset) {
			canvas.drawBitmap(MainView.instance.overScreen.img[3], 334, 500,
					paint);
		} else {
			canvas.drawBitmap(MainView.instance.overScreen.img[4], 334, 500,
					paint);
		}
		// frameIndex only takes the values 1 and 2, so images[0] is never drawn here.
		canvas.drawBitmap(MainView.instance.passScreen.images[frameIndex], 32,
				148, paint);
	}

	@Override
	public void upData() {
		// The figure frame changes on every fifth call, for example 1 to 2 on call 5 and back to 1
		// on call 10.
		tick++;
		if (tick == 5) {
			frameIndex++;
			if (frameIndex > 2) {
				frameIndex = 1;
			}
			tick = 0;
		}
	}

	@Override
	public void onTouchDown(float x, float y) {
		// The hit boxes are 86 by 46 pixels starting at y=501, one pixel below where the button
		// images are drawn.
		if (x >= 63 && x <= 149 && y >= 501 && y <= 547) {
			isBack = true;
		} else {
			isBack = false;
		}
		if (x >= 334 && x <= 420 && y >= 501 && y <= 547) {
			isReset = true;
		} else {
			isReset = false;
		}
	}

	@Override
	public void onTouchUp(float x, float y) {
		// Back asks first. Cancel sets CANVASINDEX to WIN, and the neutral button resets all game
		// state, including both level managers, before changing screen.
		if (isBack) {
			// show() returns without waiting, so the flags are cleared below before the user
			// answers. The screen changes only inside the button callbacks.
			new AlertDialog.Builder(MainView.instance.main)
					.setTitle("提示")
					.setMessage("确定返回选择模式？")
					.setNegativeButton("取消",// 设置取消按钮
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Setting WIN keeps this screen showing after the dialog
									// closes.
									MainView.CANVASINDEX = MainView.WIN;
								}
							})
					.setNeutralButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// 点击"确定"按钮之后，重新清空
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
									MainView.instance.menuScreen.reset();
									MainView.instance.levelsManager1.reset();
									MainView.instance.levelsManager2.reset();
									// If both mode flags are set, the isModel2 check runs last, so
									// XG2 wins.
									if (MainView.instance.modelScreen.isModel1) {
										MainView.CANVASINDEX = MainView.XG1;
									}
									if (MainView.instance.modelScreen.isModel2) {
										MainView.CANVASINDEX = MainView.XG2;
									}
								}
							}).show();// 显示这个窗口
		}
		// Replay resets the same objects as the dialog's confirm button except the two level
		// managers. It then goes straight to GAME or GAME2, with GAME2 winning if both mode flags
		// are set.
		if (isReset) {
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
			MainView.instance.menuScreen.reset();
			if (MainView.instance.modelScreen.isModel1) {
				MainView.CANVASINDEX = MainView.GAME;
			}
			if (MainView.instance.modelScreen.isModel2) {
				MainView.CANVASINDEX = MainView.GAME2;
			}
		}
		// Both flags are cleared after every release, including one outside any button.
		isReset = false;
		isBack = false;
	}
}
