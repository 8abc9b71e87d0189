package fk.ffkk.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import fk.ffkk.Main.Host;
import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Tools.Tools;
import game.npc.NPC;
import game.npc.NpcManager;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A level played in each mode through the app's own ticks, tilts and touches. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	MainView view;

	void startLevel(int mode, int level) {
		Host.start();
		view = MainView.instance;
		Host.startLevel(mode, level);
		assertEquals(mode == 1 ? MainView.GAME : MainView.GAME2, MainView.CANVASINDEX);
	}

	/** Plays until the screen changes; returns how many times new enemies appeared (the waves). */
	int playLevel(int mode) {
		Set<NPC> seen = Collections.newSetFromMap(new IdentityHashMap<>());
		int waves = 0;
		int moneyBefore = UiScreen.Money;
		boolean effects = false;
		for (int t = 0; t < 5000 && MainView.CANVASINDEX == (mode == 1 ? MainView.GAME : MainView.GAME2); t++) {
			Pilot.aim(mode);
			Host.ticks(1);
			boolean spawned = false;
			for (NPC n : view.npcManager.npc) {
				spawned |= n != null && seen.add(n);
			}
			waves += spawned ? 1 : 0;
			effects |= !view.effectsManager.vecEffect.isEmpty();
		}
		assertTrue(effects);
		assertTrue(UiScreen.Money > moneyBefore);
		assertEquals(UiScreen.Money, Tools.Load(view.main));
		assertTrue(shadowOf(SoundScreen.sp).wasResourcePlayed(R.raw.zd1));
		return waves;
	}

	/** Mode 1: prompt, waves as the level sets, tilt-steered auto fire, kills, then the pass screen. */
	@Test
	public void mode1LevelIsClearedToThePassScreen() {
		startLevel(1, 1);
		Host.ticks(16);
		assertFalse(NpcManager.isStatr);
		Host.ticks(1);
		assertTrue(NpcManager.isStatr);
		Host.tilt(2);
		Host.ticks(1);
		assertEquals(190, Pilot.cannonX(1), 0);
		Host.tilt(0);
		assertFalse(MainView.isFire);
		Host.ticks(10);
		assertTrue(MainView.isFire);

		assertEquals(1 + view.npcManager.scheduled, playLevel(1));
		assertEquals(MainView.PASS, MainView.CANVASINDEX);
		assertEquals(2, MainView.LEVEL);
		assertEquals(2, Tools.Load1(view.main));
	}

	/** Mode 2: the cannon follows touches in the bottom band, and the level clears the same way. */
	@Test
	public void mode2LevelIsClearedToThePassScreen() {
		startLevel(2, 1);
		Host.touch(MotionEvent.ACTION_DOWN, 100, 400);
		assertEquals(200, Pilot.cannonX(2), 0.01);
		Host.touch(MotionEvent.ACTION_DOWN, 100, 700);
		assertEquals(100, Pilot.cannonX(2), 0.01);
		Host.touch(MotionEvent.ACTION_MOVE, 470, 780);
		assertEquals(430, Pilot.cannonX(2), 0.01);
		Host.touch(MotionEvent.ACTION_UP, 470, 780);

		assertEquals(6, playLevel(2));
		assertEquals(MainView.PASS, MainView.CANVASINDEX);
		assertEquals(2, Tools.Load1(view.main));
	}

	/** Enemies and knives that reach the wall cost life and shake it; life 0 is game over. */
	@Test
	public void wallHitsEndInGameOver() {
		Tools.Save1(3, RuntimeEnvironment.getApplication());
		startLevel(1, 3);
		Host.tilt(100); // the cannon to the far left, where it hits nothing
		boolean shook = false;
		boolean knife = false;
		int life = 100;
		while (MainView.CANVASINDEX == MainView.GAME) {
			Host.ticks(1);
			assertTrue(UiScreen.life <= life);
			life = UiScreen.life;
			shook |= view.wall.y > 659;
			knife |= !view.nbManager.vecNBullet.isEmpty();
		}
		assertTrue(shook);
		assertTrue(knife);
		assertTrue(UiScreen.life <= 0);
		assertEquals(MainView.OVER, MainView.CANVASINDEX);
		assertTrue(shadowOf(SoundScreen.sp).wasResourcePlayed(R.raw.game_over));
	}
}
