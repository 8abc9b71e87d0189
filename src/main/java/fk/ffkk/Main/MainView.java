/*
 * Runs the game as a state machine keyed by the static CANVASINDEX. The constructor builds every
 * screen and manager, loads saved values, prepares three looping music players and starts in LOGO.
 * On each frame, draw and upDate switch on CANVASINDEX to paint and advance only the objects of
 * the current state. onTouchEvent rescales touches to 480x800 and sends them to that same state's
 * handlers. Within this class only upDate changes the state, from LOGO to MAIN; any other change
 * has to come from outside through the public static field.
 */
package fk.ffkk.Main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import fk.ffkk.Bullet.BulletManager;
import fk.ffkk.Effects.EffectsManager;
import fk.ffkk.Screen.AboutScreen;
import fk.ffkk.Screen.BackgroundScreen;
import fk.ffkk.Screen.HelpScreen;
import fk.ffkk.Screen.IntroduceScreen;
import fk.ffkk.Screen.MainmenuScreen;
import fk.ffkk.Screen.MenuScreen;
import fk.ffkk.Screen.ModelScreen;
import fk.ffkk.Screen.OverScreen;
import fk.ffkk.Screen.PassScreen;
import fk.ffkk.Screen.Player2Screen;
import fk.ffkk.Screen.PlayerScreen;
import fk.ffkk.Screen.PromptScreen;
import fk.ffkk.Screen.PromptScreen2;
import fk.ffkk.Screen.ShopScreen;
import fk.ffkk.Screen.SoundScreen;
import fk.ffkk.Screen.UiScreen;
import fk.ffkk.Screen.Wall;
import fk.ffkk.Screen.WinScreen;
import fk.ffkk.Tools.Tools;
import fk.ffkk.XuanGuan1.LevelsManager1;
import fk.ffkk.XuanGuan2.LevelsManager2;
import game.npc.NBManager;
import game.npc.NpcManager;
import fk.ffkk.prop.PropManager;

public class MainView extends AbstractSurfaceView {
	/**
	 * Splash image that the LOGO state draws at the top-left corner.
	 */
	Bitmap im;
	public static boolean isFire = false;
	/**
	 * Replaced in the constructor by the value Tools.Load4 returns.
	 */
	public static int KaiFang = 1;
	/**
	 * Title track; upDate starts it once the tick counter t reaches 50.
	 */
	public static MediaPlayer mp;
	public static MediaPlayer mp1;
	public static MediaPlayer mp2;
	/**
	 * The default of 1 holds only until the constructor replaces it with the value from
	 * Tools.Load1.
	 */
	public static int LEVEL = 1;// 等级
	/**
	 * Selects which case runs in draw, upDate and onTouchEvent; it should hold one of the state
	 * constants below.
	 */
	public static int CANVASINDEX;// 画布的索引
	/**
	 * Assigned in the constructor, so it points at the most recently built view.
	 */
	public static MainView instance;// 单例模式
	/**
	 * State ids 0 to 14, each used as a case label, so every one must be distinct.
	 */
	public static final int LOGO = 0;
	public static final int MAIN = 1;// 菜单界面
	public static final int ABOUT = 2;// 关于界面
	public static final int HELP = 3;// 帮助界面
	public static final int GAME = 4;// 关卡一界面
	public static final int MENU = 5;// 菜单
	public static final int GAME2 = 6;// 游戏二界面
	public static final int OVER = 7;// 结束菜单
	public static final int MODEL = 8;// 选择模式
	public static final int SHOP = 9;// 商店
	public static final int WIN = 10;// 游戏胜利界面
	public static final int XG1 = 11;// 选关界面
	public static final int XG2 = 12;// 选关界面
	public static final int PASS = 13;// 过关界面
	public static final int JIESHAO=14;
	public MainActivity main;
	public SoundScreen soundScreen;
	public MainmenuScreen mainmenuScreen;
	public AboutScreen aboutScreen;
	public HelpScreen helpScreen;
	public ModelScreen modelScreen;
	public LevelsManager1 levelsManager1;
	public LevelsManager2 levelsManager2;
	public BackgroundScreen backgroundScreen;
	public PlayerScreen playerScreen;
	public Player2Screen player2Screen;
	public Wall wall;
	public PromptScreen promptScreen;
	public PromptScreen2 promptScreen2;
	public BulletManager bulletManager;
	public MenuScreen menuScreen;
	public NpcManager npcManager;
	public NBManager nbManager;
	public UiScreen uiScreen;
	public PropManager propManager;
	public OverScreen overScreen;
	public ShopScreen shopScreen;
	public EffectsManager effectsManager;
	public PassScreen passScreen;
	public WinScreen winScreen;
	public IntroduceScreen introduceScreen;
	/**
	 * When false, GAME and GAME2 skip all updates but still draw, so play appears frozen.
	 */
	public boolean isUpdata = true;

	public MainView(MainActivity main) {
		super(main);
		this.main = main;
		// instance is set before any screen is built, so a screen constructor that reads
		// MainView.instance already sees this view.
		instance = this;
		soundScreen = new SoundScreen(this.main);
		mainmenuScreen = new MainmenuScreen(this);
		aboutScreen = new AboutScreen(this);
		helpScreen = new HelpScreen(this);
		modelScreen = new ModelScreen(this);
		levelsManager1 = new LevelsManager1(52f, 100f, 8, 5, 0, 0,
				this);
		levelsManager2= new LevelsManager2(52f, 100f, 8, 5, 0, 0,
				this);
		backgroundScreen = new BackgroundScreen(this);
		playerScreen = new PlayerScreen(this, context);
		player2Screen=new Player2Screen();
		wall = new Wall(this);
		promptScreen=new PromptScreen(this);
		promptScreen2=new PromptScreen2(this);
		bulletManager = new BulletManager(this);
		menuScreen = new MenuScreen(this);
		npcManager = new NpcManager(this);
		nbManager=new NBManager(this);
		uiScreen = new UiScreen(this);
		propManager = new PropManager(this);
		overScreen = new OverScreen(this);
		shopScreen = new ShopScreen(this);
		effectsManager = new EffectsManager(this);
		passScreen = new PassScreen(this);
		winScreen = new WinScreen(this);
		introduceScreen =new IntroduceScreen(this);
		// Saved values replace the field defaults before the first frame.
		LEVEL = Tools.Load1(main);
		KaiFang = Tools.Load4(main);
		mp = MediaPlayer.create(main, R.raw.background_title);
		mp1 = MediaPlayer.create(main, R.raw.background1);
		mp2 = MediaPlayer.create(main, R.raw.background2);
		mp.setLooping(true);
		mp1.setLooping(true);
		mp2.setLooping(true);
		im = Tools.createBitmapByID(this, R.drawable.aiyouxi);
		// st and et both start at the current time and t at zero, so the two-second logo timer and
		// the music tick count start together.
		et = st = System.currentTimeMillis();
		t = 0;
		CANVASINDEX = LOGO;
	}

	/**
	 * Logo timer start and end times in milliseconds, plus a tick counter that LOGO and MAIN
	 * share.
	 */
	long st;
	long et;
	int t;

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		 paint.setColor(Color.RED);
		switch (CANVASINDEX) {
		case LOGO:
			canvas.drawBitmap(im, 0, 0, paint);
			break;
		case MAIN:
			mainmenuScreen.draw(canvas, paint);
			break;
		case ABOUT:
			aboutScreen.draw(canvas, paint);
			break;
		case HELP:
			helpScreen.draw(canvas, paint);
			break;
		case GAME:
			backgroundScreen.draw(canvas, paint);
			wall.draw(canvas,paint);
			promptScreen.draw(canvas,paint);
			bulletManager.draw(canvas, paint);
			playerScreen.draw(canvas, paint);
			npcManager.draw(canvas, paint);
			nbManager.draw(canvas, paint);
			propManager.draw(canvas, paint);
			effectsManager.draw(canvas, paint);
			promptScreen2.draw(canvas,paint);
			uiScreen.draw(canvas, paint);
			break;
		case MENU:
			// Alpha 100 out of 255 gives about 39% opacity. Restoring 255 below keeps the menu
			// opaque and keeps the next frame from being dimmed.
			paint.setAlpha(100);
			backgroundScreen.draw(canvas, paint);
			wall.draw(canvas,paint);
			bulletManager.draw(canvas, paint);
			// The player layer matches the chosen mode; if neither flag is set, no player is
			// drawn.
			if(modelScreen.isModel1){
				playerScreen.draw(canvas, paint);
			}else if(modelScreen.isModel2){
				player2Screen.draw(canvas, paint);
			}
			npcManager.draw(canvas, paint);
			propManager.draw(canvas, paint);
			uiScreen.draw(canvas, paint);
			paint.setAlpha(255);
			menuScreen.draw(canvas, paint);
			break;
		case GAME2:
			backgroundScreen.draw(canvas, paint);
			wall.draw(canvas, paint);
			promptScreen.draw(canvas,paint);
			bulletManager.draw(canvas, paint);
			player2Screen.draw(canvas, paint);
			npcManager.draw(canvas, paint);
			nbManager.draw(canvas, paint);
			propManager.draw(canvas, paint);
			effectsManager.draw(canvas, paint);
			promptScreen2.draw(canvas,paint);
			uiScreen.draw(canvas, paint);
			break;
		// The over and win scenes always draw playerScreen, even in mode two.
		case OVER:
			paint.setAlpha(100);
			backgroundScreen.draw(canvas, paint);
			wall.draw(canvas, paint);
			bulletManager.draw(canvas, paint);
			playerScreen.draw(canvas, paint);
			npcManager.draw(canvas, paint);
			propManager.draw(canvas, paint);
			uiScreen.draw(canvas, paint);
			paint.setAlpha(255);
			overScreen.draw(canvas, paint);
			break;
		case MODEL:
			modelScreen.draw(canvas, paint);
			break;
		case SHOP:
			shopScreen.draw(canvas, paint);
			break;
		case WIN:
			paint.setAlpha(100);
			backgroundScreen.draw(canvas, paint);
			wall.draw(canvas, paint);
			bulletManager.draw(canvas, paint);
			playerScreen.draw(canvas, paint);
			npcManager.draw(canvas, paint);
			propManager.draw(canvas, paint);
			uiScreen.draw(canvas, paint);
			paint.setAlpha(255);
			winScreen.draw(canvas, paint);
			break;
		// Draws the full GAME scene with introduceScreen on top; upDate has no case for this
		// state, so the scene stays still while it is shown.
		case JIESHAO:
			backgroundScreen.draw(canvas, paint);
			wall.draw(canvas,paint);
			promptScreen.draw(canvas,paint);
			bulletManager.draw(canvas, paint);
			playerScreen.draw(canvas, paint);
			npcManager.draw(canvas, paint);
			nbManager.draw(canvas, paint);
			propManager.draw(canvas, paint);
			effectsManager.draw(canvas, paint);
			promptScreen2.draw(canvas,paint);
			uiScreen.draw(canvas, paint);
			introduceScreen.draw(canvas, paint);
			break;
		case XG1:
			levelsManager1.render(canvas, paint);
			break;
		case XG2:
			levelsManager2.render(canvas, paint);
			break;
		// Unlike the other overlays, the scene behind the pass screen is drawn without dimming.
		case PASS:
			backgroundScreen.draw(canvas, paint);
			wall.draw(canvas, paint);
			bulletManager.draw(canvas, paint);
			playerScreen.draw(canvas, paint);
			npcManager.draw(canvas, paint);
			propManager.draw(canvas, paint);
			uiScreen.draw(canvas, paint);
			passScreen.draw(canvas, paint);
			break;
		}

	}

	@Override
	public void upDate() {
		
		switch (CANVASINDEX) {
		case LOGO:
			et = System.currentTimeMillis();
			// Once more than 2000 ms have passed, the view moves to MAIN and resets both
			// timestamps.
			if (et - st > 2000) {
				CANVASINDEX = MAIN;
				st = et = System.currentTimeMillis();
			}
			// falls through: the tick also counts while the logo is shown
		case MAIN:
			// t counts ticks in LOGO and in MAIN. Because it only ever grows, the == 50 test is
			// true once, so mp.start runs a single time. That can happen while the logo is still
			// showing.
			t++;
			if (t == 50) {
				mp.start();
			}
			break;
		case GAME:
			if(isUpdata){
			playerScreen.upData();
			bulletManager.upData();
			npcManager.upData();
			nbManager.upData();
			propManager.upData();
			wall.upData();
			promptScreen.upData();
			promptScreen2.upData();
			effectsManager.upData();
			uiScreen.upData();
			}
			break;
		case MENU:
			menuScreen.upData();
			break;
		// Same updates as GAME, with player2Screen and a slightly different order: promptScreen2
		// is updated before wall.
		case GAME2:
			if(isUpdata){
			player2Screen.upData();
			bulletManager.upData();
			npcManager.upData();
			nbManager.upData();
			propManager.upData();
			promptScreen2.upData();
			wall.upData();
			promptScreen.upData();
			effectsManager.upData();
			uiScreen.upData();
			}
			break;
		case OVER:
			overScreen.upData();
			break;
		case SHOP:
			shopScreen.upData();
			break;
		// Bullets keep moving behind the win screen.
		case WIN:
			winScreen.upData();
			bulletManager.upData();
			break;
		case PASS:
			passScreen.upData();
			break;
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float tx = event.getX();
		float ty = event.getY();
		// scale touch coordinates to the 480x800 design resolution
		tx=tx*480/screenWidth;
		ty=ty*800/screenHeight;
		// In GAME and GAME2 the UI layer receives the press before the player does.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			switch (CANVASINDEX) {
			case MAIN:
				mainmenuScreen.onTouchDown(tx, ty);
				break;
			case ABOUT:
				aboutScreen.onTouchDown(tx, ty);
				break;
			case HELP:
				helpScreen.onTouchDown(tx, ty);
				break;
			case GAME:
				uiScreen.onTouchDown(tx, ty);
				playerScreen.onTouchDown(tx, ty);
				break;
			case MENU:
				menuScreen.onTouchDown(tx, ty);
				break;
			case GAME2:
				uiScreen.onTouchDown(tx, ty);
				player2Screen.onTouchDown(tx, ty);
				break;
			case OVER:
				overScreen.onTouchDown(tx, ty);
				break;
			case MODEL:
				modelScreen.onTouchDown(tx, ty);
				break;
			case SHOP:
				shopScreen.onTouchDown(tx, ty);
				break;
			case WIN:
				winScreen.onTouchDown(tx, ty);
				break;
			case XG2:
				levelsManager2.touchDown(tx, ty);
				break;
			
			case XG1:
				levelsManager1.touchDown(tx, ty);
				break;
			case PASS:
				passScreen.onTouchDown(tx, ty);
				break;
			case JIESHAO:
				introduceScreen.onTouchDown(tx, ty);
				break;
			}
		}
		// Moves are sent to the onTouchDown handlers, so a drag acts as a stream of presses. In
		// GAME only the player follows the finger, and SHOP, XG1 and XG2 ignore moves.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			switch (CANVASINDEX) {
			case MAIN:
				mainmenuScreen.onTouchDown(tx, ty);
				break;
			case ABOUT:
				aboutScreen.onTouchDown(tx, ty);
				break;
			case HELP:
				helpScreen.onTouchDown(tx, ty);
				break;
			case GAME:
				playerScreen.onTouchDown(tx, ty);
				break;
			case MENU:
				menuScreen.onTouchDown(tx, ty);
				break;
			case GAME2:
				player2Screen.onTouchDown(tx, ty);
				break;
			case OVER:
				overScreen.onTouchDown(tx, ty);
				break;
			case MODEL:
				modelScreen.onTouchDown(tx, ty);
				break;
			case WIN:
				winScreen.onTouchDown(tx, ty);
				break;
			case PASS:
				passScreen.onTouchDown(tx, ty);
				break;
			case JIESHAO:
				introduceScreen.onTouchDown(tx, ty);
				break;
			}
		}
		// On release, GAME and GAME2 notify only uiScreen, and the level-select states get no
		// release call.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (CANVASINDEX) {
			case MAIN:
				mainmenuScreen.onTouchUp(tx, ty);
				break;
			case ABOUT:
				aboutScreen.onTouchUp(tx, ty);
				break;
			case HELP:
				helpScreen.onTouchUp(tx, ty);
				break;
			case GAME:
				uiScreen.onTouchUp(tx, ty);
				break;
			case MENU:
				menuScreen.onTouchUp(tx, ty);
				break;
			case GAME2:
				uiScreen.onTouchUp(tx, ty);
				break;
			case OVER:
				overScreen.onTouchUp(tx, ty);
				break;
			case MODEL:
				modelScreen.onTouchUp(tx, ty);
				break;
			case SHOP:
				shopScreen.onTouchUp(tx, ty);
				break;
			case WIN:
				winScreen.onTouchUp(tx, ty);
				break;
			case PASS:
				passScreen.onTouchUp(tx, ty);
				break;
			case JIESHAO:
				introduceScreen.onTouchUp(tx, ty);
				break;
			}
		}
		// Returning true claims every event, so Android keeps sending this view the MOVE and UP
		// events that follow each DOWN.
		return true;
	}

	/**
	 * Empty, so neither the MediaPlayers nor the bitmap are released here.
	 */
	@Override
	public void release() {

	}
}
