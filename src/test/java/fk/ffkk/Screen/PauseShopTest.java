package fk.ffkk.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import fk.ffkk.Main.Host;
import fk.ffkk.Main.MainView;
import fk.ffkk.Tools.Tools;
import game.npc.NpcManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The pause panel and the shop, during play. */
@RunWith(RobolectricTestRunner.class)
public class PauseShopTest {
	MainView view;

	void play(int coins) {
		Tools.Save(coins, RuntimeEnvironment.getApplication());
		Host.start();
		view = MainView.instance;
		Host.startLevel(1, 1);
		Host.ticks(100);
	}

	/** Plays level 1 with the coins given, pauses and opens the shop. */
	ShopScreen openShop(int coins) {
		play(coins);
		Host.pause();
		Host.tap(240, 645);
		return view.shopScreen;
	}

	@Test
	public void pausePanel() {
		play(0);
		assertTrue(MainView.mp1.isPlaying());
		Host.tap(35, 75);
		assertEquals(MainView.MENU, MainView.CANVASINDEX);
		assertFalse(MainView.mp1.isPlaying());
		assertTrue(MainView.mp.isPlaying());
		Host.tap(240, 345); // not yet: the panel is still sliding in
		Host.ticks(1);
		assertEquals(-600, view.menuScreen.y, 0);
		Host.ticks(13);
		assertEquals(50, view.menuScreen.y, 0);

		Host.tap(240, 525); // Help, two pages, back to the panel
		Host.tap(365, 750);
		Host.tap(365, 750);
		assertEquals(MainView.MENU, MainView.CANVASINDEX);

		Host.tap(200, 465); // Sound off and on
		assertTrue(view.mainmenuScreen.isGuan);
		assertFalse(MainView.mp.isPlaying());
		Host.tap(200, 465);
		assertTrue(view.mainmenuScreen.isKai);
		assertTrue(MainView.mp.isPlaying());

		Host.tap(240, 345); // Continue
		assertTrue(MainView.mp1.isPlaying());
		Host.ticks(13);
		assertEquals(MainView.MENU, MainView.CANVASINDEX);
		Host.ticks(1);
		assertEquals(MainView.GAME, MainView.CANVASINDEX);

		Host.pause(); // Restart
		Host.tap(240, 405);
		Host.ticks(14);
		assertEquals(MainView.GAME, MainView.CANVASINDEX);
		assertFalse(NpcManager.isStatr);
		assertEquals(null, view.npcManager.npc[0]);
		assertEquals(100, UiScreen.life);

		Host.pause(); // Shop
		Host.tap(240, 645);
		assertEquals(MainView.SHOP, MainView.CANVASINDEX);
		Host.tap(367, 658);
		assertEquals(MainView.MENU, MainView.CANVASINDEX);

		Host.tap(240, 585); // Main menu: Cancel keeps the panel, OK shows the menu
		Host.clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(MainView.MENU, MainView.CANVASINDEX);
		Host.tap(240, 585);
		Host.clickDialog(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(MainView.MAIN, MainView.CANVASINDEX);
		assertFalse(MainView.isFire);
	}

	@Test
	public void shop() {
		ShopScreen shop = openShop(300);

		Host.buy(2); // into slot 1
		assertTrue(shop.storage1);
		assertEquals(2, shop.slot1Type);
		assertEquals(30, shop.number2);
		assertEquals(220, UiScreen.Money);
		assertEquals(220, Tools.Load(view.main));
		Host.buy(4); // into slot 2
		assertTrue(shop.storage2);
		assertEquals(9, shop.slot2Type);
		assertEquals(30, shop.number9);
		Host.buy(1); // both full: refused
		assertEquals(120, UiScreen.Money);
		assertFalse(shop.buy);

		Host.buy(6); // full life: refused
		assertEquals(120, UiScreen.Money);
		UiScreen.life = 85;
		Host.buy(7);
		assertEquals(100, UiScreen.life);
		assertEquals(95, UiScreen.Money);

		Host.tap(80, 671); // discard slot 1: Yes
		Host.tap(140, 471);
		assertFalse(shop.storage1);
		Host.tap(180, 671); // discard slot 2: No
		Host.tap(343, 471);
		assertTrue(shop.storage2);

		Host.buy(4); // too few coins
		assertEquals("金币不足", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		Host.clickDialog(DialogInterface.BUTTON_NEUTRAL);
		assertFalse(shop.storage1);
		assertEquals(95, UiScreen.Money);

		Host.buy(9); // coins through billing: unpaid
		assertEquals(95, UiScreen.Money);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		assertEquals(95, Tools.Load(view.main));

		Host.tap(367, 658); // Next round
		assertEquals(MainView.MENU, MainView.CANVASINDEX);
	}

	/** After a purchase or a discard, the Buy button follows the item still selected. */
	@Test
	public void buyButtonFollowsTheSelectedItem() {
		ShopScreen shop = openShop(300);

		UiScreen.life = 85;
		Host.buy(7); // life 100: a stray tap opens no second purchase
		Host.tap(240, 600);
		assertFalse(shop.buy);

		Host.buy(1);
		Host.buy(2); // both slots full: coins can still be bought
		Host.buy(9);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());

		UiScreen.life = 50;
		Host.shopItem(6);
		Host.tap(80, 671); // discard slot 1: No, the heal stays selected and can be bought
		Host.tap(343, 471);
		Host.tap(367, 725);
		Host.tap(140, 471);
		assertEquals(60, UiScreen.life);
	}

	/** Weapons 1-5 cost 70/80/80/100/70 for 30 rounds; heals 6-8 give 10/30/50 life for 10/25/40. */
	@Test
	public void pricesRoundsAndHeals() {
		ShopScreen shop = openShop(1000);
		int[] price = { 70, 80, 80, 100, 70 };
		for (int item = 1; item <= 5; item++) {
			int before = UiScreen.Money;
			Host.buy(item);
			int[] rounds = { shop.number1, shop.number2, shop.number3, shop.number4, shop.number5 };
			assertEquals(before - price[item - 1], UiScreen.Money);
			assertEquals(item, shop.slot1Type);
			assertEquals(30, rounds[item - 1]);
			Host.tap(80, 671);
			Host.tap(140, 471);
		}
		int[][] heals = { { 6, 10, 10 }, { 7, 30, 25 }, { 8, 50, 40 } };
		for (int[] heal : heals) {
			UiScreen.life = 50;
			int before = UiScreen.Money;
			Host.buy(heal[0]);
			assertEquals(50 + heal[1], UiScreen.life);
			assertEquals(before - heal[2], UiScreen.Money);
		}
	}
}
