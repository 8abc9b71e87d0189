/*
 * Shows an information cover with a two-state back button at (3, 732). A press inside the button's
 * rectangle arms it, and the release that follows sets the shared screen index to MAIN.
 */
package fk.ffkk.Screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Tools.Tools;

/**
 * Title-screen image with a back button. Pressing the back button and then releasing returns to
 * MAIN.
 */
public class AboutScreen extends Screen {
	/**
	 * Index 0 is the full-screen cover, 1 the idle back button and 2 the pressed one; the hit test
	 * uses index 1's size for both states.
	 */
	Bitmap[] img = new Bitmap[3];
	boolean isBack;
	
	public AboutScreen(SurfaceView sv) {
		img[0]=Tools.createBitmapByID(sv, R.drawable.info_cover);
		img[1]=Tools.createBitmapByID(sv, R.drawable.info_back_0);
		img[2]=Tools.createBitmapByID(sv, R.drawable.info_back_1);
		isBack = false;
	}
	public void draw(Canvas canvas,Paint paint){
		canvas.drawBitmap(img[0], 0, 0, paint);
		if(!isBack)
			canvas.drawBitmap(img[1],3, 732, paint);
		else
			canvas.drawBitmap(img[2],3, 732, paint);
	}
	public void upData() {
		
	}
	public void onTouchDown(float x,float y){
		if(x>=3&&x<=3+img[1].getWidth()&&y>=732&&y<=732+img[1].getHeight()){
			isBack=true;
		}else{
			isBack=false;
		}
	}
	public void onTouchUp(float x,float y){
		// The release position is not checked, so dragging off the button after pressing still
		// navigates; the flag is cleared either way so the next visit starts unpressed.
		if(isBack){
			MainView.CANVASINDEX=MainView.MAIN;
		}
		isBack = false;
	}
}
