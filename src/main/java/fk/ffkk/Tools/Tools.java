/*
 * Gathers static helpers that share no state except the SharedPreferences file "game": drawables
 * decoded at their file's pixel size, by id or by resource name; saved integers, each read and
 * written through one private load/save pair under its own key with its own default; numbers drawn
 * as slices of a digit strip; and a strict overlap test for axis-aligned boxes. Writes go through
 * commit, so a Save followed at once by a Load returns the new value.
 */
package fk.ffkk.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * Shared helpers: bitmaps from resources, the saved game in the app's SharedPreferences, digit
 * drawing and the rectangle hit test.
 */
public class Tools {

	/** Decodes a drawable at its own pixel size, as the screens place it on the 480x800 design. */
	public static Bitmap createBitmapByID(View view, int id) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Turning off density scaling keeps the decoded width equal to the file's width; otherwise
		// a drawable from a density folder other than the device's would be resized by the ratio
		// of the two densities and would no longer match the design positions.
		options.inScaled = false;
		return BitmapFactory.decodeResource(view.getResources(), id, options);
	}

	public static Bitmap createBitmapByName(View view, String name) {
		// getIdentifier looks the name up among this package's drawables and returns 0 when none
		// has it.
		return createBitmapByID(view, view.getResources().getIdentifier(name, "drawable",
				view.getContext().getPackageName()));
	}

	/** Draws the number's digits left to right from a strip of ten equal digits 0-9. */
	public static void drawNumber(Canvas canvas, Bitmap digits, Paint paint, int number, float x, float y) {
		String text = String.valueOf(number);
		// Each digit cell is a tenth of the strip. For 307 on a 200-pixel strip, w is 20, so '3'
		// is cut from 60 to 80 and drawn at x, '0' from 0 to 20 at x+20, and '7' from 140 to 160
		// at x+40, each at its source size.
		int w = digits.getWidth() / 10;
		int h = digits.getHeight();
		for (int i = 0; i < text.length(); i++) {
			int d = text.charAt(i) - '0';
			canvas.drawBitmap(digits, new Rect(d * w, 0, d * w + w, h),
					new RectF(x + i * w, y, x + i * w + w, y + h), paint);
		}
	}

	/** True when the two rectangles overlap. */
	public static boolean isCollsionWithRect(float x1, float y1, float w1, float h1, float x2, float y2,
			float w2, float h2) {
		// The comparisons are strict, so boxes that only share an edge do not count as
		// overlapping: with x1 0, w1 10 and x2 10, the test 10 < 10 is false.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	private static int load(Context context, String key, int value) {
		// getInt returns the given default only while the key has never been written.
		return context.getSharedPreferences("game", Context.MODE_PRIVATE).getInt(key, value);
	}

	private static void save(Context context, String key, int value) {
		// commit writes synchronously before returning; its success result is not checked.
		context.getSharedPreferences("game", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}

	/** Coins. */
	public static int Load(Context context) {
		return load(context, "money", 0);
	}

	public static void Save(int value, Context context) {
		save(context, "money", value);
	}

	/** Progress: the number of open levels. */
	public static int Load1(Context context) {
		// The default of 1 keeps level 1 open on first launch.
		return load(context, "level", 1);
	}

	public static void Save1(int value, Context context) {
		save(context, "level", value);
	}

	/** How often the game was started from the main menu. */
	public static int Load3(Context context) {
		return load(context, "start", 0);
	}

	public static void Save3(int value, Context context) {
		save(context, "start", value);
	}

	/** The paid unlock of level 4 and on: 2 when bought. */
	public static int Load4(Context context) {
		// The default of 1 means the unlock has not been bought.
		return load(context, "kaifang", 1);
	}

	public static void Save4(int value, Context context) {
		save(context, "kaifang", value);
	}

	/* Intro flags of the levels: 1 until the intro card was shown, then 2. */

	public static int TLoad1(Context context) {
		// Each level k up to 15 has its own key tsk, and every one of them defaults to 1.
		return load(context, "ts1", 1);
	}

	public static void TSave1(int value, Context context) {
		save(context, "ts1", value);
	}

	public static int TLoad2(Context context) {
		return load(context, "ts2", 1);
	}

	public static void TSave2(int value, Context context) {
		save(context, "ts2", value);
	}

	public static int TLoad3(Context context) {
		return load(context, "ts3", 1);
	}

	public static void TSave3(int value, Context context) {
		save(context, "ts3", value);
	}

	public static int TLoad4(Context context) {
		return load(context, "ts4", 1);
	}

	public static void TSave4(int value, Context context) {
		save(context, "ts4", value);
	}

	public static int TLoad5(Context context) {
		return load(context, "ts5", 1);
	}

	public static void TSave5(int value, Context context) {
		save(context, "ts5", value);
	}

	public static int TLoad6(Context context) {
		return load(context, "ts6", 1);
	}

	public static void TSave6(int value, Context context) {
		save(context, "ts6", value);
	}

	public static int TLoad7(Context context) {
		return load(context, "ts7", 1);
	}

	public static void TSave7(int value, Context context) {
		save(context, "ts7", value);
	}

	public static int TLoad8(Context context) {
		return load(context, "ts8", 1);
	}

	public static void TSave8(int value, Context context) {
		save(context, "ts8", value);
	}

	public static int TLoad9(Context context) {
		return load(context, "ts9", 1);
	}

	public static void TSave9(int value, Context context) {
		save(context, "ts9", value);
	}

	public static int TLoad10(Context context) {
		return load(context, "ts10", 1);
	}

	public static void TSave10(int value, Context context) {
		save(context, "ts10", value);
	}

	public static int TLoad11(Context context) {
		return load(context, "ts11", 1);
	}

	public static void TSave11(int value, Context context) {
		save(context, "ts11", value);
	}

	public static int TLoad12(Context context) {
		return load(context, "ts12", 1);
	}

	public static void TSave12(int value, Context context) {
		save(context, "ts12", value);
	}

	public static int TLoad13(Context context) {
		return load(context, "ts13", 1);
	}

	public static void TSave13(int value, Context context) {
		save(context, "ts13", value);
	}

	public static int TLoad14(Context context) {
		return load(context, "ts14", 1);
	}

	public static void TSave14(int value, Context context) {
		save(context, "ts14", value);
	}

	public static int TLoad15(Context context) {
		return load(context, "ts15", 1);
	}

	public static void TSave15(int value, Context context) {
		// ts15 is the highest intro key this class reads or writes.
		save(context, "ts15", value);
	}
}
