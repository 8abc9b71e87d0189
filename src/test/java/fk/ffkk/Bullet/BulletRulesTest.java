package fk.ffkk.Bullet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fk.ffkk.Main.Host;
import fk.ffkk.Main.MainView;
import fk.ffkk.Screen.PlayerScreen;
import game.npc.NPC;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's bullets: damage by weapon and the pool. */
@RunWith(RobolectricTestRunner.class)
public class BulletRulesTest {
	MainView view;

	@Before
	public void start() {
		Host.start();
		view = MainView.instance;
	}

	/** Damage by weapon m, with a hit effect; the freezing weapons also slow the enemy. */
	@Test
	public void damageTableByWeapon() {
		int[] damage = { 10, 20, 10, 20, 30, 40, 20, 10, 20, 30, 40 };
		for (int m = 0; m <= 10; m++) {
			view.npcManager.reset();
			view.effectsManager.resetAll();
			view.npcManager.create(5, 100, 300, 2, 2);
			NPC n = view.npcManager.npc[0];
			PlayerScreen.m = m;
			view.bulletManager.create(1, 120, 300, 0, 0);
			view.bulletManager.upData();
			assertEquals("weapon " + m, 40 - damage[m], n.hp);
			assertEquals(n.hp <= 0 ? 3 : 5, n.m);
			assertEquals(m == 5 || m == 10 ? 1 : 2, n.vy, 0);
			assertEquals(1, view.effectsManager.vecEffect.size());
			view.bulletManager.upData();
			assertNull(view.bulletManager.bullet[0]);
		}
	}

	/** A bullet that meets a knife removes it and is spent. */
	@Test
	public void bulletStopsAKnife() {
		view.nbManager.create(1, 100, 300, 5, 10);
		view.bulletManager.create(1, 100, 300, 0, 0);
		view.bulletManager.upData();
		assertTrue(view.nbManager.vecNBullet.isEmpty());
		view.bulletManager.upData();
		assertNull(view.bulletManager.bullet[0]);
	}

	/** At most twenty bullets at once; reset frees them all. */
	@Test
	public void poolHoldsTwentyBullets() {
		for (int i = 0; i < 21; i++) {
			view.bulletManager.create(1, 0, 400, 0, 0);
		}
		int count = 0;
		for (Bullet b : view.bulletManager.bullet) {
			count += b != null ? 1 : 0;
		}
		assertEquals(20, count);
		view.bulletManager.reset();
		view.bulletManager.create(2, 0, 400, 0, 0);
		assertNotNull(view.bulletManager.bullet[0]);
		assertNull(view.bulletManager.bullet[1]);
	}
}
