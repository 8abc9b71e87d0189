/*
 * Pages through two help images drawn over the main-menu background, using a next button at (305,
 * 720) that arms on press and fires on release. After the second page it returns to the screen
 * chosen by m and rewinds to the first page.
 */
package fk.ffkk.Screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Tools.Tools;

public class HelpScreen extends Screen{
	Bitmap[] img = new Bitmap[4];
	/**
	 * Current page; it indexes img and stays at 0 or 1, the two page images.
	 */
	int fi;
	boolean isNext;
	/**
	 * Callers set this before switching here, because it picks the screen to return to.
	 */
	public int m;
	public HelpScreen(SurfaceView sv) {
		super();
		img[0]=Tools.createBitmapByID(sv, R.drawable.help_stage_1);
		img[1]=Tools.createBitmapByID(sv, R.drawable.help_stage_2);
		img[2]=Tools.createBitmapByID(sv, R.drawable.help_next_0);
		img[3]=Tools.createBitmapByID(sv, R.drawable.help_next_1);
		fi = 0;
	}
	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(MainView.instance.mainmenuScreen.im_bj, 0, 0, paint);
		canvas.drawBitmap(img[fi], 0, 0, paint);
		if(!isNext){
			canvas.drawBitmap(img[2], 305, 720, paint);
		}else{
			canvas.drawBitmap(img[3], 305, 720, paint);
		}
	}
	public void upData() {
		
	}
	public void onTouchDown(float x, float y) {
		if(x>=305&&x<=305+img[2].getWidth()&&y>=720&&y<=720+img[2].getHeight()){
			isNext=true;
		}else{
			isNext=false;
		}
	
	}
	public void onTouchUp(float x, float y) {
		if(isNext){
			// Example: from page 0 a release shows page 1; from page 1 fi reaches 2, which leaves
			// the screen and resets fi to 0 so the next visit starts on the first page.
			fi++;
			if(fi>1){
				// m == 1: opened from the main menu, otherwise from the in-game menu
				if(m==1){
					MainView.CANVASINDEX=MainView.MAIN;
				}else{
					MainView.CANVASINDEX=MainView.MENU;
				}
				fi=0;
			}	
		}
	isNext=false;
	}

}
