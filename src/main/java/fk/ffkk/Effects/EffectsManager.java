package fk.ffkk.Effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Tools.Tools;

import java.util.Vector;

/**
 * Short hit animations. Effect id k (1 to 5) shows the ball tx(k-1), then its explosion frames
 * tx(k-1)_0..4 where they exist, centred on the point of the hit.
 */
public class EffectsManager {
	Bitmap[][] frames = new Bitmap[5][];
	public Vector<Effect> vecEffect = new Vector<Effect>();

	public EffectsManager(SurfaceView sv) {
		frames[0] = new Bitmap[] { Tools.createBitmapByName(sv, "tx0") };
		for (int k = 1; k < frames.length; k++) {
			frames[k] = new Bitmap[6];
			frames[k][0] = Tools.createBitmapByName(sv, "tx" + k);
			for (int i = 0; i < 5; i++) {
				frames[k][i + 1] = Tools.createBitmapByName(sv, "tx" + k + "_" + i);
			}
		}
	}

	public void create(int id, float x, float y) {
		if (id >= 1 && id <= frames.length) {
			vecEffect.add(new Effect(frames[id - 1], x, y));
		}
	}

	public void draw(Canvas canvas, Paint paint) {
		for (int i = 0; i < vecEffect.size(); i++) {
			Effect e = vecEffect.elementAt(i);
			Bitmap b = e.img[e.fi];
			canvas.drawBitmap(b, e.x - b.getWidth() / 2, e.y - b.getHeight() / 2, paint);
		}
	}

	/** Each frame shows for two updates; an effect is dropped after its last frame. */
	public void upData() {
		for (int i = vecEffect.size() - 1; i >= 0; i--) {
			Effect e = vecEffect.elementAt(i);
			e.ft++;
			if (e.ft == 2) {
				e.ft = 0;
				e.fi++;
				if (e.fi >= e.img.length) {
					vecEffect.removeElementAt(i);
				}
			}
		}
	}

	public void resetAll() {
		vecEffect.removeAllElements();
	}

	static class Effect {
		Bitmap[] img;
		float x, y;
		int fi, ft;

		Effect(Bitmap[] img, float x, float y) {
			this.img = img;
			this.x = x;
			this.y = y;
		}
	}
}
