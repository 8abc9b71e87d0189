/*
 * Draws a full-screen stage background chosen by the model screen's mode flags, with no update or
 * touch handling.
 */
package fk.ffkk.Screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Tools.Tools;

public class BackgroundScreen extends Screen{
	Bitmap[] img = new Bitmap[2];
	
	public BackgroundScreen(SurfaceView sv) {
		super();
		// Fills index 0 from background_stage1 and index 1 from background_stage2.
		for (int i = 0; i < img.length; i++) {
			img[i] = Tools.createBitmapByName(sv, "background_stage" + (i + 1));
		}
	}
	public void draw(Canvas canvas, Paint paint) {
		if(MainView.instance.modelScreen.isModel1){
			canvas.drawBitmap(img[0], 0, 0, paint);
		}
		// The two checks are independent, so with both flags set the second image covers the
		// first, and with neither set nothing is drawn.
		if(MainView.instance.modelScreen.isModel2){
			canvas.drawBitmap(img[1], 0, 0, paint);
		}
		
	}
	
	public void upData() {}
	public void onTouchDown(float x, float y) {}
	public void onTouchUp(float x, float y) {}
}
