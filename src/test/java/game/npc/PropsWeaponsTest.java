package game.npc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import fk.ffkk.Bullet.Bullet;
import fk.ffkk.Bullet.Bullet1;
import fk.ffkk.Bullet.Bullet2;
import fk.ffkk.Bullet.Bullet4;
import fk.ffkk.Main.Host;
import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Screen.PlayerScreen;
import fk.ffkk.Screen.SoundScreen;
import fk.ffkk.Screen.UiScreen;
import fk.ffkk.Tools.Tools;
import fk.ffkk.prop.Prop;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Random;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Props from kills and weapons from the shop. */
@RunWith(RobolectricTestRunner.class)
public class PropsWeaponsTest {
	Set<Bullet> seen = Collections.newSetFromMap(new IdentityHashMap<>());

	/** Ticks once and returns a bullet the cannon fired in that tick, or null. */
	Bullet tickForShot() {
		Bullet shot = null;
		for (Bullet b : MainView.instance.bulletManager.bullet) {
			seen.add(b);
		}
		Host.ticks(1);
		for (Bullet b : MainView.instance.bulletManager.bullet) {
			if (b != null && seen.add(b)) {
				shot = b;
			}
		}
		return shot;
	}

	@Test
	public void propCollectedByTapArmsTheTimedWeapon() {
		Host.start();
		Host.startLevel(1, 1);
		MainView view = MainView.instance;
		while (view.npcManager.npc[0] == null) {
			Host.ticks(1);
		}
		for (NPC n : view.npcManager.npc) {
			if (n != null) {
				n.ran = new Random() { // the kill drops prop type 3
					public int nextInt() {
						return 2;
					}
				};
			}
		}
		for (int t = 0; t < 1000 && view.propManager.vecProp.isEmpty(); t++) {
			Host.ticks(1);
		}
		Prop prop = view.propManager.vecProp.firstElement();
		assertEquals(3, prop.id);
		Host.tap(prop.x, prop.y);
		assertEquals(2, prop.m);
		assertTrue(shadowOf(SoundScreen.sp).wasResourcePlayed(R.raw.na));
		while (view.propManager.vecProp.contains(prop)) {
			Host.ticks(1);
		}
		assertTrue(PlayerScreen.fire3);
		assertEquals(3, PlayerScreen.m);
		int ticks = 0;
		Bullet shot = null;
		while (PlayerScreen.fire3) {
			Bullet b = tickForShot();
			shot = shot == null ? b : shot;
			ticks++;
		}
		assertTrue(shot instanceof Bullet4);
		assertEquals(200, ticks);
		assertTrue(PlayerScreen.fire1);
		assertEquals(0, PlayerScreen.m);
	}

	@Test
	public void shopWeaponPickedInTheHudSpendsRoundsThenFallsBack() {
		Tools.Save(500, RuntimeEnvironment.getApplication());
		Host.start();
		Host.startLevel(1, 1);
		MainView view = MainView.instance;
		Host.ticks(28);
		Host.pause();
		Host.tap(240, 645); // Shop
		Host.buy(1);
		Host.tap(367, 658); // Next round
		Host.tap(240, 345); // Continue
		Host.ticks(14);
		assertEquals(MainView.GAME, MainView.CANVASINDEX);
		assertEquals(430, UiScreen.Money);

		Host.tap(305, 95); // HUD slot 1
		assertTrue(view.uiScreen.choose1);
		assertTrue(PlayerScreen.fire2);
		assertEquals(1, PlayerScreen.m);
		for (int rounds = 30; rounds > 0;) {
			Bullet b = tickForShot();
			if (b != null) {
				assertTrue(b instanceof Bullet2);
				rounds--;
				assertEquals(rounds, view.shopScreen.number1);
			}
		}
		assertTrue(PlayerScreen.fire1);
		assertFalse(view.uiScreen.choose1);
		Bullet b = null;
		while (b == null) {
			b = tickForShot();
		}
		assertTrue(b instanceof Bullet1);
	}
}
