package fk.ffkk.Screen;

import static org.junit.Assert.assertEquals;

import cn.game189.sms.SMS;
import fk.ffkk.Main.Host;
import fk.ffkk.Main.MainActivity;
import fk.ffkk.Main.MainView;
import fk.ffkk.Tools.Tools;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The saved game, and the paid unlock and coins through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {

	int introFlag(MainActivity activity, int level) throws Exception {
		Method load = Tools.class.getMethod("TLoad" + level, android.content.Context.class);
		return (Integer) load.invoke(null, activity);
	}

	@Test
	public void savedStateOutlastsARestart() throws Exception {
		MainActivity activity = Host.start();
		assertEquals(1, MainView.LEVEL);
		assertEquals(1, MainView.KaiFang);
		assertEquals(0, UiScreen.Money);
		assertEquals(0, MainView.instance.mainmenuScreen.n);
		for (int level = 1; level <= 15; level++) {
			assertEquals(1, introFlag(activity, level));
		}

		Host.startLevel(1, 1); // start count, intro flag of level 1
		Pilot.play(1); // coins and progress
		int coins = UiScreen.Money;
		SMS.answerPaid(true);
		activity.buyGold2(); // unlock flag

		activity = Host.start();
		assertEquals(2, MainView.LEVEL);
		assertEquals(2, MainView.KaiFang);
		assertEquals(coins, UiScreen.Money);
		assertEquals(1, MainView.instance.mainmenuScreen.n);
		assertEquals(2, MainView.instance.levelsManager1.ts1);
		assertEquals(1, MainView.instance.levelsManager1.ts2);
	}

	@Test
	public void paidUnlockAndCoins() {
		Tools.Save1(4, org.robolectric.RuntimeEnvironment.getApplication());
		MainActivity activity = Host.start();
		activity.buyGold2();
		activity.ee();
		assertEquals(1, Tools.Load4(activity));
		assertEquals(1, MainView.KaiFang);
		assertEquals(0, UiScreen.Money);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		MainView.CANVASINDEX = MainView.MAIN;
		Host.openGrid(1);
		Host.tapLevel(4);
		assertEquals(MainView.XG1, MainView.CANVASINDEX);

		SMS.answerPaid(true);
		activity.buyGold2();
		activity.ee();
		assertEquals(2, Tools.Load4(activity));
		assertEquals(1000, UiScreen.Money);
		assertEquals(1000, Tools.Load(activity));
		Host.tapLevel(4);
		assertEquals(MainView.JIESHAO, MainView.CANVASINDEX);
		Host.tap(240, 610);
		assertEquals(MainView.GAME, MainView.CANVASINDEX);
		assertEquals(4, UiScreen.ID);
	}
}
