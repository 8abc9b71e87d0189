/*
 * Runs a second player cannon: it draws a cannon frame over a base, fires bullets on an animation
 * beat and moves the cannon by touch. Each update, while MainView.isFire is set, advances the
 * cannon frame every second tick and fires on frame 3, choosing the weapon from the static flags
 * and the m index in PlayerScreen. Paid weapons use up counts held in the shop screen, and a timed
 * mode counts PlayerScreen's t1. When either runs out, the code returns to the basic shot and
 * clears the UI selection. Touches move the cannon along a bottom band and collect props.
 */
package fk.ffkk.Screen;

import android.graphics.Canvas;
import android.graphics.Paint;

import fk.ffkk.Main.MainView;
import fk.ffkk.prop.Prop;

public class Player2Screen extends Screen {

	/**
	 * Alternates between 0 and 1 on every upData call.
	 */
	public int fi;
	/**
	 * Index into the shared cannonImg array. It only holds 0 to 4 between updates because it
	 * resets as soon as it passes 4.
	 */
	int cannonFrame;
	/**
	 * Counts updates while firing so the cannon frame advances on every second tick.
	 */
	int fireTimer;
	float x;
	float y;
	public Player2Screen() {
		reset();
	}

	/**
	 * Also run by the constructor, so a fresh instance starts at (200, 740) with the animation and
	 * timers at zero.
	 */
	public void reset() {
		cannonFrame = 0;
		fi = 0;

		x = 200;
		y = 740;
		fireTimer = 0;
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		// The cannon is drawn first, 5 px right and 90 px above the base, so the base image is
		// painted over its lower part.
		canvas.drawBitmap(
				MainView.instance.playerScreen.cannonImg[cannonFrame],
				x + 5, y - 90, paint);
		canvas.drawBitmap(MainView.instance.playerScreen.img, x,
				y, paint);
	}

	@Override
	public void upData() {
		fi++;
		if (fi > 1)
			fi = 0;

		// fireTimer is not cleared when firing stops, so a held count carries into the next burst.
		if (MainView.isFire) {
			fireTimer++;
			// Frame timing while firing: the frame goes 0→1 at tick 2, →2 at tick 4, →3 at tick 6
			// (a shot), →4 at tick 8, →5 at tick 10 and is then reset to 0. That gives one shot
			// every 10 updates.
			if (fireTimer == 2) {
				cannonFrame++;
				if (cannonFrame == 3) {
					// fire1 is checked before fire2 and fire3, so if several flags are set the
					// basic single shot wins.
					if (PlayerScreen.fire1) {
						MainView.instance.bulletManager.create(1, x + 18, y
								- 70, 0, 30);
					} else if (PlayerScreen.fire2) {
						// m picks the weapon. Each case spawns 70 px above y and uses its own x
						// offset, then takes one from its own shopScreen count. An m outside 0 to
						// 10 fires nothing.
						switch (PlayerScreen.m) {
						case 0:
							MainView.instance.bulletManager.create(1, x + 18, y
									- 70, 0, 30);
							break;
						case 1:
							MainView.instance.bulletManager.create(2, x + 20, y
									- 70, 0, 30);
							// Once this weapon's count reaches zero or below, the player falls
							// back to fire1 with m = 0. Whichever UI choice slot was active is
							// cleared along with its matching shop storage flag.
							MainView.instance.shopScreen.number1 -= 1;
							if (MainView.instance.shopScreen.number1 <= 0) {
								PlayerScreen.m = 0;
								PlayerScreen.fire1 = true;

								PlayerScreen.fire3 = false;
								PlayerScreen.fire2 = false;
								if (MainView.instance.uiScreen.choose1) {
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2) {
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}

							}
							break;
						case 2:
							// The spread shot creates three kind-1 bullets, passing -10, 10 and 0
							// as the fourth argument.
							MainView.instance.bulletManager.create(1, x + 18, y
									- 70, -10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y
									- 70, 10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y
									- 70, 0, 30);
							// Same consume-and-fall-back pattern as case 1, using number2. The
							// cases below repeat it with their own counters.
							MainView.instance.shopScreen.number2 -= 1;
							if (MainView.instance.shopScreen.number2 <= 0) {
								PlayerScreen.m = 0;
								PlayerScreen.fire1 = true;

								PlayerScreen.fire3 = false;
								PlayerScreen.fire2 = false;
								if (MainView.instance.uiScreen.choose1) {
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2) {
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}

							}
							break;
						case 3:
							MainView.instance.bulletManager.create(4, x + 12, y
									- 70, 0, 30);
							MainView.instance.shopScreen.number3 -= 1;
							if (MainView.instance.shopScreen.number3 <= 0) {
								PlayerScreen.m = 0;
								PlayerScreen.fire1 = true;

								PlayerScreen.fire3 = false;
								PlayerScreen.fire2 = false;
								if (MainView.instance.uiScreen.choose1) {
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2) {
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}

							}
							break;
						case 4:
							MainView.instance.bulletManager.create(5, x + 12, y
									- 70, 0, 30);
							MainView.instance.shopScreen.number4 -= 1;
							if (MainView.instance.shopScreen.number4 <= 0) {
								PlayerScreen.m = 0;
								PlayerScreen.fire1 = true;

								PlayerScreen.fire3 = false;
								PlayerScreen.fire2 = false;
								if (MainView.instance.uiScreen.choose1) {
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2) {
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}

							}
							break;
						// Cases 5 to 10 mirror the weapon kinds of cases 0 to 5 (3, 2, the spread,
						// 4, 5, 3) but draw on separate counters number5 to number10.
						case 5:
							MainView.instance.bulletManager.create(3, x + 10, y
									- 70, 0, 30);
							MainView.instance.shopScreen.number5 -= 1;
							if (MainView.instance.shopScreen.number5 <= 0) {
								PlayerScreen.m = 0;
								PlayerScreen.fire1 = true;

								PlayerScreen.fire3 = false;
								PlayerScreen.fire2 = false;
								if (MainView.instance.uiScreen.choose1) {
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2) {
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}

							}
							break;
						case 6:
							MainView.instance.bulletManager.create(2, x + 20, y
									- 70, 0, 30);
							MainView.instance.shopScreen.number6 -= 1;
							if (MainView.instance.shopScreen.number6 <= 0) {
								PlayerScreen.m = 0;
								PlayerScreen.fire1 = true;

								PlayerScreen.fire3 = false;
								PlayerScreen.fire2 = false;
								if (MainView.instance.uiScreen.choose1) {
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2) {
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}

							}
							break;
						case 7:
							MainView.instance.bulletManager.create(1, x + 18, y
									- 70, -10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y
									- 70, 10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y
									- 70, 0, 30);
							MainView.instance.shopScreen.number7 -= 1;
							if (MainView.instance.shopScreen.number7 <= 0) {
								PlayerScreen.m = 0;
								PlayerScreen.fire1 = true;

								PlayerScreen.fire3 = false;
								PlayerScreen.fire2 = false;
								if (MainView.instance.uiScreen.choose1) {
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2) {
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}

							}
							break;
						case 8:
							MainView.instance.bulletManager.create(4, x + 12, y
									- 70, 0, 30);
							MainView.instance.shopScreen.number8 -= 1;
							if (MainView.instance.shopScreen.number8 <= 0) {
								PlayerScreen.m = 0;
								PlayerScreen.fire1 = true;

								PlayerScreen.fire3 = false;
								PlayerScreen.fire2 = false;
								if (MainView.instance.uiScreen.choose1) {
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2) {
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}

							}
							break;
						case 9:
							MainView.instance.bulletManager.create(5, x + 12, y
									- 70, 0, 30);
							MainView.instance.shopScreen.number9 -= 1;
							if (MainView.instance.shopScreen.number9 <= 0) {
								PlayerScreen.m = 0;
								PlayerScreen.fire1 = true;

								PlayerScreen.fire3 = false;
								PlayerScreen.fire2 = false;
								if (MainView.instance.uiScreen.choose1) {
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2) {
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}

							}
							break;
						case 10:
							MainView.instance.bulletManager.create(3, x + 10, y
									- 70, 0, 30);
							MainView.instance.shopScreen.number10 -= 1;
							if (MainView.instance.shopScreen.number10 <= 0) {
								PlayerScreen.m = 0;
								PlayerScreen.fire1 = true;

								PlayerScreen.fire3 = false;
								PlayerScreen.fire2 = false;
								if (MainView.instance.uiScreen.choose1) {
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2) {
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}

							}
							break;
						}
					} else if (PlayerScreen.fire3) {
						// This mode fires weapons 0 to 5 without touching any shop count. Its
						// length is limited by the t1 timer below instead.
						switch (PlayerScreen.m) {
						case 0:
							MainView.instance.bulletManager.create(1, x + 18, y
									- 70, 0, 30);
							break;
						case 1:
							MainView.instance.bulletManager.create(2, x + 20, y
									- 70, 0, 30);

							break;
						case 2:
							MainView.instance.bulletManager.create(1, x + 18, y
									- 70, -10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y
									- 70, 10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y
									- 70, 0, 30);
						
							break;
						case 3:
							MainView.instance.bulletManager.create(4, x + 12, y
									- 70, 0, 30);
						
							break;
						case 4:
							MainView.instance.bulletManager.create(5, x + 12, y
									- 70, 0, 30);
						
							break;
						case 5:
							MainView.instance.bulletManager.create(3, x + 10, y
									- 70, 0, 30);
						
							break;
						}
					}
				}
				// Checked on every frame step, not just after a shot, so frame 5 never remains set
				// and the drawn frame index stays in range.
				if (cannonFrame > 4)
					cannonFrame = 0;
				fireTimer = 0;
			}
		}
		// t1 lives on the main playerScreen and counts every update while fire3 is on, even when
		// not firing. Exactly 200 ends the mode.
		if (PlayerScreen.fire3) {

			MainView.instance.playerScreen.t1 += 1;
			if (MainView.instance.playerScreen.t1 == 200) {
				PlayerScreen.fire1 = true;
				PlayerScreen.fire3 = false;
				PlayerScreen.fire2 = false;
				// Unlike running out of a paid weapon, expiry clears the UI choices but leaves the
				// shop storage flags unchanged.
				MainView.instance.uiScreen.choose1 = false;
				MainView.instance.uiScreen.choose2 = false;
				PlayerScreen.m = 0;
				MainView.instance.playerScreen.t1 = 0;

			}
		}

	}

	@Override
	public void onTouchDown(float tx, float ty) {

		// Only touches inside the band x 0 to 480, y 659 to 800 move the cannon. It follows the
		// finger horizontally and is clamped to 0 to 430, and y never changes.
		if (tx >= 0 && tx <= 480 && ty >= 659 && ty <= 800) {
			x = tx;
			if (x <= 0)
				x = 0;
			if (x >= 430)
				x = 430;
		}
		// Every touch also tests each prop, whether or not it hit the movement band.
		for (int i = 0; i < MainView.instance.propManager.vecProp.size(); i++) {
			Prop prop = MainView.instance.propManager.vecProp.elementAt(i);
			// Props already at m == 2 are skipped, so each prop is collected and sounds only once.
			if (prop != null && prop.m != 2) {
				// Hit test against a w by h box centred on the prop's (x, y). For example, x=100,
				// w=40 accepts tx from 80 to 120.
				if (tx >= (prop.x - prop.w / 2)
						&& tx <= (prop.x - prop.w / 2 + prop.w)
						&& ty >= (prop.y - prop.h / 2)
						&& ty <= (prop.y - prop.h / 2 + prop.h)) {
					// The pickup sound plays only when the main menu's isKai flag is set. The prop
					// is marked either way.
					if (MainView.instance.mainmenuScreen.isKai) {
						SoundScreen.sp.play(SoundScreen.sound5, 1, 1, 0,
								0, 1);
					}
					prop.m = 2;

				}
			}

		}

	}

	/**
	 * Lifting the finger does nothing, and the cannon stays where it was last placed.
	 */
	@Override
	public void onTouchUp(float tx, float ty) {

	}

}
