/*
 * Builds and drives the level-select grid: a row-by-col array of tiles laid out from a top-left
 * point, where the first nowLevels tiles are open and the rest are locked. reset() reads the
 * unlocked count and fifteen per-level flags from storage through Tools, and the constructor calls
 * it only after it has loaded the bitmaps and sized the grid. render() draws a full background and
 * then every tile. touchDown() finds the first tile whose box contains the touch. For an open tile
 * it sets the level on UiScreen and moves MainView.CANVASINDEX to JIESHAO the first time, then to
 * GAME; for a locked tile it shows a short toast.
 */
package fk.ffkk.XuanGuan1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;
import android.widget.Toast;

import fk.ffkk.Main.MainActivity;
import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Screen.IntroduceScreen;
import fk.ffkk.Screen.UiScreen;
import fk.ffkk.Tools.Tools;

/**
 * 关卡管理器
 */
public class LevelsManager1 {
    /**
     * Indexed [row][col] in row-major order, so tile (i, j) holds level number col*i+j+1. reset()
     * fills every slot, so no entry stays null once the constructor returns.
     */
    Levels[][] levels;
    /**
     * 行,列
     */
    int row, col;
    /**
     * 间距,w为图片宽
     */
    int Row_spacing, Col_spacing, w, h;

    /**
     * x,y为管理器坐标
     */
    float x, y;
    /**
     * Image for locked tiles; its width and height also set the layout step and hit box for every
     * tile.
     */
    Bitmap lockBitmap;
    /**
     * Digit image passed to each OpenLevels, which draws the level number from it.
     */
    Bitmap numBitmap;
    /**
     * Per-level flags: 1 means the JIESHAO screen has not yet been shown for that level, and 2
     * means it has. reset() overwrites the initial 1 from storage during construction. The flags
     * match their level numbers except that level 4 uses ts5 and level 5 uses ts4.
     */
    public int ts1 = 1;
    public int ts2 = 1;
    public int ts3 = 1;
    public int ts4 = 1;
    public int ts5 = 1;
    public int ts6 = 1;
    public int ts7 = 1;
    public int ts8 = 1;
    public int ts9 = 1;
    public int ts10 = 1;
    public int ts11 = 1;
    public int ts12 = 1;
    public int ts13 = 1;
    public int ts14 = 1;
    public int ts15 = 1;

    /**
     * Number of unlocked levels, loaded by reset(); tiles numbered 1 to nowLevels are open. A
     * value of zero or less locks all tiles, and one of row*col or more opens them all.
     */
    int nowLevels;

    //background image
    Bitmap im_bj;
    /**
     * Background image for open tiles; OpenLevels draws it first and then the digits on top.
     */
    Bitmap num2;

    /**
     * 关卡管理器的构造函数
     */
    public LevelsManager1(float _x, float _y, int _row, int _col, int _Row_spacing, int _Col_spacing, SurfaceView view) {
    /*
    *x,y:管理器的坐标
    *
    */
        x = _x;
        y = _y;

        //load resource
        numBitmap = Tools.createBitmapByID(view, R.drawable.level_num);
        //bitmap for close level
        lockBitmap = Tools.createBitmapByID(view, R.drawable.level_lock);
        //background image
        im_bj = Tools.createBitmapByID(view, R.drawable.level_bg);
        // All four bitmaps are loaded before the size fields below, because w and h are read from
        // lockBitmap.
        num2 = Tools.createBitmapByID(view, R.drawable.level_lock_);

        // Grid shape comes from the caller, and levels are numbered 1 to row*col; for example, 3
        // rows by 5 columns gives levels 1 to 15.
        row = _row;
        col = _col;
        Row_spacing = _Row_spacing;
        Col_spacing = _Col_spacing;
        // Open and locked tiles alike use the lock image's size for spacing and hit-testing.
        // OpenLevels computes its own w, but touchDown does not read it.
        w = lockBitmap.getWidth();
        h = lockBitmap.getHeight();
        // The array must be allocated, and row, col, w and h must be set, before reset() runs,
        // because reset() fills every slot from these values.
        levels = new Levels[row][col];
        reset();

    }

    /**
     * Rebuilds every tile from the stored progress and reloads the fifteen flags, so calling it
     * again after progress is saved picks up newly unlocked levels. It reads
     * MainView.instance.main, so MainView.instance must already exist.
     */
    public void reset() {
        //初始化关卡数据,把关卡分开,有的能点,有的不可以点
        nowLevels = Tools.Load1(MainView.instance.main);
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                //判断关卡是否有锁,true为有锁
                int tmpX = (int) (x + (w + Col_spacing) * j);
                int tmpY = (int) (y + (h + Row_spacing) * i);

                // col*i+j is the zero-based level index. With col=5, row i=1 and column j=2, the
                // index is 7 and the level number is 8; that tile is open only if nowLevels is 8
                // or more.
                if (col * i + j < nowLevels) {
                    // Open tiles get the digit image plus background and isLock false; the last
                    // argument is the one-based level number.
                    levels[i][j] = new OpenLevels(numBitmap, num2, tmpX, tmpY, false, col * i + j + 1);
                } else {
                    // Locked tiles get lockBitmap and isLock true, and still carry their level
                    // number, which touchDown compares against nowLevels.
                    levels[i][j] = new CloseLevels(lockBitmap, tmpX, tmpY, true, col * i + j + 1);
                }
            }
        }

        // The flags are reloaded on every reset, so the in-memory values follow what TSave1 to
        // TSave15 wrote earlier.
        ts1 = Tools.TLoad1(MainView.instance.main);
        ts2 = Tools.TLoad2(MainView.instance.main);
        ts3 = Tools.TLoad3(MainView.instance.main);
        ts4 = Tools.TLoad4(MainView.instance.main);
        ts5 = Tools.TLoad5(MainView.instance.main);
        ts6 = Tools.TLoad6(MainView.instance.main);
        ts7 = Tools.TLoad7(MainView.instance.main);
        ts8 = Tools.TLoad8(MainView.instance.main);
        ts9 = Tools.TLoad9(MainView.instance.main);
        ts10 = Tools.TLoad10(MainView.instance.main);
        ts11 = Tools.TLoad11(MainView.instance.main);
        ts12 = Tools.TLoad12(MainView.instance.main);
        ts13 = Tools.TLoad13(MainView.instance.main);
        ts14 = Tools.TLoad14(MainView.instance.main);
        ts15 = Tools.TLoad15(MainView.instance.main);
    }

  /*
   * 将Levels数组绘制到画布
   */


    public void render(Canvas g, Paint paint) {
        // The background is drawn first at the canvas origin, so the tiles drawn after it appear
        // on top.
        g.drawBitmap(im_bj, 0, 0, paint);
        for (int i = 0; i < levels.length; i++) {
            // levels[0].length is used for every row, which holds because the array was allocated
            // rectangular.
            for (int j = 0; j < levels[0].length; j++) {
                if (levels[i][j] != null) {
                    levels[i][j].render(g, paint);
                }
            }
        }
    }

    /**
     * Handles a touch at screen point (_x, _y). It scans rows and then columns, acts on the first
     * tile whose box contains the point, and returns; a point on no tile does nothing.
     */
    public void touchDown(float _x, float _y) {
        for (int i = 0; i < levels.length; i++) {
            for (int j = 0; j < levels[0].length; j++) {
                // The box is w by h from the lock image, and the comparisons are strict, so a
                // touch exactly on an edge misses. For example, a tile at (300, 200) with w=80 and
                // h=80 accepts x from 300 to 380 and y from 200 to 280, both ends excluded.
                if (_x > levels[i][j].x && _y > levels[i][j].y &&
                        _x < levels[i][j].x + w && _y < levels[i][j].y + h) {
                    // Matches reset()'s split: open tiles have numbers 1 to nowLevels and pass,
                    // while locked tiles fall to the toast branch.
                    if (levels[i][j].number <= nowLevels) {
                        // Level 4 has an extra gate beyond being unlocked: it opens only when the
                        // stored value from Load4 is 2.
                        if (levels[i][j].number == 4) {
                            // The stored value is copied into the static MainView.KaiFang before
                            // it is tested, so other code reading KaiFang sees the current value.
                            MainView.KaiFang = Tools.Load4(MainView.instance.main);
                            if (MainView.KaiFang == 2) {
                                // ID is set before uiScreen.reset(), so the reset runs with the
                                // tapped level's number already in place.
                                UiScreen.ID = levels[i][j].number;
                                MainView.instance.uiScreen.reset();
                                // If isModel1 is false, only the ID and the uiScreen reset take
                                // effect, and CANVASINDEX stays unchanged.
                                if (MainView.instance.modelScreen.isModel1) {
                                    // When isKai is set, playback switches by pausing mp and
                                    // starting mp1 before the screen changes.
                                    if(MainView.instance.mainmenuScreen.isKai){
                                        MainView.mp.pause();
                                        MainView.mp1.start();
                                    }
                                    // Level 4's flag is ts5, stored with TSave5, not ts4.
                                    if (ts5 == 1) {
                                        IntroduceScreen.number = levels[i][j].number;
                                        MainView.CANVASINDEX = MainView.JIESHAO;
                                        // The flag is saved before returning, so the intro screen
                                        // (JIESHAO) appears only once for this level. Later taps
                                        // go straight to GAME.
                                        ts5 = 2;
                                        Tools.TSave5(ts5, MainView.instance.main);
                                        return;
                                    } else {
                                        // This path has no return here, so control leaves through
                                        // the shared return after the toast branch.
                                        MainView.CANVASINDEX = MainView.GAME;
                                    }
                                }
                            } else {
                                // When the Load4 value is not 2, the level is not opened;
                                // buyGold2() is called instead and no screen fields change.
                                MainActivity.instance.buyGold2();
                            }
                        } else {
                            // The path for every open level except 4 follows the same order as
                            // level 4: set the ID, reset uiScreen, then switch music and screen.
                            UiScreen.ID = levels[i][j].number;
                            MainView.instance.uiScreen.reset();
                            // If isModel1 is false, the screen does not change and the code
                            // reaches the final return.
                            if (MainView.instance.modelScreen.isModel1) {
                                if(MainView.instance.mainmenuScreen.isKai){
                                    MainView.mp.pause();
                                    MainView.mp1.start();
                                }
                                // Levels above 15 have no intro flag and always go straight to GAME.
                                if (levels[i][j].number <= 15) {
                                    // There is no case 4, because level 4 never gets here. Each
                                    // case shows JIESHAO once, saves its flag, and then uses GAME.
                                    switch (levels[i][j].number) {
                                        // Each case either shows JIESHAO once or goes to GAME, and
                                        // then returns directly instead of reaching the loop's
                                        // final return.
                                        case 1:
                                            if (ts1 == 1) {
                                                // IntroduceScreen.number is set before CANVASINDEX
                                                // changes, so the JIESHAO screen already has the
                                                // level number when it takes over.
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts1 = 2;
                                                // The flag is saved right away, so the JIESHAO
                                                // screen is skipped for this level even after a
                                                // restart, as long as reset() reloads it.
                                                Tools.TSave1(ts1, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        case 2:
                                            if (ts2 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts2 = 2;
                                                Tools.TSave2(ts2, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        case 3:
                                            if (ts3 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts3 = 2;
                                                Tools.TSave3(ts3, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        // Level 5 reads and saves ts4 through TSave4, the flag
                                        // that the level 4 branch does not use.
                                        case 5:
                                            if (ts4 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts4 = 2;
                                                Tools.TSave4(ts4, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }

                                        // Cases 6 to 15 each use the flag and save method whose
                                        // number matches the level.
                                        case 6:
                                            if (ts6 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts6 = 2;
                                                Tools.TSave6(ts6, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        case 7:
                                            if (ts7 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts7 = 2;
                                                Tools.TSave7(ts7, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        case 8:
                                            if (ts8 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts8 = 2;
                                                Tools.TSave8(ts8, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        case 9:
                                            if (ts9 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts9 = 2;
                                                Tools.TSave9(ts9, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        case 10:
                                            if (ts10 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts10 = 2;
                                                Tools.TSave10(ts10, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        case 11:
                                            if (ts11 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts11 = 2;
                                                Tools.TSave11(ts11, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        case 12:
                                            if (ts12 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts12 = 2;
                                                Tools.TSave12(ts12, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        case 13:
                                            if (ts13 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts13 = 2;
                                                Tools.TSave13(ts13, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        case 14:
                                            if (ts14 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts14 = 2;
                                                Tools.TSave14(ts14, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                        // This is the last numbered case; level 16 and above take
                                        // the else branch further down.
                                        case 15:
                                            if (ts15 == 1) {
                                                IntroduceScreen.number = levels[i][j].number;
                                                MainView.CANVASINDEX = MainView.JIESHAO;
                                                ts15 = 2;
                                                Tools.TSave15(ts15, MainView.instance.main);
                                                return;
                                            } else {
                                                MainView.CANVASINDEX = MainView.GAME;
                                                return;
                                            }
                                    }

                                } else {
                                    // Levels above 15 go straight to GAME without touching any
                                    // flag, and then leave through the shared return.
                                    MainView.CANVASINDEX = MainView.GAME;
                                }

                            }
                        }
                    } else
                        Toast.makeText(MainView.instance.main, "关卡暂未开放", Toast.LENGTH_SHORT).show();
                    // 只处理第一个被点中的关卡
                    return;
                }

            }

        }
    }


}
