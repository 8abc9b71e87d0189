/*
 * Robolectric shadow that gives each SurfaceView one holder whose canvas draws into a 480x800 ARGB
 * bitmap, so the game loop's frames land in screen, where callers read pixels or save them.
 */
package fk.ffkk.Main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/** Host part: a 480x800 surface whose canvas draws into a bitmap, so the game loop has a screen. */
@Implements(SurfaceView.class)
public class ShadowScreenSurfaceView extends ShadowSurfaceView {
	/**
	 * getHolder and getFakeSurfaceHolder return this same holder, so the callbacks the view
	 * registers are the ones Host fires.
	 */
	private final ScreenHolder holder = new ScreenHolder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	@Override
	public FakeSurfaceHolder getFakeSurfaceHolder() {
		return holder;
	}

	public static class ScreenHolder extends FakeSurfaceHolder {
		public final Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);

		@Override
		public Canvas lockCanvas() {
			return new Canvas(screen);
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, 480, 800);
		}
	}
}
