package fk.ffkk.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import cn.game189.sms.SMS;
import fk.ffkk.Main.Host;
import fk.ffkk.Main.MainActivity;
import fk.ffkk.Main.MainView;
import fk.ffkk.Tools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Game over, level passed and win. */
@RunWith(RobolectricTestRunner.class)
public class EndScreensTest {

	void start(int progress) {
		Tools.Save1(progress, RuntimeEnvironment.getApplication());
		Host.start();
	}

	/** Back asks: Cancel stays on the end screen, OK shows the level grid. */
	void backCancelThenOk(int screen) {
		Host.tap(106, 524);
		Host.clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(screen, MainView.CANVASINDEX);
		Host.tap(106, 524);
		Host.clickDialog(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(MainView.XG1, MainView.CANVASINDEX);
	}

	@Test
	public void gameOver() {
		start(3);
		Host.startLevel(1, 3);
		Pilot.lose();
		assertEquals(MainView.OVER, MainView.CANVASINDEX);
		Host.ticks(5);
		assertEquals(2, MainView.instance.overScreen.fi);

		Host.tap(377, 524); // Replay
		assertEquals(MainView.GAME, MainView.CANVASINDEX);
		assertEquals(3, UiScreen.ID);
		assertEquals(100, UiScreen.life);
		assertNull(MainView.instance.npcManager.npc[0]);

		Pilot.lose();
		backCancelThenOk(MainView.OVER);
	}

	@Test
	public void levelPassed() {
		start(2);
		Host.startLevel(1, 2);
		Pilot.play(1);
		assertEquals(MainView.PASS, MainView.CANVASINDEX);
		Host.ticks(5);
		assertEquals(2, MainView.instance.passScreen.frameIndex);

		Host.tap(245, 523); // Retry
		assertEquals(MainView.GAME, MainView.CANVASINDEX);
		assertEquals(2, UiScreen.ID);
		Pilot.play(1);

		Host.tap(365, 523); // Next: level 3, its intro card the first time
		assertEquals(MainView.JIESHAO, MainView.CANVASINDEX);
		assertEquals(3, IntroduceScreen.number);
		Host.tap(240, 610);
		Pilot.play(1);
		assertEquals(MainView.PASS, MainView.CANVASINDEX);
		assertEquals(4, Tools.Load1(MainView.instance.main));

		Host.tap(365, 523); // Next: level 4 needs the unlock, which the stand-in refuses
		assertEquals(MainView.PASS, MainView.CANVASINDEX);
		assertEquals("购买失败,关卡未开放", ShadowToast.getTextOfLatestToast());

		backCancelThenOk(MainView.PASS);
		Host.tapLevel(5);
		assertEquals("关卡暂未开放", ShadowToast.getTextOfLatestToast());
		Host.tapLevel(4); // open now, so it asks for the unlock again
		assertEquals("购买失败,关卡未开放", ShadowToast.getTextOfLatestToast());
	}

	/** With the unlock bought and progress 40, clearing a level wins. */
	@Test
	public void win() {
		start(4);
		SMS.answerPaid(true);
		MainView.CANVASINDEX = MainView.MAIN;
		Host.openGrid(1);
		Host.tapLevel(4);
		assertEquals(2, Tools.Load4(MainView.instance.main));
		Tools.Save1(40, MainView.instance.main);

		Host.start();
		Host.startLevel(1, 1);
		Pilot.play(1);
		assertEquals(MainView.WIN, MainView.CANVASINDEX);
		Host.ticks(5);
		assertEquals(2, MainView.instance.winScreen.frameIndex);

		Host.tap(377, 524); // Replay
		assertEquals(MainView.GAME, MainView.CANVASINDEX);
		Pilot.play(1);
		assertEquals(MainView.WIN, MainView.CANVASINDEX);
		backCancelThenOk(MainView.WIN);
	}

	/** With the unlock bought, Next after level 4 plays level 5, its intro card the first time. */
	@Test
	public void nextAfterLevel4WithTheUnlockPlaysLevel5() {
		start(4);
		SMS.answerPaid(true);
		MainActivity.instance.buyGold2();
		Host.startLevel(1, 4);
		Pilot.play(1);
		assertEquals(MainView.PASS, MainView.CANVASINDEX);
		Host.tap(365, 523);
		assertEquals(MainView.JIESHAO, MainView.CANVASINDEX);
		assertEquals(5, IntroduceScreen.number);
		Host.tap(240, 610);
		assertEquals(MainView.GAME, MainView.CANVASINDEX);
		assertEquals(5, UiScreen.ID);
	}
}
