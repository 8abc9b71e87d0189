package game.npc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fk.ffkk.Main.Host;
import fk.ffkk.Main.MainView;
import fk.ffkk.Screen.UiScreen;
import fk.ffkk.Tools.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The enemy rules that play rests on. */
@RunWith(RobolectricTestRunner.class)
public class NpcRulesTest {
	MainView view;

	@Before
	public void start() {
		Host.start();
		view = MainView.instance;
	}

	NPC create(int id, float x, float y, float vy) {
		view.npcManager.create(id, x, y, 2, vy);
		return view.npcManager.npc[0];
	}

	void hit() {
		view.bulletManager.create(1, 120, 300, 0, 0);
		view.bulletManager.upData();
	}

	/** Walk, hit (then walk on), die from hits; walk, stop, charge into the wall, retreat, die. */
	@Test
	public void enemyStates() {
		NPC n = create(1, 100, 300, 0);
		hit();
		assertEquals(5, n.m);
		assertEquals(10, n.hp);
		for (int i = 0; i < 9; i++) {
			n.upData();
		}
		assertEquals(1, n.m);
		hit();
		assertEquals(3, n.m);
		for (int i = 0; i < 4; i++) {
			n.upData();
		}
		assertTrue(n.isDie);
		assertEquals(5, UiScreen.Money);

		view.npcManager.reset();
		n = create(1, 100, 540, 2);
		while (n.m == 1) {
			n.upData();
		}
		assertEquals(550, n.y, 0);
		assertEquals(2, n.m);
		while (n.m == 2) {
			n.upData();
		}
		assertEquals(95, UiScreen.life);
		assertTrue(view.wall.isStatr);
		assertEquals(4, n.m);
		while (!n.isDie) {
			n.upData();
		}
		assertTrue(n.y <= 605);
		assertEquals(10, UiScreen.Money);
		assertEquals(10, Tools.Load(view.main));
	}

	/** Type 3 throws a knife every 100 steps of walking; it cannot be hit while throwing. */
	@Test
	public void typeThreeThrowsKnivesThatCostTwentyLife() {
		NPC n = create(3, 100, 300, 0);
		for (int i = 0; i < 100; i++) {
			n.upData();
		}
		assertEquals(2, n.m);
		hit();
		assertEquals(20, n.hp);
		for (int i = 0; i < 8; i++) {
			n.upData();
		}
		assertEquals(1, n.m);
		assertEquals(1, view.nbManager.vecNBullet.size());
		while (!view.nbManager.vecNBullet.isEmpty()) {
			view.nbManager.upData();
		}
		assertEquals(80, UiScreen.life);
		assertTrue(view.wall.isStatr);
	}

	/** A level's wave count, as UiScreen.reset sets it. */
	@Test
	public void waveCountByLevel() {
		int[][] levels = { { 2, 5 }, { 3, 8 }, { 12, 10 }, { 13, 12 }, { 18, 15 }, { 39, 30 }, { 40, 40 } };
		for (int[] level : levels) {
			UiScreen.ID = level[0];
			view.uiScreen.reset();
			assertEquals(level[1], view.npcManager.scheduled);
		}
	}
}
