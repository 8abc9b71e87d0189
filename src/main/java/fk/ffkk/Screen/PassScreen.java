/*
 * Shows the level-cleared screen and turns a tap on one of its three buttons into a screen change.
 * onTouchDown records which button rectangle holds the finger, draw shows that button in its
 * pressed image, and onTouchUp acts on the recorded button and then clears all three flags. upData
 * animates a two-frame image that is drawn over the background. Each action resets shared game
 * objects reached through MainView.instance, then picks the next screen by writing
 * MainView.CANVASINDEX, using UiScreen.ID, the loaded KaiFang value and the per-level intro flags.
 */
package fk.ffkk.Screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainActivity;
import fk.ffkk.Main.MainView;
import fk.ffkk.Main.R;
import fk.ffkk.Tools.Tools;

/**
 * 通关画面
 */
public class PassScreen extends Screen {
    /**
     * Index 0 is the full-screen background. Indexes 1 and 2 are the two frames that draw
     * alternates at (32,148).
     */
    Bitmap[] images = new Bitmap[3];
    /**
     * Pressed state of the back, retry and next buttons. onTouchDown sets them and onTouchUp reads
     * them and then clears them. The three hit rectangles do not overlap, so at most one flag is
     * true after a touch down.
     */
    boolean isNext, isReset, isBack;
    /**
     * frameIndex picks the animation frame in images and only takes the values 1 and 2. tick
     * counts upData calls since the last frame change.
     */
    int frameIndex, tick;

    /**
     * Loads the three bitmaps through the given view and starts with no button pressed and frame 1
     * showing.
     */
    public PassScreen(SurfaceView view) {
        images[0] = Tools.createBitmapByID(view, R.drawable.pass0);
        images[1] = Tools.createBitmapByID(view, R.drawable.pass1);
        images[2] = Tools.createBitmapByID(view, R.drawable.pass2);
        isNext = false;
        isReset = false;
        isBack = false;
        // Starts at 1, not 0, because index 0 is the background and is never used as an animation
        // frame.
        frameIndex = 1;
        tick = 0;
    }

    /**
     * Paints from back to front: background, then the three buttons, then the animated frame. Each
     * button uses a pair of images from overScreen.img, drawn at the same spot as its hit
     * rectangle in onTouchDown.
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Drawn first at the origin so everything after it is painted on top.
        canvas.drawBitmap(images[0], 0, 0, paint);
        // Back uses img[5] normally and img[6] while pressed. Retry uses img[3] and img[4], and
        // next uses img[1] and img[2].
        if (!isBack) {    //返回
            canvas.drawBitmap(MainView.instance.overScreen.img[5], 63, 500, paint);
        } else
            canvas.drawBitmap(MainView.instance.overScreen.img[6], 63, 500, paint);
        if (!isReset) {    //重试
            canvas.drawBitmap(MainView.instance.overScreen.img[3], 202, 500, paint);
        } else
            canvas.drawBitmap(MainView.instance.overScreen.img[4], 202, 500, paint);
        if (!isNext) {    //下一关
            canvas.drawBitmap(MainView.instance.overScreen.img[1], 334, 500, paint);
        } else
            canvas.drawBitmap(MainView.instance.overScreen.img[2], 334, 500, paint);
        // Drawn last so the frame sits above the background.
        canvas.drawBitmap(images[frameIndex], 32, 148, paint);// UI的显示
    }

    /**
     * Moves the frame on once every 5 calls, so one full cycle through frames 1 and 2 takes 10
     * calls.
     */
    @Override
    public void upData() {
        tick++;
        // Example: with frameIndex 1 and tick 4, this call makes tick 5, so frameIndex becomes 2
        // and tick goes back to 0.
        if (tick == 5) {
            frameIndex++;
            // From frame 2 the increment gives 3, which wraps back to 1. Index 0 is never reached.
            if (frameIndex > 2) {
                frameIndex = 1;
            }
            tick = 0;
        }
    }

    /**
     * Checks all three rectangles on every touch down, so moving to a new press clears any earlier
     * pressed flag. The bounds include their edges.
     */
    @Override
    public void onTouchDown(float x, float y) {
        // 返回

        if (x >= 63 && x <= 63 + 86 && y >= 500 && y <= 500 + 46) {
            // Back rectangle is x 63 to 149 and y 500 to 546. Example: a touch at (100,520) sets
            // only isBack.
            isBack = true;
        } else {
            isBack = false;
        }
        // 重试
        if (x >= 202 && x <= 202 + 86 && y >= 500 && y <= 500 + 46) {
            // Retry rectangle is x 202 to 288 with the same y range as back.
            isReset = true;
        } else {
            isReset = false;
        }
        // 下一关
        if (x >= 334 && x <= 334 + 63 && y >= 500 && y <= 500 + 46) {
            // Next rectangle is narrower: x 334 to 397 only.
            isNext = true;
        } else {
            isNext = false;
        }
    }

    /**
     * The up coordinates are ignored. The action comes from where the last touch down landed, so a
     * press that starts on a button and slides off still fires. The flags are exclusive, so at
     * most one branch below does work.
     */
    @Override
    public void onTouchUp(float x, float y) {
        // show() returns at once and the listeners run later, after the flags below have been
        // cleared. The listeners do not read the flags.
        if (isBack) {
            // The dialog is built on MainView.instance.main, so that object must be a valid
            // context while this screen is active.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainView.instance.main);
            builder.setTitle("提示").setMessage("确定返回选择模式?").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Cancel only sets the screen to PASS and resets no game state.
                    MainView.CANVASINDEX = MainView.PASS;
                }
            }).setNeutralButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The confirm button resets the same set of objects as retry and next. It also
                    // resets both level managers and does not load the save value.
                    MainView.instance.uiScreen.reset();
                    MainView.isFire = false;
                    MainView.instance.playerScreen.reset();
                    MainView.instance.uiScreen.reset();
                    MainView.instance.wall.reset();
                    MainView.instance.player2Screen.reset();
                    MainView.instance.effectsManager.resetAll();
                    MainView.instance.propManager.resetAll();
                    MainView.instance.promptScreen.reset();
                    MainView.instance.promptScreen2.reset();
                    MainView.instance.nbManager.resetAll();
                    MainView.instance.npcManager.reset();
                    MainView.instance.bulletManager.reset();
                    MainView.instance.menuScreen.reset();
                    MainView.instance.levelsManager1.reset();
                    MainView.instance.levelsManager2.reset();
                    // Only when mainmenuScreen.isKai is set: calls pause on mp1 or mp2 according
                    // to the mode flags, then start on mp.
                    if (MainView.instance.mainmenuScreen.isKai) {
                        if (MainView.instance.modelScreen.isModel1) {
                            MainView.mp1.pause();
                        }
                        if (MainView.instance.modelScreen.isModel2) {
                            MainView.mp2.pause();
                        }
                        MainView.mp.start();
                    }
                    // If both mode flags were true, XG2 would win because it is written last. If
                    // neither is true, CANVASINDEX stays as it was.
                    if (MainView.instance.modelScreen.isModel1) {
                        MainView.CANVASINDEX = MainView.XG1;
                    }
                    if (MainView.instance.modelScreen.isModel2) {
                        MainView.CANVASINDEX = MainView.XG2;
                    }
                }
            }).show();
        }
        // Retry keeps the current UiScreen.ID, apart from the case below, and restarts that level
        // without showing an intro.
        if (isReset) {    //重新开始
            MainView.instance.uiScreen.reset();
            MainView.isFire = false;
            MainView.instance.playerScreen.reset();
            MainView.instance.wall.reset();
            MainView.instance.player2Screen.reset();
            MainView.instance.effectsManager.resetAll();
            MainView.instance.propManager.resetAll();
            MainView.instance.promptScreen.reset();
            MainView.instance.promptScreen2.reset();
            MainView.instance.nbManager.resetAll();
            MainView.instance.npcManager.reset();
            MainView.instance.bulletManager.reset();
            MainView.instance.menuScreen.reset();
            // KaiFang is reloaded from storage here, so the check below uses the saved value and
            // not whatever was in memory.
            MainView.KaiFang = Tools.Load4(MainView.instance.main);//读取全局存档
            // Without KaiFang equal to 2, level 5 is not replayed: ID 5 is moved back to 4. Any
            // other ID is kept.
            if (MainView.KaiFang != 2) {
                if (UiScreen.ID == 5) {
                    UiScreen.ID = 4;
                }
            }
            // Runs again after the possible ID change. The first call near the top of this branch
            // saw the unadjusted ID.
            MainView.instance.uiScreen.reset();
            if (MainView.instance.modelScreen.isModel1) {
                // GAME is used in mode 1 and GAME2 in mode 2, the same as on every other
                // path that starts a level.
                MainView.CANVASINDEX = MainView.GAME;
            }
            // Checked after mode 1, so GAME2 wins if both flags are set. If neither is set,
            // CANVASINDEX is left unchanged.
            if (MainView.instance.modelScreen.isModel2) {
                MainView.CANVASINDEX = MainView.GAME2;
            }
        }
        // Next resets the same objects as retry, moves UiScreen.ID forward by one, then either
        // shows the level's intro once, starts the level, or calls buyGold2.
        if (isNext) {    //下一关
            MainView.instance.uiScreen.reset();
            MainView.isFire = false;
            MainView.instance.playerScreen.reset();
            MainView.instance.wall.reset();
            MainView.instance.player2Screen.reset();
            MainView.instance.effectsManager.resetAll();
            MainView.instance.propManager.resetAll();
            MainView.instance.promptScreen.reset();
            MainView.instance.promptScreen2.reset();
            MainView.instance.nbManager.resetAll();
            MainView.instance.npcManager.reset();
            MainView.instance.bulletManager.reset();
            MainView.instance.menuScreen.reset();
            MainView.KaiFang = Tools.Load4(MainView.instance.main);// 读取全局存档
            // Example: ID 2 becomes 3 and goes to case 3 of the switch below.
            UiScreen.ID++;
            if (MainView.KaiFang != 2) {
                // Without KaiFang equal to 2, every ID that reaches 4 or more is capped at 4. For
                // example 3 becomes 4, and 7 becomes 8 and then 4. All of these end in the
                // buyGold2 call below.
                if (UiScreen.ID >= 4) {
                    UiScreen.ID = 4;
                }
            }
            MainView.instance.uiScreen.reset();
            // ID 4 is handled here instead of in the switch.
            if (UiScreen.ID == 4) {
                // Level 4 only plays when KaiFang is 2. Otherwise the else branch calls buyGold2
                // and leaves CANVASINDEX unchanged.
                if (MainView.KaiFang == 2) {
                    // Level 4 reads its intro flag through TLoad5/TSave5 and stores it in ts5.
                    MainView.instance.levelsManager1.ts5 = Tools.TLoad5(MainView.instance.main);// 读取全局存档
                    if (MainView.instance.levelsManager1.ts5 == 1) {
                        // A flag value of 1 sends the player to the intro screen (JIESHAO) for this
                        // level; the flag is then set to 2 and saved, so the intro appears once
                        // and later visits go straight to play.
                        IntroduceScreen.number = UiScreen.ID;
                        MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                        MainView.instance.levelsManager1.ts5 = 2;
                        // 将标记存入硬盘
                        Tools.TSave5(MainView.instance.levelsManager1.ts5,
                                MainView.instance.main);// 存档
                    } else {
                        // Any flag value other than 1, such as 2 after the intro was seen, starts
                        // the level at once.
                        if (MainView.instance.modelScreen.isModel1) {
                            MainView.CANVASINDEX = MainView.GAME;
                        }
                        if (MainView.instance.modelScreen.isModel2) {
                            MainView.CANVASINDEX = MainView.GAME2;
                        }
                    }
                } else {
                    // CANVASINDEX is not changed on this path, so no new screen is chosen here.
                    MainActivity.instance.buyGold2();
                }
            } else {
                // IDs 2 to 15 each have their own stored intro flag (ts2 to ts15; level 4 above uses
                // ts5 and level 5 uses ts4, as in the level grids); any ID above 15 starts the level
                // directly.
                if (UiScreen.ID <= 15) {
                    // Every case follows the same pattern: load the flag for this ID, show the
                    // intro and save 2 if the flag is 1, otherwise go to GAME or GAME2 by mode. A
                    // new level needs its own case with matching TLoad and TSave calls.
                    switch (UiScreen.ID) {
                        // Example: ID 2 with a saved ts2 of 1 opens JIESHAO with
                        // IntroduceScreen.number 2 and saves 2. The next time ID 2 is reached, ts2
                        // loads as 2 and the level starts directly.
                        case 2:
                            MainView.instance.levelsManager1.ts2 = Tools
                                    .TLoad2(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts2 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts2 = 2;
                                // 将标记存入硬盘
                                Tools.TSave2(MainView.instance.levelsManager1.ts2,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        case 3:
                            MainView.instance.levelsManager1.ts3 = Tools
                                    .TLoad3(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts3 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts3 = 2;
                                // 将标记存入硬盘
                                Tools.TSave3(MainView.instance.levelsManager1.ts3,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        // ID 5 reads and writes the ts4 flag through TLoad4/TSave4, the reverse of
                        // level 4 above.
                        case 5:
                            MainView.instance.levelsManager1.ts4 = Tools
                                    .TLoad4(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts4 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts4 = 2;
                                // 将标记存入硬盘
                                Tools.TSave4(MainView.instance.levelsManager1.ts4,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        case 6:
                            MainView.instance.levelsManager1.ts6 = Tools
                                    .TLoad6(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts6 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts6 = 2;
                                // 将标记存入硬盘
                                Tools.TSave6(MainView.instance.levelsManager1.ts6,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        case 7:
                            MainView.instance.levelsManager1.ts7 = Tools
                                    .TLoad7(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts7 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts7 = 2;
                                // 将标记存入硬盘
                                Tools.TSave7(MainView.instance.levelsManager1.ts7,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        case 8:
                            MainView.instance.levelsManager1.ts8 = Tools
                                    .TLoad8(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts8 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts8 = 2;
                                // 将标记存入硬盘
                                Tools.TSave8(MainView.instance.levelsManager1.ts8,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        case 9:
                            MainView.instance.levelsManager1.ts9 = Tools
                                    .TLoad9(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts9 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts9 = 2;
                                // 将标记存入硬盘
                                Tools.TSave9(MainView.instance.levelsManager1.ts9,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        case 10:
                            MainView.instance.levelsManager1.ts10 = Tools
                                    .TLoad10(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts10 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts10 = 2;
                                // 将标记存入硬盘
                                Tools.TSave10(MainView.instance.levelsManager1.ts10,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        case 11:
                            MainView.instance.levelsManager1.ts11 = Tools
                                    .TLoad11(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts11 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts11 = 2;
                                // 将标记存入硬盘
                                Tools.TSave11(MainView.instance.levelsManager1.ts11,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        case 12:
                            MainView.instance.levelsManager1.ts12 = Tools
                                    .TLoad12(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts12 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts12 = 2;
                                // 将标记存入硬盘
                                Tools.TSave12(MainView.instance.levelsManager1.ts12,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        case 13:
                            MainView.instance.levelsManager1.ts13 = Tools
                                    .TLoad13(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts13 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts13 = 2;
                                // 将标记存入硬盘
                                Tools.TSave13(MainView.instance.levelsManager1.ts13,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        case 14:
                            MainView.instance.levelsManager1.ts14 = Tools
                                    .TLoad14(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts14 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts14 = 2;
                                // 将标记存入硬盘
                                Tools.TSave14(MainView.instance.levelsManager1.ts14,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        case 15:
                            MainView.instance.levelsManager1.ts15 = Tools
                                    .TLoad15(MainView.instance.main);// 读取全局存档
                            if (MainView.instance.levelsManager1.ts15 == 1) {
                                IntroduceScreen.number = UiScreen.ID;
                                MainView.CANVASINDEX = MainView.JIESHAO;// 切换说明画面
                                MainView.instance.levelsManager1.ts15 = 2;
                                // 将标记存入硬盘
                                Tools.TSave15(MainView.instance.levelsManager1.ts15,
                                        MainView.instance.main);// 存档
                            } else {
                                if (MainView.instance.modelScreen.isModel1) {
                                    MainView.CANVASINDEX = MainView.GAME;
                                }
                                if (MainView.instance.modelScreen.isModel2) {
                                    MainView.CANVASINDEX = MainView.GAME2;
                                }
                            }
                            break;
                        // IDs not listed here leave CANVASINDEX unchanged after the game state has
                        // already been reset.
                        default:
                            break;
                    }
                } else {
                    // IDs above 15 have no intro flag and go straight to GAME or GAME2 by mode.
                    // This path is only reachable when KaiFang is 2, since otherwise the cap above
                    // holds ID at 4.
                    if (MainView.instance.modelScreen.isModel1) {
                        MainView.CANVASINDEX = MainView.GAME;
                    }
                    if (MainView.instance.modelScreen.isModel2) {
                        MainView.CANVASINDEX = MainView.GAME2;
                    }
                }
            }
        }
        // Cleared after every touch up, whatever branch ran, so a button acts once per press. A
        // later touch up without a new touch down does nothing, and the next draw shows all
        // buttons unpressed.
        isReset = false;
        isNext = false;
        isBack = false;
    }
}
