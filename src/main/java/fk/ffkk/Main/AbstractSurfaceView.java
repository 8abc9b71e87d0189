package fk.ffkk.Main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Base of MainView: the shared paint, the view's pixel size and the game loop, which runs while
 * the surface exists. Each tick calls upDate() and then draws one frame, scaled from the 480x800
 * design size to the surface.
 */
public abstract class AbstractSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	public Context context;
	public Paint paint;
	public int screenWidth, screenHeight;
	Thread thread;
	boolean running;

	public AbstractSurfaceView(Context context) {
		super(context);
		this.context = context;
		paint = new Paint();
		// The view fills the screen, so until the surface reports its size it is the display's.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		getHolder().addCallback(this);
	}

	public abstract void upDate();

	public abstract void release();

	public void surfaceCreated(SurfaceHolder holder) {
		running = true;
		thread = new Thread(this);
		thread.start();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		screenWidth = width;
		screenHeight = height;
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		running = false;
		try {
			thread.join();
		} catch (InterruptedException e) {
		}
		release();
	}

	public void run() {
		while (running) {
			long start = System.currentTimeMillis();
			upDate();
			Canvas canvas = getHolder().lockCanvas();
			if (canvas != null) {
				canvas.scale(canvas.getWidth() / 480f, canvas.getHeight() / 800f);
				draw(canvas);
				getHolder().unlockCanvasAndPost(canvas);
			}
			long wait = 50 - (System.currentTimeMillis() - start);
			if (wait > 0) {
				try {
					Thread.sleep(wait);
				} catch (InterruptedException e) {
				}
			}
		}
	}
}
