/*
 * Draws the mode-selection screen with two mode panels, a start button and a back button, and
 * turns touches into a screen switch through MainView.CANVASINDEX. onTouchDown records the chosen
 * mode and whether the press landed on start or back, and onTouchUp acts on those flags and clears
 * them, so a release counts only after a press on that button. The chosen mode stays set after
 * leaving, and the end-of-game screen reads it to pick which game to restart.
 */
package fk.ffkk.Screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Tools.Tools;

public class ModelScreen extends Screen{
	
	/**
	 * Indices 0 and 1 are the mode panels, 2 the selection frame, and 3/4 and 5/6 the start and
	 * back buttons in released and pressed form.
	 */
	Bitmap[] img= new Bitmap[7];
	Bitmap im_bj;
	
	public boolean isModel1;
	public boolean isModel2;
	public boolean isBack;
	public boolean isStrat;
	
	public ModelScreen(SurfaceView sfv){
		for (int i = 0; i < img.length; i++) {
			img[i]=Tools.createBitmapByName(sfv, "moshi"+i);
		}
		
		im_bj=Tools.createBitmapByID(sfv, R.drawable.select_background);
		// Mode 1 is preselected, and onTouchDown keeps the two mode flags mutually exclusive.
		isModel1 = true;
		isModel2 = false;
		
		isBack = false;
		isStrat = false;
		
	}
	@Override
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(im_bj, 0, 0, paint);
		canvas.drawBitmap(img[1], 40, 180, paint);
		canvas.drawBitmap(img[0], 40, 438, paint);
		
		// selection frame around the chosen mode
		if (isModel1) {
			canvas.drawBitmap(img[2], 35, 175, paint);
		}
		if (isModel2) {
			canvas.drawBitmap(img[2], 35, 433, paint);
		}
		
		if (!isStrat) {
			canvas.drawBitmap(img[3], 25, 722, paint);
		}else {
			canvas.drawBitmap(img[4], 25, 722, paint);
		}
		if (!isBack) {
			canvas.drawBitmap(img[5], 323, 722, paint);
		}else {
			canvas.drawBitmap(img[6], 323, 722, paint);
		}
		
	}

	@Override
	public void upData() {
		
	}

	@Override
	public void onTouchDown(float x, float y) {
		if (x>=40&&x<=img[0].getWidth()+40&&y>=180&&y<=img[0].getHeight()+180) {						
			isModel1 = true;
			isModel2 = false;			
		}
		
		if (x>=40&&x<=img[1].getWidth()+40&&y>=438&&y<=img[1].getHeight()+438) {					
			isModel2 = true;
			isModel1 = false;	
		}
		
		if (x>=25&&x<=img[3].getWidth()+25&&y>=722&&y<=img[3].getHeight()+722) {	
			isStrat = true;
		}else {
			isStrat = false;
		}

		if (x>=323&&x<=img[5].getWidth()+323&&y>=722&&y<=img[5].getHeight()+722) {	
			isBack = true;
		}else {
			isBack = false;
		}
		
	}

	/**
	 * Acts only when the press also began on the button. Mode 1 leads to XG1 and mode
	 * 2 to 12. The flags are then cleared so the buttons draw released again.
	 */
	@Override
	public void onTouchUp(float x, float y) {
		if (isStrat) {
			if (MainView.instance.modelScreen.isModel1) {
				MainView.CANVASINDEX = MainView.XG1;
			}
			if (MainView.instance.modelScreen.isModel2) {
				MainView.CANVASINDEX = MainView.XG2;
			}
		}
		
		if (isBack) {
			MainView.CANVASINDEX = MainView.MAIN;
		}
		isBack = false;
		isStrat = false;
	}

}
