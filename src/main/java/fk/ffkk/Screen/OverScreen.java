package fk.ffkk.Screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Tools.Tools;

/**
 * End-of-game screen with back and replay buttons and a two-frame animation taken from
 * passScreen.images.
 */
public class OverScreen extends Screen{

	Bitmap[] img = new Bitmap[7];
	boolean isBack;
	boolean isReset;
	/**
	 * fi indexes passScreen.images and stays in 1..2; t counts updates toward the next frame.
	 */
	int fi,t;
	
	public OverScreen(SurfaceView sfv) {
		for (int i = 0; i < img.length; i++) {
			img[i]=Tools.createBitmapByName(sfv, "over"+i);
		}
		reset();
		fi = 1;
		t = 0;
	}
	public void reset(){
		isBack = false;
		isReset = false;
	}
	@Override
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(img[0], 0, 0, paint);
		
		if (!isBack) {
			canvas.drawBitmap(img[5], 63, 500, paint);
		}else {
			canvas.drawBitmap(img[6], 63, 500, paint);
		}
		
		if (!isReset) {
			canvas.drawBitmap(img[3], 334, 500, paint);
		}else {
			canvas.drawBitmap(img[4], 334, 500, paint);
		}		
		canvas.drawBitmap(MainView.instance.passScreen.images[fi], 32, 148, paint);
	}

	@Override
	public void upData() {
		// advance the animation frame every 5 updates, cycling frames 1..2
		t++;
		if (t==5) {
			fi++;
			if (fi>2) {
				fi=1;
			}
			t=0;
		}
	}

	@Override
	public void onTouchDown(float x, float y) {
		// The hit boxes are fixed 86 by 46 rectangles that start one pixel below where the buttons
		// are drawn at y 500.
		if (x>=63&&x<=149&&y>=501&&y<=547) {
			isBack = true;
		}else {
			isBack = false;
		}
		if (x>=334&&x<=420&&y>=501&&y<=547) {
			isReset = true;
		}else {
			isReset = false;
		}		
	}

	@Override
	public void onTouchUp(float x, float y) {
		if (isBack) {
			
			// show() returns at once, so these listeners run after this method has cleared its
			// flags, and they read the mode from modelScreen at click time.
			new AlertDialog.Builder(MainView.instance.main)
			.setTitle("提示")
			.setMessage("确定返回选择模式？")
			.setNegativeButton("取消", 
					new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Cancel goes to OVER rather than staying on this screen.
					MainView.CANVASINDEX = MainView.OVER;
				}
			})
			.setNeutralButton("确定", 
					new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					MainView.instance.uiScreen.reset();
					MainView.isFire=false;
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
					
					// Restarting from the dialog uses the same indices as starting from the mode
					// screen, XG1 or XG2.
					if (MainView.instance.modelScreen.isModel1) {
						MainView.CANVASINDEX = MainView.XG1;
					}
					if (MainView.instance.modelScreen.isModel2) {
						MainView.CANVASINDEX = MainView.XG2;
					}
				}
			})
			.show();
		
			
		}
		
		// Replay runs the same resets as the dialog path except the two level managers, then goes
		// to GAME for mode 1 or GAME2 for mode 2.
		if (isReset) {
			
			MainView.instance.uiScreen.reset();
			MainView.isFire=false;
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
		
		// Cleared after every release so the buttons draw released and a later release without a
		// press does nothing.
		isReset = false;
		isBack = false;
	}

}
