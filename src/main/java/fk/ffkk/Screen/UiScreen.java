/*
 * Draws the in-game heads-up layer and handles its touches: a two-frame strip at the bottom, a
 * life bar scaled by the shared static life, the money count, a pause control and two item slots
 * filled from shopScreen. Touch-down records which control is under the finger, and touch-up acts
 * on the pause control. A tap on a slot selects or clears it and writes the fire flags and item
 * type into PlayerScreen's static fields. The static life, Money and ID are shared: Wall reads
 * life, and reset turns ID into npcManager.scheduled, so MainView.instance.npcManager must exist
 * before this class is built or reset.
 */
package fk.ffkk.Screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Tools.Tools;

public class UiScreen extends Screen {
	/**
	 * life is set to 100 by reset and sets the width of the life bar. Money's initial 10000 is
	 * replaced in the constructor by Tools.Load. ID is read only in reset to choose
	 * npcManager.scheduled.
	 */
	public static int life, Money = 10000, ID = 1;
	/**
	 * Index into img for the bottom strip at (420, 732); upData flips it between 5 and 6 each
	 * frame.
	 */
	int frameIndex;
	/**
	 * A tap on a slot makes at most one of choose1 and choose2 true, and draw puts the img[4]
	 * highlight over the chosen slot.
	 */
	public boolean choose1 = false;
	public boolean choose2 = false;
	/**
	 * Holds bitmaps loaded by the names "ui0" to "ui9". The indices in use are 0 and 7 as static
	 * panels, 2 and 8 to 9 for the pause control, 3 as the slot frame, 4 as the slot highlight and
	 * 5 to 6 for the bottom strip. img[1] sets only the pause hit box.
	 */
	Bitmap[] img = new Bitmap[10];
	/**
	 * im_life is cropped to 100 by 11 pixels for the life bar, and num is the digit image passed
	 * to Tools.drawNumber for Money.
	 */
	Bitmap im_life, num;

	/**
	 * reset runs before Money is loaded, so npcManager.scheduled is set from the current static ID
	 * at construction time.
	 */
	public UiScreen(SurfaceView view) {
		for (int i = 0; i < img.length; i++) {
			img[i] = Tools.createBitmapByName(view, "ui" + i);
		}
		im_life = Tools.createBitmapByID(view, R.drawable.life0);
		num = Tools.createBitmapByID(view, R.drawable.shop_4);
		reset();
		isSuspend = false;
		Money = Tools.Load(MainView.instance.main);
		// The idle pause animation starts on img[8] with a fresh three-update counter.
		animFrame = 8;
		tick = 0;
	}

	/**
	 * animFrame moves between img[8] and img[9], one step every third upData call, counted by
	 * tick.
	 */
	int animFrame, tick;

	/**
	 * Clears slot choices, refills life to 100 and sets npcManager.scheduled from ID in bands. For
	 * example, ID 2 gives 5, ID 7 gives 8, ID 12 gives 10 and ID 40 gives 40. An ID outside 1 to
	 * 40 leaves scheduled at its previous value.
	 */
	public void reset() {
		choose1 = choose2 = false;
		life = 100;
		frameIndex = 5;
		switch (ID) {
		case 1:
		case 2:
			MainView.instance.npcManager.scheduled = 5;
			break;
		case 3:
		case 4:
		case 5:
			MainView.instance.npcManager.scheduled = 8;
			break;
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
			MainView.instance.npcManager.scheduled = 8;
			break;
		case 11:
		case 12:
			MainView.instance.npcManager.scheduled = 10;
			break;
		case 13:
		case 14:
		case 15:
			MainView.instance.npcManager.scheduled = 12;
			break;
		case 16:
		case 17:
		case 18:
			MainView.instance.npcManager.scheduled = 15;
			break;
		case 19:
		case 20:
		case 21:
			MainView.instance.npcManager.scheduled = 17;
			break;
		case 22:
		case 23:
		case 24:
			MainView.instance.npcManager.scheduled = 18;
			break;
		case 25:
		case 26:
		case 27:
			MainView.instance.npcManager.scheduled = 20;
			break;
		case 28:
		case 29:
		case 30:
			MainView.instance.npcManager.scheduled = 21;
			break;
		case 31:
		case 32:
		case 33:
			MainView.instance.npcManager.scheduled = 23;
			break;
		case 34:
		case 35:
		case 36:
			MainView.instance.npcManager.scheduled = 25;
			break;
		case 37:
		case 38:
		case 39:
			MainView.instance.npcManager.scheduled = 30;
			break;
		case 40:
			MainView.instance.npcManager.scheduled = 40;
			break;
		default:
			break;
		}
	}

	/**
	 * True only between a touch-down inside the pause hit box and the following touch-up. While
	 * set, draw shows img[2] in place of the animation.
	 */
	boolean isSuspend;

	@Override
	public void draw(Canvas canvas, Paint paint) {
		// Later draws cover earlier ones, so img[0] goes down before the life bar and slot frames
		// that sit on top of it.
		canvas.drawBitmap(img[frameIndex], 420f, 732f, paint);
		canvas.drawBitmap(img[0], 4f, 45f, paint);
		// The full 100-pixel-wide source strip is stretched to a width of life pixels from x=67.
		// With life 100 the bar ends at x=167. With life 40 the same strip is squeezed into 67 to
		// 107.
		canvas.drawBitmap(im_life, new Rect(0, 0, 100, 11), new RectF(67f, 74f,
				life + 67, 85f), paint);

		canvas.drawBitmap(img[7], 350f, 5f, paint);
		// The money digits start just right of the img[7] label at x=350.
		Tools.drawNumber(canvas, num, paint, Money, 398f, 5f);
		if (!isSuspend) {
			canvas.drawBitmap(img[animFrame], 8f, 50f, paint);
		} else {
			canvas.drawBitmap(img[2], 17f, 58f, paint);
		}
		// The two slot frames sit at x=260 and x=360, the same origins onTouchDown uses for the
		// slot hit boxes.
		canvas.drawBitmap(img[3], 260f, 50f, paint);
		canvas.drawBitmap(img[3], 360f, 50f, paint);

		// Slot icon depends on slot1Type: values 1 and 6 share img[17], 2 and 7 img[18], 3 and 8 img[19],
		// 4 and 9 img[20], 5 and 10 img[16]. The count always comes from the matching numberN. Any
		// slot1Type outside 1 to 10 draws nothing.
		if (MainView.instance.shopScreen.storage1) {

			switch (MainView.instance.shopScreen.slot1Type) {

			case 1:
				canvas.drawBitmap(MainView.instance.shopScreen.img[17], 285f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number1, 300f, 115f);
				break;
			case 2:
				canvas.drawBitmap(MainView.instance.shopScreen.img[18], 285f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number2, 300f, 115f);
				break;
			case 3:
				canvas.drawBitmap(MainView.instance.shopScreen.img[19], 285f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number3, 300f, 115f);
				break;
			case 4:
				canvas.drawBitmap(MainView.instance.shopScreen.img[20], 285f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number4, 300f, 115f);
				break;
			case 5:
				canvas.drawBitmap(MainView.instance.shopScreen.img[16], 285f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number5, 300f, 115f);
				break;
			case 6:
				canvas.drawBitmap(MainView.instance.shopScreen.img[17], 285f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number6, 300f, 115f);
				break;
			case 7:
				canvas.drawBitmap(MainView.instance.shopScreen.img[18], 285f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number7, 300f, 115f);
				break;
			case 8:
				canvas.drawBitmap(MainView.instance.shopScreen.img[19], 285f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number8, 300f, 115f);
				break;
			case 9:
				canvas.drawBitmap(MainView.instance.shopScreen.img[20], 285f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number9, 300f, 115f);
				break;
			case 10:
				canvas.drawBitmap(MainView.instance.shopScreen.img[16], 285f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number10, 300f, 115f);
				break;

			}
		}
		// Same layout as slot 1, moved 100 pixels to the right and driven by slot2Type.
		if (MainView.instance.shopScreen.storage2) {

			switch (MainView.instance.shopScreen.slot2Type) {

			case 1:
				canvas.drawBitmap(MainView.instance.shopScreen.img[17], 385f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number1, 400f, 115f);
				break;
			case 2:
				canvas.drawBitmap(MainView.instance.shopScreen.img[18], 385f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number2, 400f, 115f);

				break;
			case 3:
				canvas.drawBitmap(MainView.instance.shopScreen.img[19], 385f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number3, 400f, 115f);
				break;
			case 4:
				canvas.drawBitmap(MainView.instance.shopScreen.img[20], 385f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number4, 400f, 115f);
				break;
			case 5:
				canvas.drawBitmap(MainView.instance.shopScreen.img[16], 385f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number5, 400f, 115f);
				break;
			case 6:
				canvas.drawBitmap(MainView.instance.shopScreen.img[17], 385f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number6, 400f, 115f);
				break;
			case 7:
				canvas.drawBitmap(MainView.instance.shopScreen.img[18], 385f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number7, 400f, 115f);
				break;
			case 8:
				canvas.drawBitmap(MainView.instance.shopScreen.img[19], 385f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number8, 400f, 115f);
				break;
			case 9:
				canvas.drawBitmap(MainView.instance.shopScreen.img[20], 385f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number9, 400f, 115f);
				break;
			case 10:
				canvas.drawBitmap(MainView.instance.shopScreen.img[16], 385f,
						60f, paint);
				Tools.drawNumber(canvas,
						MainView.instance.shopScreen.img[13], paint,
						MainView.instance.shopScreen.number10, 400f, 115f);
				break;
			}
		}

		// The highlight needs both a stored item and a selection, so a slot that is selected but
		// empty shows no highlight.
		if (MainView.instance.shopScreen.storage1 && choose1)
			canvas.drawBitmap(img[4], 250f, 40f, paint);
		if (MainView.instance.shopScreen.storage2 && choose2)
			canvas.drawBitmap(img[4], 350f, 40f, paint);
	}

	@Override
	public void upData() {
		// Alternates frameIndex between 5 and 6 on every call.
		frameIndex++;
		if (frameIndex > 6) {
			frameIndex = 5;
		}
		// tick counts to 3 and resets, so animFrame changes on calls 3, 6, 9 and so on. For
		// example, 8 becomes 9, then 9 goes back to 8.
		tick++;
		if (tick == 3) {
			animFrame++;
			if (animFrame > 9) {
				animFrame = 8;
			}
			tick = 0;
		}
	}

	@Override
	public void onTouchDown(float x, float y) {
		// The pause hit box runs from x=5 to img[1] width + 25 and from y=45 to img[1] height +
		// 65. Every touch-down rewrites isSuspend, so a touch outside this box clears a stale
		// press.
		if (x >= 5 && x <= img[1].getWidth() + 25 && y >= 45
				&& y <= img[1].getHeight() + 65) {
			isSuspend = true;
		} else {
			isSuspend = false;
		}
		// Applies only when slot 1 holds an item. Tapping a selected slot clears it and sets fire1
		// alone. Tapping it while unselected selects it, clears slot 2, sets fire2 alone and
		// copies slot1Type into PlayerScreen.m.
		if (x >= 260 && x <= img[3].getWidth() + 260 && y >= 50
				&& y <= img[3].getHeight() + 50
				&& MainView.instance.shopScreen.storage1) {
			if (choose1) {
				choose1 = false;
				PlayerScreen.fire1 = true;
				PlayerScreen.fire3 = false;
				PlayerScreen.fire2 = false;
			} else {
				choose1 = true;
				choose2 = false;
				PlayerScreen.fire3 = false;
				PlayerScreen.fire1 = false;
				PlayerScreen.fire2 = true;
				PlayerScreen.m = MainView.instance.shopScreen.slot1Type;
			}
		}
		// Mirror of slot 1 for slot 2, using slot2Type.
		if (x >= 360 && x <= img[3].getWidth() + 360 && y >= 50
				&& y <= img[3].getHeight() + 50
				&& MainView.instance.shopScreen.storage2) {
			if (choose2) {
				choose2 = false;
				PlayerScreen.fire1 = true;
				PlayerScreen.fire3 = false;
				PlayerScreen.fire2 = false;
			} else {

				choose2 = true;
				choose1 = false;
				PlayerScreen.fire3 = false;
				PlayerScreen.fire1 = false;
				PlayerScreen.fire2 = true;
				PlayerScreen.m = MainView.instance.shopScreen.slot2Type;
			}
		}
	}

	@Override
	public void onTouchUp(float x, float y) {
		// Only whether the press began on the pause control matters; the release position is not
		// checked. When isKai is set, the mode's track is paused and mp is started before
		// switching to MENU.
		if (isSuspend) {
			MainView.instance.menuScreen.m = 1;

			if (MainView.instance.mainmenuScreen.isKai) {
				if (MainView.instance.modelScreen.isModel1) {
					MainView.mp1.pause();
				}
				if (MainView.instance.modelScreen.isModel2) {
					MainView.mp2.pause();
				}
				MainView.mp.start();
			}

			MainView.CANVASINDEX = MainView.MENU;

		}
		// Cleared after every release, so the next draw shows the animated pause frames again.
		isSuspend = false;
	}
}
