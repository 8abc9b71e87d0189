package fk.ffkk.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;

import fk.ffkk.Screen.IntroduceScreen;
import fk.ffkk.Screen.UiScreen;
import fk.ffkk.Tools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Main menu, mode select, level grids and the intro card. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	MainActivity start() {
		MainActivity activity = Host.start();
		MainView.CANVASINDEX = MainView.MAIN;
		return activity;
	}

	@Test
	public void mainMenuButtons() {
		MainActivity activity = start();
		Host.ticks(50);
		assertTrue(MainView.mp.isPlaying());

		Host.tap(246, 735); // Help: two pages, then back
		assertEquals(MainView.HELP, MainView.CANVASINDEX);
		Host.tap(365, 750);
		assertEquals(MainView.HELP, MainView.CANVASINDEX);
		Host.tap(365, 750);
		assertEquals(MainView.MAIN, MainView.CANVASINDEX);

		Host.tap(167, 735); // About, Back
		assertEquals(MainView.ABOUT, MainView.CANVASINDEX);
		Host.tap(63, 762);
		assertEquals(MainView.MAIN, MainView.CANVASINDEX);

		Host.tap(325, 735); // Sound off, then on
		assertFalse(MainView.mp.isPlaying());
		assertTrue(MainView.instance.mainmenuScreen.isGuan);
		Host.tap(325, 735);
		assertTrue(MainView.mp.isPlaying());
		assertTrue(MainView.instance.mainmenuScreen.isKai);

		Host.tap(200, 662); // More games
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://m.games-portal.example", intent.getDataString());

		Host.tap(240, 520); // Exit, at the top of its button: Cancel stays, OK finishes
		Host.clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(MainView.MAIN, MainView.CANVASINDEX);
		assertFalse(activity.isFinishing());
		Host.tap(240, 570);
		Host.clickDialog(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(activity.isFinishing());

		Host.tap(240, 463); // Start counts and goes to mode select
		assertEquals(MainView.MODEL, MainView.CANVASINDEX);
		assertEquals(1, Tools.Load3(activity));
	}

	/** A press that is dragged off a button before release does nothing. */
	@Test
	public void dragOffButtonBeforeReleaseDoesNothing() {
		start();
		Host.touch(MotionEvent.ACTION_DOWN, 240, 463);
		Host.touch(MotionEvent.ACTION_MOVE, 20, 300);
		Host.touch(MotionEvent.ACTION_UP, 20, 300);
		assertEquals(MainView.MAIN, MainView.CANVASINDEX);
	}

	@Test
	public void modeSelectLeadsToEachModesGridAndBack() {
		start();
		Host.tap(240, 463);
		Host.tap(388, 752); // Back
		assertEquals(MainView.MAIN, MainView.CANVASINDEX);
		Host.openGrid(2);
		assertEquals(MainView.XG2, MainView.CANVASINDEX);
		assertTrue(MainView.instance.modelScreen.isModel2);

		start();
		Host.openGrid(1);
		assertEquals(MainView.XG1, MainView.CANVASINDEX);
		assertTrue(MainView.instance.modelScreen.isModel1);
	}

	/** Level grid, mode 1: locked cell, intro card the first time, then straight to play. */
	@Test
	public void levelGridMode1() {
		MainActivity activity = start();
		Host.openGrid(1);
		Host.tapLevel(2);
		assertEquals("关卡暂未开放", ShadowToast.getTextOfLatestToast());
		assertEquals(MainView.XG1, MainView.CANVASINDEX);

		Host.tapLevel(1);
		assertEquals(MainView.JIESHAO, MainView.CANVASINDEX);
		assertEquals(1, IntroduceScreen.number);
		assertEquals(2, Tools.TLoad1(activity));
		assertEquals(5, MainView.instance.npcManager.scheduled);
		Host.tap(240, 610); // Continue
		assertEquals(MainView.GAME, MainView.CANVASINDEX);

		MainView.CANVASINDEX = MainView.XG1;
		Host.tapLevel(1);
		assertEquals(MainView.GAME, MainView.CANVASINDEX);
	}

	/** Level grid, mode 2, which keeps the intro flags in the same place. */
	@Test
	public void levelGridMode2() {
		start();
		Host.openGrid(2);
		Host.tapLevel(1);
		assertEquals(MainView.JIESHAO, MainView.CANVASINDEX);
		Host.tap(240, 610);
		assertEquals(MainView.GAME2, MainView.CANVASINDEX);
		MainView.CANVASINDEX = MainView.XG2;
		Host.tapLevel(1);
		assertEquals(MainView.GAME2, MainView.CANVASINDEX);
		assertEquals(1, UiScreen.ID);
	}

	/** Saved progress opens levels 1..progress; level 4 without the unlock asks billing and stays. */
	@Test
	public void gridFollowsSavedProgressAndLevel4NeedsTheUnlock() {
		Tools.Save1(5, RuntimeEnvironment.getApplication());
		start();
		Host.openGrid(1);
		Host.tapLevel(6);
		assertEquals(MainView.XG1, MainView.CANVASINDEX);
		assertEquals("关卡暂未开放", ShadowToast.getTextOfLatestToast());

		Host.tapLevel(4);
		assertEquals(MainView.XG1, MainView.CANVASINDEX);
		assertEquals(1, MainView.KaiFang);
		assertEquals("购买失败,关卡未开放", ShadowToast.getTextOfLatestToast());

		Host.tapLevel(5);
		assertEquals(MainView.JIESHAO, MainView.CANVASINDEX);
		assertEquals(5, IntroduceScreen.number);
		assertEquals(8, MainView.instance.npcManager.scheduled);
	}
}
