package fk.ffkk.Main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;
import fk.ffkk.Screen.UiScreen;
import fk.ffkk.Tools.Tools;

/**
 * The start: shows MainView full screen and carries the two paid items, the unlock of level 4 and
 * on, and coins bought in the shop.
 */
public class MainActivity extends Activity {
	public static MainActivity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(new MainView(this));
	}

	/** Paid unlock of level 4 and on; the unlock flag 2 is saved once it is paid. */
	public void buyGold2() {
		SMS.request("unlock", new SMSListener() {
			public void onPaid(String item) {
				Tools.Save4(2, MainActivity.this);
				MainView.KaiFang = 2;
			}

			public void onUnpaid(String item) {
				Toast.makeText(MainActivity.this, "购买失败,关卡未开放", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** Shop item 9: buys 1000 coins. */
	public void ee() {
		SMS.request("coins", new SMSListener() {
			public void onPaid(String item) {
				UiScreen.Money += 1000;
				Tools.Save(UiScreen.Money, MainActivity.this);
			}

			public void onUnpaid(String item) {
				Toast.makeText(MainActivity.this, "购买失败", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
