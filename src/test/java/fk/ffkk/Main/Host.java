package fk.ffkk.Main;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import cn.game189.sms.SMS;
import fk.ffkk.Screen.IntroduceScreen;
import fk.ffkk.Screen.PlayerScreen;
import fk.ffkk.Screen.UiScreen;
import game.npc.NpcManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The host's part for tests and the start command: media info, an accelerometer, the surface,
 * touches in design coordinates, tilts, ticks and dialog buttons.
 */
public class Host {

	/** Starts MainActivity as a fresh process would: static state as the classes declare it. */
	public static MainActivity start() {
		MainView.isFire = false;
		UiScreen.ID = 1;
		PlayerScreen.fire1 = true;
		PlayerScreen.fire2 = false;
		PlayerScreen.fire3 = false;
		NpcManager.isStatr = false;
		IntroduceScreen.number = 1;
		SMS.answerPaid(false);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static SensorManager sensorManager() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	public static void surfaceCreated() {
		SurfaceHolder holder = MainView.instance.getHolder();
		for (SurfaceHolder.Callback c : shadowOf(MainView.instance).getFakeSurfaceHolder().getCallbacks()) {
			c.surfaceCreated(holder);
			c.surfaceChanged(holder, 0, holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
		}
	}

	public static void surfaceDestroyed() {
		SurfaceHolder holder = MainView.instance.getHolder();
		for (SurfaceHolder.Callback c : shadowOf(MainView.instance).getFakeSurfaceHolder().getCallbacks()) {
			c.surfaceDestroyed(holder);
		}
	}

	public static void touch(int action, float x, float y) {
		MainView view = MainView.instance;
		MotionEvent e = MotionEvent.obtain(0, 0, action, x * view.screenWidth / 480f, y * view.screenHeight / 800f, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	public static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle();
	}

	public static void tilt(float x) {
		Sensor sensor = sensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensorManager()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] { x, 0, 9.8f }).build());
	}

	public static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			MainView.instance.upDate();
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the level cell (1 to 40) of the grid shown. */
	public static void tapLevel(int level) {
		tap(52 + 75 * ((level - 1) % 5) + 37, 100 + 75 * ((level - 1) / 5) + 37);
	}

	/** From the main menu: Start, the mode (1 or 2), Start; the mode's level grid shows. */
	public static void openGrid(int mode) {
		tap(240, 463);
		tap(240, mode == 1 ? 290 : 548);
		tap(90, 752);
	}

	/** From the main menu: the mode's grid, the level, Continue on its intro card; play starts. */
	public static void startLevel(int mode, int level) {
		MainView.CANVASINDEX = MainView.MAIN;
		openGrid(mode);
		tapLevel(level);
		tap(240, 610);
	}

	/** During play: the HUD pause button; the panel slides in. */
	public static void pause() {
		tap(35, 75);
		ticks(14);
	}

	/** In the shop: picks item 1 to 9. */
	public static void shopItem(int item) {
		int[] y = { 244, 318, 387, 458, 533, 254, 324, 392, 517 };
		tap(item <= 5 ? 130 : 353, y[item - 1]);
	}

	/** In the shop: picks the item, Buy, Yes. */
	public static void buy(int item) {
		shopItem(item);
		tap(367, 725);
		tap(140, 471);
	}

	/** Clicks a button (DialogInterface.BUTTON_NEUTRAL, _NEGATIVE) of the dialog shown last. */
	public static void clickDialog(int which) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
		idle();
	}
}
