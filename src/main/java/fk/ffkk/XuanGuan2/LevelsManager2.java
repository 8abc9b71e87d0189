/*
 * Builds and runs a row-by-column level-select grid. reset decides which cells are open or locked
 * from a saved progress count, and reloads fifteen first-visit flags into levelsManager1. render
 * draws the background and then every cell. touchDown finds the tapped cell and either shows a
 * toast for a locked level or sets UiScreen.ID and resets the UI screen. In the isModel2 mode it
 * then switches the screen to the introduction on a level's first visit, or to GAME2 after that.
 * Level 4 additionally requires a saved unlock value of 2 and otherwise starts a purchase.
 */
package fk.ffkk.XuanGuan2;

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

public class LevelsManager2
{
	/**
	 * Top-left corner of the whole grid; every cell is offset from here.
	 */
	float x;
	float y;
	int w, h;
	/**
	 * numBitmap supplies digits for open cells, num2 is drawn behind those digits, and lockBitmap
	 * is the whole image of a locked cell.
	 */
	Bitmap numBitmap;
	Bitmap lockBitmap,num2;

	Bitmap im_bj;
	Levels[][] levels;
	int row;
	int col;
	/**
	 * Count of unlocked levels: levels 1 to nowLevels are open.
	 */
	int nowLevels;
	int Row_spacing;//行间距
	int Col_spacing;//列间距

	public LevelsManager2(float _x, float _y, int _row, int _col, int _Row_spacing, int _Col_spacing, SurfaceView view)
	{
		super();
		x = _x;
		y = _y;
		numBitmap = Tools.createBitmapByID(view, R.drawable.level_num);
		lockBitmap = Tools.createBitmapByID(view, R.drawable.level_lock);
		im_bj = Tools.createBitmapByID(view, R.drawable.level_bg);
		num2=Tools.createBitmapByID(view, R.drawable.level_lock_);
		row = _row;
		col = _col;
		Row_spacing = _Row_spacing;
		Col_spacing = _Col_spacing;
		// The lock image's size is the layout pitch and hit box for every cell, open ones
		// included.
		w = lockBitmap.getWidth();
		h = lockBitmap.getHeight();
		levels = new Levels[row][col];
		// reset needs w, h, row, col and the levels array, so it runs only after they are set.
		reset();
	}

	public void reset()
	{
		// Reread on every reset, so progress saved since construction shows up once reset runs
		// again.
		nowLevels = Tools.Load1(MainView.instance.main);
		for (int i = 0; i < row; i++)
		{
			for (int j = 0; j < col; j++)
			{
				// For example, with col = 5, i = 1 and j = 2, tmpX = x + (w + Col_spacing) * 2 and
				// tmpY = y + (h + Row_spacing) * 1.
				int tmpX = (int) (x + (w + Col_spacing) * j);
				int tmpY = (int) (y + (h + Row_spacing) * i);
				// Zero-based index col * i + j numbers the cells row by row. In the col = 5
				// example, cell (1, 2) has index 7 and number 8, and it is open only when
				// nowLevels is at least 8.
				if (col * i + j < nowLevels)
				{
					levels[i][j] = new OpenLevels(numBitmap, num2,tmpX, tmpY, false, col * i + j + 1);
				}
				else
				{
					levels[i][j] = new CloseLevels(lockBitmap, tmpX, tmpY, true, col * i + j + 1);
				}
				

			}
		}
		// Copies the saved first-visit flags into levelsManager1, where touchDown reads them and
		// sets them to 2 after showing an introduction.
		MainView.instance.levelsManager1.ts1=Tools.TLoad1(MainView.instance.main);
		MainView.instance.levelsManager1.ts2=Tools.TLoad2(MainView.instance.main);
		MainView.instance.levelsManager1.ts3=Tools.TLoad3(MainView.instance.main);
		MainView.instance.levelsManager1.ts4=Tools.TLoad4(MainView.instance.main);
		MainView.instance.levelsManager1.ts5=Tools.TLoad5(MainView.instance.main);
		MainView.instance.levelsManager1.ts6=Tools.TLoad6(MainView.instance.main);
		MainView.instance.levelsManager1.ts7=Tools.TLoad7(MainView.instance.main);
		MainView.instance.levelsManager1.ts8=Tools.TLoad8(MainView.instance.main);
		MainView.instance.levelsManager1.ts9=Tools.TLoad9(MainView.instance.main);
		MainView.instance.levelsManager1.ts10=Tools.TLoad10(MainView.instance.main);
		MainView.instance.levelsManager1.ts11=Tools.TLoad11(MainView.instance.main);
		MainView.instance.levelsManager1.ts12=Tools.TLoad12(MainView.instance.main);
		MainView.instance.levelsManager1.ts13=Tools.TLoad13(MainView.instance.main);
		MainView.instance.levelsManager1.ts14=Tools.TLoad14(MainView.instance.main);
		MainView.instance.levelsManager1.ts15=Tools.TLoad15(MainView.instance.main);
	}

	public void render(Canvas g, Paint paint)
	{
		// The background is drawn first at the canvas origin so the cells paint over it.
		g.drawBitmap(im_bj,0,0,paint);
		for (int i = 0; i < levels.length; i++)
		{
			for (int j = 0; j < levels[0].length; j++)
			{
				if (levels[i][j] != null)
				{
					levels[i][j].render(g, paint);
				}
			}
		}
	}

	/**
	 * Hit-tests the touch against each cell and acts on the first one hit.
	 */
	public void touchDown(float _x, float _y)
	{
		for (int i = 0; i < levels.length; i++)
		{
			for (int j = 0; j < levels[0].length; j++)
			{
				// The comparisons are strict, so a touch exactly on a cell's edge misses it. The
				// box uses the manager's w and h, not the cell's own size.
				if(_x>levels[i][j].x&&_y>levels[i][j].y&&_x<levels[i][j].x+w&&_y<levels[i][j].y+h){
					// The test compares the number with nowLevels rather than the cell type. It
					// agrees with reset only while nowLevels is unchanged since the last reset.
					if(levels[i][j].number<=nowLevels){
						// Level 4 is gated separately and never reaches the switch below.
						if(levels[i][j].number==4){
							MainView.KaiFang=Tools.Load4(MainView.instance.main);
							// Only a stored value of 2 opens level 4; any other value calls
							// buyGold2 and leaves the screen unchanged.
							if(MainView.KaiFang==2){
								UiScreen.ID = levels[i][j].number;
								MainView.instance.uiScreen.reset();
								// When isModel2 is false, only UiScreen.ID and the UI reset take
								// effect and CANVASINDEX keeps its current value.
								if(MainView.instance.modelScreen.isModel2){
									// When isKai is set, mp is paused and mp2 is started before
									// the screen changes.
									if(MainView.instance.mainmenuScreen.isKai){
										MainView.mp.pause();
										MainView.mp2.start();
									}
									// Level 4 uses flag ts5 and saves it with TSave5.
									if(MainView.instance.levelsManager1.ts5==1){
										IntroduceScreen.number=levels[i][j].number;
										// On a first visit, JIESHAO shows this level's
										// introduction once; storing 2 sends later taps straight
										// to GAME2.
										MainView.CANVASINDEX=MainView.JIESHAO;
										MainView.instance.levelsManager1.ts5=2;
										Tools.TSave5(MainView.instance.levelsManager1.ts5,MainView.instance.main);
									}else
									MainView.CANVASINDEX = MainView.GAME2;
								}
							}else{
								MainActivity.instance.buyGold2();
							}
						}
						else
						{
							// Every open level other than 4 takes this branch with no purchase
							// check.
							UiScreen.ID = levels[i][j].number;
							MainView.instance.uiScreen.reset();
							if(MainView.instance.modelScreen.isModel2){
								if(MainView.instance.mainmenuScreen.isKai){
									MainView.mp.pause();
									MainView.mp2.start();
								}
								// Levels above 15 have no flag and always go to GAME2.
								if(levels[i][j].number<=15){
									// Each case follows one pattern: a flag equal to 1 shows the
									// introduction, sets the flag to 2, saves it and records the
									// level number for IntroduceScreen; any other value goes to
									// GAME2.
									switch(levels[i][j].number){
									case 1:
										if(MainView.instance.levelsManager1.ts1==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts1=2;
											Tools.TSave1(MainView.instance.levelsManager1.ts1,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
										break;
									case 2:
										if(MainView.instance.levelsManager1.ts2==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts2=2;
											Tools.TSave2(MainView.instance.levelsManager1.ts2,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
										break;
									case 3:
										if(MainView.instance.levelsManager1.ts3==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts3=2;
											Tools.TSave3(MainView.instance.levelsManager1.ts3,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
										break;
									// Level 5 uses flag ts4 and TSave4, the reverse of level 4's
									// pairing.
									case 5:
										if(MainView.instance.levelsManager1.ts4==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts4=2;
											Tools.TSave4(MainView.instance.levelsManager1.ts4,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
										break;
									case 6:
										if(MainView.instance.levelsManager1.ts6==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts6=2;
											Tools.TSave6(MainView.instance.levelsManager1.ts6,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
										break;
									case 7:
										if(MainView.instance.levelsManager1.ts7==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts7=2;
											Tools.TSave7(MainView.instance.levelsManager1.ts7,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
										break;
									case 8:
										if(MainView.instance.levelsManager1.ts8==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts8=2;
											Tools.TSave8(MainView.instance.levelsManager1.ts8,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
										break;
									case 9:
										if(MainView.instance.levelsManager1.ts9==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts9=2;
											Tools.TSave9(MainView.instance.levelsManager1.ts9,MainView.instance.main);
										}else
										MainView.CANVASINDEX=MainView.GAME2;
									break;
									case 10:
										if(MainView.instance.levelsManager1.ts10==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts10=2;
											Tools.TSave10(MainView.instance.levelsManager1.ts10,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
									break;
									case 11:
										if(MainView.instance.levelsManager1.ts11==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts11=2;
											Tools.TSave11(MainView.instance.levelsManager1.ts11,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
									break;
									case 12:
										if(MainView.instance.levelsManager1.ts12==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts12=2;
											Tools.TSave12(MainView.instance.levelsManager1.ts12,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
									break;
									case 13:
										if(MainView.instance.levelsManager1.ts13==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts13=2;
											Tools.TSave13(MainView.instance.levelsManager1.ts13,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
									break;
									case 14:
										if(MainView.instance.levelsManager1.ts14==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts14=2;
											Tools.TSave14(MainView.instance.levelsManager1.ts14,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
									break;
									case 15:
										if(MainView.instance.levelsManager1.ts15==1){
											IntroduceScreen.number=levels[i][j].number;
											MainView.CANVASINDEX=MainView.JIESHAO;
											MainView.instance.levelsManager1.ts15=2;
											Tools.TSave15(MainView.instance.levelsManager1.ts15,MainView.instance.main);
										}else
										MainView.CANVASINDEX = MainView.GAME2;
									break;
									// No number reaches this: numbers start at 1, level 4 is
									// handled above, and 16 and up skip the switch.
									default:
										break;
									}
								}
								else
								MainView.CANVASINDEX = MainView.GAME2;
							}
							
									
						}
								
					}
					else
					{
						// A tapped cell numbered above nowLevels shows a short toast and changes
						// no state.
						Toast.makeText(MainView.instance.main, "关卡暂未开放", Toast.LENGTH_SHORT).show();
					}
					// Returns after the first cell hit, whether or not the screen changed.
					return;
				}
			}
		}
	}

	
}
