/*
 * Draws a wall sprite that shows damage as UiScreen.life falls, and gives it a short vertical
 * shake. While another class has isStatr set, upData moves the sprite between y=659 and y=669 and
 * stops on its own after two round trips.
 */
package fk.ffkk.Screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Tools.Tools;

public class Wall {
	public boolean isStatr = false;
	public boolean isAnd = false;
	/**
	 * Counts completed returns to y=659 during a shake; it is reset to 0 when the shake ends at 2.
	 */
	int bounceCount = 0;
	Bitmap[] img = new Bitmap[9];
	public float x, y;
	public int w, h;
	public int frameIndex;

	public Wall(SurfaceView view) {
		for (int i = 0; i < img.length; i++) {
			img[i] = Tools.createBitmapByName(view, "wall" + i);
		}
		x = 0;
		y = 659;
		w = img[0].getWidth();
		h = img[0].getHeight();
		frameIndex = 0;
	}

	public void reset() {
		frameIndex = 0;
	}

	public void draw(Canvas canvas, Paint paint) {
		// Picks the frame in 10-point bands of life. For example, life 75 gives frame 2, and any
		// life under 20 gives frame 8.
		if (UiScreen.life >= 90) {
			frameIndex = 0;
		} else if (UiScreen.life >= 80) {
			frameIndex = 1;
		} else if (UiScreen.life >= 70) {
			frameIndex = 2;
		} else if (UiScreen.life >= 60) {
			frameIndex = 3;
		} else if (UiScreen.life >= 50) {
			frameIndex = 4;
		} else if (UiScreen.life >= 40) {
			frameIndex = 5;
		} else if (UiScreen.life >= 30) {
			frameIndex = 6;
		} else if (UiScreen.life >= 20) {
			frameIndex = 7;
		} else if (UiScreen.life >= 10) {
			frameIndex = 8;
		} else {
			frameIndex = 8;
		}
		canvas.drawBitmap(img[frameIndex], x, y, paint);

	}

	/**
	 * Traced from y=659 with isStatr set: 665, then 671 clamped to 669 and reversed, then 663, 659
	 * with bounceCount 1. The second down-and-up pass brings bounceCount to 2 and clears both
	 * flags.
	 */
	public void upData() {
		if (isStatr) {
			y += 6;
			if (y >= 669) {
				y = 669;
				isAnd = true;
				isStatr = false;
			}
		}
		if (isAnd) {
			y -= 6;
			if (y <= 659) {
				y = 659;
				isAnd = false;
				isStatr = true;
				bounceCount++;
				if (bounceCount >= 2) {
					isAnd = false;
					isStatr = false;
					bounceCount = 0;
				}
			}
		}
	}
}
