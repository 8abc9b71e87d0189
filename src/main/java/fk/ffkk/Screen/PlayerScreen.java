/*
 * Draws and drives the player's fighter. The constructor loads the fighter bitmap and cannon-flash
 * frames, then registers an accelerometer listener that stores the latest tilt values in fields.
 * Each upData call reads those fields to steer. While MainView.isFire is set, upData also advances
 * the cannon animation every second call and spawns a volley through
 * MainView.instance.bulletManager on frame 3. The volley's shape is chosen by the static
 * fire1/fire2/fire3 flags and the pattern index m. In fire2 mode each volley spends ammo counters
 * held on shopScreen, and on exhaustion it clears selection flags on shopScreen and uiScreen;
 * fire3 instead ends after a fixed number of updates.
 */
package fk.ffkk.Screen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Tools.Tools;
import fk.ffkk.prop.Prop;

/**
 *战机屏幕
 *
 *1,飞机图片,发射的子弹和炮弹图片的载体
 *2,玩家屏幕加速度感应器
 */
public class PlayerScreen extends Screen
{
	//==================================================
	
	Bitmap img;// 图片引用
	
	/**
	 * Eight frames are loaded, named "cannon0" to "cannon7", but upData wraps cannonFrame after 4,
	 * so draw only ever shows frames 0 to 4.
	 */
	Bitmap[] cannonImg;// 炮火动画图片数组

	//==================================================
	
	public static boolean fire1 = true;// ture时发射普通子弹
	
	/**
	 * upData tests the flags in the order fire1, fire2, fire3, so while fire1 is true the other
	 * two have no effect on what is fired; each return to normal fire sets fire1 true and the
	 * other two false.
	 */
	public static boolean fire2 = false;// ture时发射增强炮弹和增强子弹,并消耗弹药数量
	
	/**
	 * While true, upData also counts t1 up and ends this mode after 200 calls.
	 */
	public static boolean fire3 = false;// ture时限时发射增强子弹
	
	/**
	 * Pattern index: the fire2 switch handles 0 to 10 and the fire3 switch 0 to 5, so any other
	 * value fires nothing in that mode; reset() and ammo exhaustion set it back to 0.
	 */
	public static int m;// 当前弹火类型
	
	//==================================================
	
	int frameTick = 0;// 发射炮弹时的时钟计数器

	/**
	 * x is clamped to 0..430 on every upData; y is set only by reset().
	 */
	int x, y;// 战机的屏幕坐标

	/**
	 * Between updates this stays in 0..4 because upData wraps it to 0 as soon as it reaches 5.
	 */
	int cannonFrame;// 炮弹帧动画指数
	
	/**
	 * Not cleared by reset(); only reaching 200 in upData returns it to 0.
	 */
	public int t1 = 0;// fire3模式计时器

	//==================================================

	SensorManager sensorMgr;// 加速度感应器管理器引用

	Sensor sensor;// 加速度感应器引用

	SensorEventListener sensorListener;// 加速度感应器事件监听器

	/**
	 * Written by the sensor listener and read in upData; only sensorX affects movement.
	 */
	float sensorX;// 屏幕X轴向倾斜度数值

	float sensorY;// 屏幕Y轴向倾斜度数值

	float sensorZ;// 屏幕Z轴向倾斜度数值

	//==================================================

	public PlayerScreen(SurfaceView sv, Context context)
	{
		//创建战机图片
		img = Tools.createBitmapByID(sv, R.drawable.palayer0);
		//创建炮弹动画
		cannonImg = new Bitmap[8];
		for (int i = 0; i < cannonImg.length; i++)
		{
			cannonImg[i] = Tools.createBitmapByName(sv, "cannon" + i);
		}

		sensorMgr = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);

		sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// The callback only copies the three axis readings; all use of them happens in upData.
		sensorListener = new SensorEventListener()
		{

			public void onAccuracyChanged(Sensor sensor, int accuracy)
			{
			}

			public void onSensorChanged(SensorEvent e)
			{
				sensorX = e.values[SensorManager.DATA_X];
				sensorY = e.values[SensorManager.DATA_Y];
				sensorZ = e.values[SensorManager.DATA_Z];
			}
		};

		// SENSOR_DELAY_GAME asks for a rate suited to games; the listener keeps updating
		// sensorX/Y/Z for as long as it stays registered.
		sensorMgr.registerListener(sensorListener, sensor,
				SensorManager.SENSOR_DELAY_GAME);

		// Runs after the bitmaps load so the spawn position and pattern index are set before the
		// first draw.
		reset();
	}

	public void reset()
	{
		// Only the pattern index is reset here; fire1/fire2/fire3 keep whatever values they had.
		m=0;
		cannonFrame = 0;
		x = 200;// 战机出生时的X坐标
		y = 740;// 出生时的Y坐标
	}

	/**
	 * The cannon frame is drawn first so the fighter bitmap paints over any overlap; the flash
	 * sits 5 px right of and 90 px above the fighter's corner.
	 */
	public void draw(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(cannonImg[cannonFrame], x + 5, y - 90, paint);
		canvas.drawBitmap(img, x, y, paint);
	}

	public void upData()
	{
		// With isFire false the animation freezes and nothing spawns, but tilt movement and the
		// fire3 timer below still run.
		if (MainView.isFire)
		{
			frameTick++;
			// frameTick counts 1, 2 and is reset to 0, so the animation advances every second
			// call; with five frames and one volley per cycle, that is one volley per ten upData
			// calls.
			if (frameTick == 2)
			{
				cannonFrame++;
				if (cannonFrame == 3) // 炮弹动画播放到某一帧时发射子弹
				{
					if (fire1)
						MainView.instance.bulletManager.create(1, x + 18, y - 70, 0, 30);
					
					else if (fire2)// 增强子弹攻击时按类型发射并消耗弹药
					{
						// Each case spawns its volley, then decrements its own shopScreen counter.
						// When that counter reaches 0 or below, firing returns to normal with m =
						// 0. Whichever uiScreen choose flag is set is cleared along with the
						// matching shopScreen storage flag.
						switch (m)
						{
						case 0:
							// 默认普通子弹
							MainView.instance.bulletManager.create(1, x + 18, y - 70, 0, 30);
							break;

						case 1:
							MainView.instance.bulletManager.create(2, x + 20, y - 70, 0, 30);
							// Example: number1 = 1 before the volley, so it becomes 0, the check
							// passes, and the next volley on frame 3 uses fire1.
							MainView.instance.shopScreen.number1--;
							if (MainView.instance.shopScreen.number1 <= 0)
							{
								m = 0;
								fire1 = true;
								fire3 = false;
								fire2 = false;
								if (MainView.instance.uiScreen.choose1)
								{
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2)
								{
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}
							}
							break;
						case 2:
							// 散弹
							MainView.instance.bulletManager.create(1, x + 18, y - 70, -10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y - 70, 10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y - 70, 0, 30);
							MainView.instance.shopScreen.number2--;
							if (MainView.instance.shopScreen.number2 <= 0)
							{
								m = 0;
								fire1 = true;
								fire3 = false;
								fire2 = false;
								if (MainView.instance.uiScreen.choose1)
								{
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2)
								{
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}
							}
							break;
						case 3:
							MainView.instance.bulletManager.create(4, x + 12, y - 70, 0, 30);
							MainView.instance.shopScreen.number3--;
							if (MainView.instance.shopScreen.number3 <= 0)
							{
								m = 0;
								fire1 = true;
								fire3 = false;
								fire2 = false;
								if (MainView.instance.uiScreen.choose1)
								{
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2)
								{
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}
							}
							break;
						case 4:
							MainView.instance.bulletManager.create(5, x + 12, y - 70, 0, 30);
							MainView.instance.shopScreen.number4--;
							if (MainView.instance.shopScreen.number4 <= 0)
							{
								m = 0;
								fire1 = true;
								fire3 = false;
								fire2 = false;
								if (MainView.instance.uiScreen.choose1)
								{
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2)
								{
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}
							}
							break;
						case 5:
							MainView.instance.bulletManager.create(3, x + 10, y - 70, 0, 30);
							MainView.instance.shopScreen.number5--;
							if (MainView.instance.shopScreen.number5 <= 0)
							{
								m = 0;
								fire1 = true;
								fire3 = false;
								fire2 = false;
								if (MainView.instance.uiScreen.choose1)
								{
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2)
								{
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}
							}
							break;
						case 6:
							MainView.instance.bulletManager.create(2, x + 20, y - 70, 0, 30);
							MainView.instance.shopScreen.number6--;
							if (MainView.instance.shopScreen.number6 <= 0)
							{
								m = 0;
								fire1 = true;
								fire3 = false;
								fire2 = false;
								if (MainView.instance.uiScreen.choose1)
								{
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2)
								{
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}
							}
							break;
						case 7:
							// 散弹
							MainView.instance.bulletManager.create(1, x + 18, y - 70, -10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y - 70, 10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y - 70, 0, 30);
							MainView.instance.shopScreen.number7--;
							if (MainView.instance.shopScreen.number7 <= 0)
							{
								m = 0;
								fire1 = true;
								fire3 = false;
								fire2 = false;
								if (MainView.instance.uiScreen.choose1)
								{
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2)
								{
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}
							}
							break;
						case 8:
							MainView.instance.bulletManager.create(4, x + 12, y - 70, 0, 30);
							MainView.instance.shopScreen.number8--;
							if (MainView.instance.shopScreen.number8 <= 0)
							{
								m = 0;
								fire1 = true;
								fire3 = false;
								fire2 = false;
								if (MainView.instance.uiScreen.choose1)
								{
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2)
								{
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}
							}
							break;
						case 9:
							MainView.instance.bulletManager.create(5, x + 12, y - 70, 0, 30);
							MainView.instance.shopScreen.number9--;
							if (MainView.instance.shopScreen.number9 <= 0)
							{
								m = 0;
								fire1 = true;
								fire3 = false;
								fire2 = false;
								if (MainView.instance.uiScreen.choose1)
								{
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2)
								{
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}
							}
							break;
						case 10:
							MainView.instance.bulletManager.create(3, x + 10, y - 70, 0, 30);
							MainView.instance.shopScreen.number10--;
							if (MainView.instance.shopScreen.number10 <= 0)
							{
								m = 0;
								fire1 = true;
								fire3 = false;
								fire2 = false;
								if (MainView.instance.uiScreen.choose1)
								{
									MainView.instance.shopScreen.storage1 = false;
									MainView.instance.uiScreen.choose1 = false;
								}
								if (MainView.instance.uiScreen.choose2)
								{
									MainView.instance.shopScreen.storage2 = false;
									MainView.instance.uiScreen.choose2 = false;
								}
							}
							break;
						}
					}
					else if (fire3)// 限时增强子弹攻击,不消耗弹药
					{
						// Same volleys as fire2 cases 0 to 5, but no counter is decremented; this
						// mode is ended only by the t1 timer below.
						switch (m)
						{
						case 0:
							// 默认普通子弹
							MainView.instance.bulletManager.create(1, x + 18, y - 70, 0, 30);
							break;

						case 1:
							MainView.instance.bulletManager.create(2, x + 20, y - 70, 0, 30);
							break;
						case 2:
							// 散弹
							MainView.instance.bulletManager.create(1, x + 18, y - 70, -10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y - 70, 10, 30);
							MainView.instance.bulletManager.create(1, x + 18, y - 70, 0, 30);
							break;
						case 3:
							MainView.instance.bulletManager.create(4, x + 12, y - 70, 0, 30);
							break;
						case 4:
							MainView.instance.bulletManager.create(5, x + 12, y - 70, 0, 30);
							break;
						case 5:
							MainView.instance.bulletManager.create(3, x + 10, y - 70, 0, 30);
							break;
						}
					}
				}// end if(帧动画播到指数3时发射子弹)
				
				// The frame reaches 5 only right after the increment, so it wraps here and 5 is
				// never drawn.
				if (cannonFrame > 4)
					cannonFrame = 0;// 播放完后重置帧动画指针
				frameTick = 0;// 重置时钟计数器
			}// if(时钟计数器等于2,即每两个游戏循环推进一帧)
		}// if(标志真可以开火)
		
		// Each unit of sensorX moves the fighter 5 px against its sign, and the int cast truncates
		// toward zero. Example: x = 200, sensorX = 2.0 gives 190; sensorX = -0.3 gives 201.5,
		// which becomes 201.
		x = (int) (x - sensorX * 5.0f);
		if (x <= 0)
			x = 0;
		if (x >= 430)
			x = 430;
		
		//fire3计时器,200次循环后恢复普通子弹===============================
		if (fire3)
		{
			t1++;
			// Checked with == right after the increment, so the mode ends exactly on the 200th
			// call with fire3 set. Unlike ammo exhaustion, this clears both choose flags without
			// touching the shopScreen storage flags.
			if (t1 == 200)
			{
				fire1 = true;
				fire3 = false;
				fire2 = false;
				MainView.instance.uiScreen.choose1 = false;
				MainView.instance.uiScreen.choose2 = false;
				m = 0;
				t1 = 0;
			}
		}
		//==========================================
		
	}
	
	/**
	 * The x and y parameters here are touch coordinates and hide the fighter's fields. Each prop
	 * whose m is not 2 is tested against a w by h box centred on its (x, y). Every prop under the
	 * touch is marked with m = 2, and the sound plays once per marked prop when
	 * mainmenuScreen.isKai is set.
	 */
	public void onTouchDown(float x , float y)
	{
		for(int i = 0; i < MainView.instance.propManager.vecProp.size();i++)
		{
			Prop prop = MainView.instance.propManager.vecProp.elementAt(i);
			if(prop != null)
			{
				if(prop.m != 2)
				{
					// Example: a prop at (100, 100) with w = h = 40 is hit for touches with x and
					// y both in 80..120.
					if(x >= prop.x-prop.w/2&& x <= prop.x-prop.w/2+prop.w&& y>= prop.y -prop.h/2&& y<= prop.y-prop.h/2+prop.h)
					{
						if(MainView.instance.mainmenuScreen.isKai)
						{
							// Full volume on both channels, priority 0, no looping, normal
							// playback rate.
							SoundScreen.sp.play(SoundScreen.sound5, 1, 1,0, 0
									, 1);
						}
						prop.m = 2;
					}
				}
						
			}
		}
	}
	
	public void onTouchUp(float x , float y)
	{
		
	}
}
