/*
 * Loads eleven sound effects into one static SoundPool so any class can play them through
 * SoundScreen.sp and the stored sound IDs. Those fields are set only here, so this constructor
 * must run before any play call. Building another instance replaces the pool and every ID.
 */
package fk.ffkk.Screen;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import fk.ffkk.Main.R;

/**
 * 音效管理器
 * 
 */
public class SoundScreen
{
	//==================================================
	
	public static SoundPool sp;// 音效池引用

	public static int sound1;

	public static int sound2;

	public static int sound3;

	public static int sound4;

	public static int sound5;// 点击道具音效

	public static int sound6;// 游戏结束音效

	public static int sound7;

	public static int sound8;

	public static int sound9;

	public static int sound10;

	public static int sound11;

	/**
	 * 音效池绑定构造方法
	 * 音效池最多同时播放53个音效
	 * @param context
	 */
	public SoundScreen(Context context)
	{
		// Up to 53 streams can play at once on the system audio stream; the last argument is the
		// sample-rate converter quality.
		sp = new SoundPool(53, AudioManager.STREAM_SYSTEM, 0);

		// Each load returns the ID later passed to play; loading finishes in the background, so a
		// play issued right after construction may be silent.
		sound1 = sp.load(context, R.raw.zd1, 0);

		sound2 = sp.load(context, R.raw.zd2, 0);

		sound3 = sp.load(context, R.raw.zd3, 0);

		sound4 = sp.load(context, R.raw.zd4, 0);
		
		sound5 = sp.load(context, R.raw.na, 0);

		sound6 = sp.load(context, R.raw.game_over, 0);

		sound7 = sp.load(context, R.raw.n1, 0);

		sound8 = sp.load(context, R.raw.n2, 0);

		sound9 = sp.load(context, R.raw.n3, 0);

		sound10 = sp.load(context, R.raw.n4, 0);

		sound11 = sp.load(context, R.raw.n5, 0);

	}
}
