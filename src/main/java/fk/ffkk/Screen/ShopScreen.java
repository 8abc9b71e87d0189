/*
 * Runs the in-game shop screen: a list of items with fixed prices, a two-slot inventory, and modal
 * buy and discard confirmation dialogs. The screen spends and adds to the shared counters
 * UiScreen.Money and UiScreen.life. onTouchDown only records which control is pressed, through the
 * isBuy, isNextRound, isYes, isNo and discardSlot flags. onTouchUp then acts on those flags
 * according to the current mode: normal, buy, discard or nextRound. draw renders the current mode
 * and flags each frame, and upData advances a two-frame animation.
 */
package fk.ffkk.Screen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import cn.game189.sms.SMSListener;

import fk.ffkk.Main.MainActivity;
import fk.ffkk.Main.MainView;
import fk.ffkk.Tools.Tools;

public class ShopScreen extends Screen
{
	/**
	 * True while inventory slot 1 or 2 holds a bought item; only then is that slot drawn and
	 * tappable for discard.
	 */
	boolean storage1 = false;
	boolean storage2 = false;
	
	/**
	 * Remaining count for each slot type, indexed by the slotNType value. Every purchase sets the
	 * matching counter to 30, the figure draw shows beside each item price.
	 */
	public int number1 = 0;
	public int number2 = 0;
	public int number3 = 0;
	public int number4 = 0;
	public int number5 = 0;
	public int number6 = 0;
	public int number7 = 0;
	public int number8 = 0;
	public int number9 = 0;
	public int number10 = 10;
	
	/**
	 * Slot 1 only receives types 1 to 5 and slot 2 only types 6 to 10, so each slot reads its own
	 * counter even when both hold the same item.
	 */
	int slot1Type;
	int slot2Type;
	
	/**
	 * 1 means the selected item may be bought; 2 means it is blocked (both slots full for items 1
	 * to 5, or life at 100 for items 6 to 8), and onTouchUp then refuses to open the buy dialog.
	 */
	int buyState = 1;
	/**
	 * Pressed-state flags set on touch-down and consumed on touch-up. isBuy also stays true while
	 * buying is blocked, so the buy button keeps its pressed image.
	 */
	boolean isNextRound;
	boolean isBuy;
	boolean isNo;
	boolean isYes;
	/**
	 * Marks which slot a discard dialog targets; draw overlays img[15] on that slot while the
	 * dialog is open.
	 */
	boolean discardSlot1 = false;
	boolean discardSlot2 = false;
	/**
	 * Screen modes. Every transition assigns all four together, so exactly one is true at a time,
	 * and reset() returns to normal.
	 */
	boolean normal;
	boolean nextRound;
	boolean discard;
	boolean buy;
	/**
	 * Loaded from resources named shop_0 to shop_24; draw and the hit tests refer to them by index
	 * only.
	 */
	public Bitmap[] img = new Bitmap[25];

	/**
	 * animFrame alternates between img[23] and img[24]; animTick counts upData calls between
	 * switches.
	 */
	int animFrame;
	int animTick;
	
	/**
	 * Index 1 to 9 of the highlighted list row; draw positions the cursor and onTouchUp picks the
	 * purchase from it.
	 */
	int selectedItem;
	


	SMSListener SMS;
	
	/**
	 * Loads every shop image before reset(), because draw and onTouchDown read img entries from
	 * the first frame on.
	 */
	public ShopScreen(SurfaceView main)
	{
		for (int i = 0; i < img.length; i++)
		{
			img[i] = Tools.createBitmapByName(main, "shop_" + i);
		}
		reset();
		animFrame = 23;
		animTick = 0;
	}
	
	/**
	 * Returns to normal mode with row 1 selected and all pressed flags cleared. It leaves slots,
	 * counters, buyState and the discard targets unchanged.
	 */
	public void reset()
	{
		selectedItem = 1;
		isNextRound = false;	
		isBuy = false;	
		isNo = false;	
		isYes = false;	
		normal = true;	
		nextRound = false;	
		discard = false;	
		buy = false;
	}

	/**
	 * Paints back to front: background, stats, price table, animation, cursor, inventory, any open
	 * dialog, then the two buttons, which stay on top.
	 */
	@Override
	public void draw(Canvas canvas, Paint paint)
	{
		canvas.drawBitmap(img[0], 0, 0, paint);
		
		// Current money and life are read live from UiScreen each frame, so purchases show on the
		// next draw.
		Tools.drawNumber(canvas, img[4], paint, UiScreen.Money, 140, 125);
		
		Tools.drawNumber(canvas, img[4], paint, UiScreen.life, 323, 125);
		
		// A fixed 100 is drawn on the same row as life; it matches the cap the heals clamp life
		// to.
		Tools.drawNumber(canvas, img[4], paint, 100, 385, 125);	
		
		// Price table for items 1 to 5: each row draws the count 30 in img[13] and the cost in
		// img[4]. The costs 70, 80, 80, 100 and 70 must match the amounts checked in onTouchUp.
		Tools.drawNumber(canvas, img[13], paint, 30, 86, 228);
		Tools.drawNumber(canvas, img[4], paint, 70, 156, 227);
		Tools.drawNumber(canvas, img[13], paint, 30, 86, 303);
		Tools.drawNumber(canvas, img[4], paint, 80, 156, 302);
		Tools.drawNumber(canvas, img[13], paint, 30, 86, 373);
		Tools.drawNumber(canvas, img[4], paint, 80, 156, 372);

		Tools.drawNumber(canvas, img[13], paint, 30, 86, 443);
		Tools.drawNumber(canvas, img[4], paint, 100, 156, 442);
		Tools.drawNumber(canvas, img[13], paint, 30, 86, 519);
		Tools.drawNumber(canvas, img[4], paint, 70, 156, 518);
	
		// Heal rows 6 to 8: the amount gained (10, 30, 50) and the cost (10, 25, 40), separated by
		// img[14]. The values must agree with the heal cases in onTouchUp.
		Tools.drawNumber(canvas, img[13], paint, 10, 307, 239);
		canvas.drawBitmap(img[14], 334, 242, paint);
		Tools.drawNumber(canvas, img[4], paint, 10, 386, 238);
		
		Tools.drawNumber(canvas, img[13], paint, 30, 307, 309);
		canvas.drawBitmap(img[14], 335, 312, paint);
		Tools.drawNumber(canvas, img[4], paint, 25, 386, 308);
		
		Tools.drawNumber(canvas, img[13], paint, 50, 307, 377);
		canvas.drawBitmap(img[14], 335, 380, paint);
		Tools.drawNumber(canvas, img[4], paint, 40, 386, 376);
		
		// Animated element at (240, 472), the area touched for item 9.
		canvas.drawBitmap(img[animFrame], 240, 472, paint); 

		// The cursor is drawn slightly up and left of each row's hit box in onTouchDown. Row 1,
		// for example, draws at (21, 204) but is hit from (30, 212).
		switch (selectedItem)
		{
		case 1:
			canvas.drawBitmap(img[1], 21, 204, paint);
			break;
		case 2:
			canvas.drawBitmap(img[1], 20, 278, paint);
			break;
		case 3:
			canvas.drawBitmap(img[1], 20, 348, paint);
			break;
		case 4:
			canvas.drawBitmap(img[1], 20, 418, paint);
			break;
		case 5:
			canvas.drawBitmap(img[1], 20, 494, paint);
			break;
		case 6:
			canvas.drawBitmap(img[1], 244, 214, paint);
			break;
		case 7:
			canvas.drawBitmap(img[1], 244, 284, paint);
			break;
		case 8:
			canvas.drawBitmap(img[1], 244, 352, paint);
			break;
		case 9:
			canvas.drawBitmap(img[1], 244, 477, paint);
			break;
	
		default:
			break;
		}
	
		// Icons repeat every five types (1 and 6 use img[17], 5 and 10 use img[16]), so an item
		// shows the same icon in either slot but keeps its own counter.
		if (storage1)
		{
			switch (slot1Type)
			{
			case 1:
				canvas.drawBitmap(img[17], 58, 640,paint); 
				Tools.drawNumber(canvas, img[13], paint, number1, 73, 685);
				break;
			case 2:
				canvas.drawBitmap(img[18], 58, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number2, 73, 685);
				break;
			case 3:
				canvas.drawBitmap(img[19], 58, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number3, 73, 685);
				break;
			case 4:
				canvas.drawBitmap(img[20], 58, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number4, 73, 685);
				break;
			case 5:
				canvas.drawBitmap(img[16], 58, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number5, 73, 685);
				break;
			case 6:
				canvas.drawBitmap(img[17], 58, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number6, 73, 685);
				break;
			case 7:
				canvas.drawBitmap(img[18], 58, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number7, 73, 685);
				break;
			case 8:
				canvas.drawBitmap(img[19], 58, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number8, 73, 685);
				break;
			case 9:
				canvas.drawBitmap(img[20], 58, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number9, 73, 685);
				break;
			case 10:
				canvas.drawBitmap(img[16], 58, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number10, 73, 685);
				break;
			default:	
				break;
			}
		}
	
		if (storage2)
		{
			switch (slot2Type)
			{
			case 1:
				canvas.drawBitmap(img[17], 158, 640,paint); 
				Tools.drawNumber(canvas, img[13], paint, number1, 172, 685);
				break;
			case 2:
				canvas.drawBitmap(img[18], 158, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number2, 172, 685);
				break;
			case 3:
				canvas.drawBitmap(img[19], 158, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number3, 172, 685);
				break;
			case 4:
				canvas.drawBitmap(img[20], 158, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number4, 172, 685);
				break;
			case 5:
				canvas.drawBitmap(img[16], 158, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number5, 172, 685);
				break;
			case 6:
				canvas.drawBitmap(img[17], 158, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number6, 172, 685);
				break;
			case 7:
				canvas.drawBitmap(img[18], 158, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number7, 172, 685);
				break;
			case 8:
				canvas.drawBitmap(img[19], 158, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number8, 172, 685);
				break;
			case 9:
				canvas.drawBitmap(img[20], 158, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number9, 172, 685);
				break;
			case 10:
				canvas.drawBitmap(img[16], 158, 640, paint); 
				Tools.drawNumber(canvas, img[13], paint, number10, 172, 685);
				break;
			default:
				break;
			}
		}
	
		// Buy and discard dialogs share the panel and the yes/no images; only the message image
		// differs (img[11] against img[12]).
		if (buy)
		{

			canvas.drawBitmap(img[5], 50, 196, paint);
			canvas.drawBitmap(img[11], 98, 372, paint);
			if (!isYes)
			{
				canvas.drawBitmap(img[6], 100, 446, paint);
			} else
			{
				canvas.drawBitmap(img[7], 100, 446, paint);
			}
			if (!isNo)
			{
				canvas.drawBitmap(img[8], 303, 446, paint);
			} else
			{
				canvas.drawBitmap(img[9], 303, 446, paint);
			}
		}
		
		if (discard)
		{
			canvas.drawBitmap(img[5], 50, 196, paint);
			canvas.drawBitmap(img[12], 98, 372, paint);
			if (!isYes)
			{
				canvas.drawBitmap(img[6], 100, 446, paint);
			} else
			{
				canvas.drawBitmap(img[7], 100, 446, paint);
			}
			if (!isNo)
			{
				canvas.drawBitmap(img[8], 303, 446, paint);
			} else
			{
				canvas.drawBitmap(img[9], 303, 446, paint);
			}
			// Both checks are needed because the slot could be emptied while its discard flag is
			// still set.
			if(storage1&&discardSlot1)
			{
				canvas.drawBitmap(img[15], 45, 636, paint);
			}
			if(storage2&&discardSlot2)
			{
				canvas.drawBitmap(img[15], 145, 636, paint);
			}
		}
	
		// isBuy selects the pressed image, which also marks buying as blocked (see buyState).
		if (!isBuy)
		{
			canvas.drawBitmap(img[2], 307, 700, paint);
		} else
		{
			canvas.drawBitmap(img[3], 307, 700, paint);
		}
	
		if (!isNextRound)
		{
			canvas.drawBitmap(img[21], 307, 633, paint);
		} else
		{
			canvas.drawBitmap(img[22], 307, 633, paint);
		}
	}

	/**
	 * Each frame lasts 5 calls: animTick reaches 5, animFrame goes 23 to 24, and 5 calls later 25
	 * wraps back to 23, giving a 10-call cycle.
	 */
	@Override
	public void upData()
	{
		animTick++;
		if (animTick == 5)
		{
			animFrame++;
			if (animFrame > 24)
			{
				animFrame = 23;
			}
			animTick = 0;
		}

	}

	/**
	 * Rectangles are inclusive and use the size of the image drawn there. The checks are
	 * independent ifs, so a later match can overwrite state set by an earlier one in the same
	 * touch.
	 */
	@Override
	public void onTouchDown(float tx, float ty)
	{

		if(normal)
		{
			// Selecting item 1 to 5 pre-computes whether a weapon purchase is possible: both slots
			// full gives buyState 2 and a locked buy button.
			if ((tx >= 30 )&& (tx <= img[1].getWidth()+30 )&& (ty >= 212 )&& (ty <= img[1].getHeight()+212))
			{
				selectedItem = 1;
				if (storage1 && storage2)
				{
					isBuy = true;
					buyState = 2;
				} else
				{
					isBuy = false;
					buyState = 1;
				}
			}
			if ((tx >= 30 )&& (tx <= img[1].getWidth()+30 )&& (ty >= 286 )&& (ty <= img[1].getHeight()+286))
			{
				selectedItem = 2;
				if (storage1 && storage2)
				{
					isBuy = true;
					buyState = 2;
				} else
				{
					isBuy = false;
					buyState = 1;
				}
			}
			
			if ((tx >= 30 )&& (tx <= img[1].getWidth()+30 )&& (ty >= 355 )&& (ty <= img[1].getHeight()+355))
			{
				selectedItem = 3;
				if (storage1 && storage2)
				{
					isBuy = true;
					buyState = 2;
				} else
				{
					isBuy = false;
					buyState = 1;
				}
			}
			if ((tx >= 30 )&& (tx <= img[1].getWidth()+30 )&& (ty >= 426 )&& (ty <= img[1].getHeight()+426))
			{
				selectedItem = 4;
				if (storage1 && storage2)
				{
					isBuy = true;
					buyState = 2;
				} else
				{
					isBuy = false;
					buyState = 1;
				}
			}
			
			if ((tx >= 30 )&& (tx <= img[1].getWidth()+30 )&& (ty >= 501 )&& (ty <= img[1].getHeight()+501))
			{
				selectedItem = 5;
				if (storage1 && storage2)
				{
					isBuy = true;
					buyState = 2;
				} else
				{
					isBuy = false;
					buyState = 1;
				}
			}
			// Heals are blocked once life reaches 100, since the purchase would be clamped
			// straight back to 100.
			if ((tx >= 253 )&& (tx <= img[1].getWidth()+253)&& (ty >= 222 )&& (ty <= img[1].getHeight()+222))
			{
				selectedItem = 6;
				if (UiScreen.life < 100)
				{
					buyState = 1;
					isBuy = false;
				} else
				{
					buyState = 2;
					isBuy = true;
				}
				
			}
			
			if ((tx >= 253 )&& (tx <= img[1].getWidth()+253 )&& (ty >= 292 )&& (ty <= img[1].getHeight()+292 ))
			{
				selectedItem = 7;
				if (UiScreen.life < 100)
				{
					buyState = 1;	
					isBuy = false;
				} else
				{
					buyState = 2;
					isBuy = true;
				}
				
			}
			
			if ((tx >= 253 )&& (tx <= img[1].getWidth()+253 )&& (ty >= 360 )&& (ty <= img[1].getHeight()+360 ))
			{
				selectedItem = 8;		
				if (UiScreen.life < 100)
				{
					buyState = 1;
					isBuy = false;
				} else
				{
					buyState = 2;
					isBuy = true;
				}		
			}
			
			// Row 9 is never blocked, and buying it takes no money in onTouchUp.
			if ((tx >= 253 )&& (tx <= img[1].getWidth()+253 )&& (ty >= 485 )&& (ty <= img[1].getHeight()+485 ))
			{
				selectedItem = 9;		
					isBuy = false;
					buyState = 1;
				
			}
			// The !isBuy guard keeps a blocked button locked: only an unblocked press sets isBuy,
			// and onTouchUp opens the dialog only when buyState is 1.
			if ((tx >= 307 )&& (tx <= img[2].getWidth() + 307 )&& (ty >= 700 )&& (ty <= img[2].getHeight()+700 ) && (!isBuy))
			{
				isBuy = true;
			}
			if ((tx >= 307 )&& (tx <= img[21].getWidth()+307 )&& (ty >= 633 )&& (ty <= img[21].getHeight()+633 ))
			{
				isNextRound = true;
			}
			// A slot is tappable only while it holds an item. Touching it opens the discard dialog
			// directly, without waiting for touch-up.
			if ((tx >= 45 ) && (tx <= img[15].getWidth()+45 ) && (ty >= 636) && (ty <= img[15].getHeight()+636) && storage1)
			{
				discardSlot1 = true;
				discard = true;
				nextRound = false;
				buy = false;
				normal = false;
			}
			if ((tx >= 145 ) && (tx <= img[15].getWidth()+145 ) && (ty >= 636) && (ty <= img[15].getHeight()+636) && storage2)
			{
				discardSlot2 = true;
				discard = true;
				nextRound = false;
				buy = false;
				normal = false;
			}
		}
		
		
		// Only the pressed image is set here; the decision happens on touch-up, so the player can
		// slide off.
		if(buy)
		{
			if ((tx >= 100 )&& (tx <= img[6].getWidth()+100 )&& (ty >= 446 )&& (ty <= img[6].getHeight()+446 ))
			{
				isYes = true;
			}
			if ((tx >= 303 )&& (tx <= img[8].getWidth()+303 )&& (ty >= 446 )&& (ty <= img[8].getHeight()+446 ))
			{
				isNo = true;
			}
		} 

		
		if(discard)
		{
			if ((tx >= 100 )&& (tx <= img[6].getWidth()+100 )&& (ty >= 446 )&& (ty <= img[6].getHeight()+446 ))
			{
				isYes = true;
			}
			if ((tx >= 303 )&& (tx <= img[8].getWidth()+303 )&& (ty >= 446 )&& (ty <= img[8].getHeight()+446 ))
			{
				isNo = true;
			}
		}
		
	}

	@Override
	public void onTouchUp(float tx, float ty)
	{
		// These blocks are not else-if: a state entered here is handled again below in the same
		// call. isYes and isNo are false on entry, so that pass only refreshes the button state.
		if(normal)
		{
			// Opens the buy dialog only for an allowed item; clearing isBuy restores the button
			// image.
			if ((buyState == 1) && isBuy)
			{
				buy = true;
				nextRound = false;
				discard = false;
				normal = false;
				isBuy = false;
			}
			
			if (isNextRound)
			{
				nextRound = true;
				buy = false;
				discard = false;
				normal = false;
				isNextRound = false;
			}
		}
		
		if(buy)
		{
			if (isYes)
			{
				// Weapons fill slot 1 first, then slot 2; with both full nothing happens. For
				// example, with Money 75 and item 2 (cost 80), an alert is shown and nothing is
				// deducted.
				switch (selectedItem)
				{
				case 1:
					if(!storage1)
					{
						if(UiScreen.Money >= 70)
						{
							storage1 = true;
							slot1Type = 1;
							UiScreen.Money = UiScreen.Money - 70;
							number1 = 30;
						}
						else 
						{
							// The alert runs independently of this method. Its button calls
							// reset(), so the selection returns to row 1 when dismissed, after
							// this method has already closed the dialog.
							new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
							.setNeutralButton("确认", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									reset();
								}
							}).show();
						}
					}
					else if(!storage2)
					{
						if(UiScreen.Money >= 70)
						{
							storage2 = true;
							slot2Type = 6;
							UiScreen.Money = UiScreen.Money - 70;
							number6 = 30;
						}
						else 
						{
							new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
							.setNeutralButton("确认", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									reset();
								}
							}).show();
						}
					}
					
					break;
				case 2:
					if(!storage1)
					{
						if(UiScreen.Money >= 80)
						{
							storage1 = true;
							slot1Type = 2;
							UiScreen.Money = UiScreen.Money - 80;
							number2 = 30;
						}
						else 
						{
							new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
							.setNeutralButton("确认", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									reset();
								}
							}).show();
						}
					}
					else if(!storage2)
					{
						if(UiScreen.Money >= 80)
						{
							storage2 = true;
							slot2Type = 7;
							UiScreen.Money = UiScreen.Money - 80;
							number7 = 30;
						}
						else 
						{
							new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
							.setNeutralButton("确认", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									reset();
								}
							}).show();
						}
					}
					break;
				case 3:
					if(!storage1)
					{
						if(UiScreen.Money >= 80)
						{
							storage1 = true;
							slot1Type = 3;
							UiScreen.Money = UiScreen.Money - 80;
							number3 = 30;
						}
						else 
						{
							new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
							.setNeutralButton("确认", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									reset();
								}
							}).show();
						}
					}
					else if(!storage2)
					{
						if(UiScreen.Money >= 80)
						{
							storage2 = true;
							slot2Type = 8;
							UiScreen.Money = UiScreen.Money - 80;
							number8 = 30;
						}
						else 
						{
							new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
							.setNeutralButton("确认", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									reset();
								}
							}).show();
						}
					}
					break;
				case 4:
					if(!storage1)
					{
						if(UiScreen.Money >= 100)
						{
							storage1 = true;
							slot1Type = 4;
							UiScreen.Money = UiScreen.Money - 100;
							number4 = 30;
						}
						else 
						{
							new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
							.setNeutralButton("确认", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									reset();
								}
							}).show();
						}
					}
					else if(!storage2)
					{
						if(UiScreen.Money >= 100)
						{
							storage2 = true;
							slot2Type = 9;
							UiScreen.Money = UiScreen.Money - 100;
							number9 = 30;
						}
						else 
						{
							new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
							.setNeutralButton("确认", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									reset();
								}
							}).show();
						}
					}
					break;
				case 5:
					if(!storage1)
					{
						if(UiScreen.Money >= 70)
						{
							storage1 = true;
							slot1Type = 5;
							UiScreen.Money = UiScreen.Money - 70;
							number5 = 30;
						}
						else 
						{
							new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
							.setNeutralButton("确认", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									reset();
								}
							}).show();
						}
					}
					else if(!storage2)
					{
						if(UiScreen.Money >= 70)
						{
							storage2 = true;
							slot2Type = 10;
							UiScreen.Money = UiScreen.Money - 70;
							number10 = 30;
						}
						else 
						{
							new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
							.setNeutralButton("确认", new DialogInterface.OnClickListener() 
							{
								@Override
								public void onClick(DialogInterface dialog, int which) 
								{
									reset();
								}
							}).show();
						}
					}
					break;
				// Heals clamp at 100. For example, with life 95 and item 6, life becomes 105 and
				// is clamped to 100, while the full 10 coins are still spent.
				case 6:
					if(UiScreen.Money >= 10)
					{
						UiScreen.Money = UiScreen.Money - 10;
						UiScreen.life = UiScreen.life + 10;
						if(UiScreen.life >= 100)
						{
							UiScreen.life = 100;
						}
					}
					else 
					{
						new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() 
						{
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								reset();
							}
						}).show();
					}
					break;
				case 7:
					if(UiScreen.Money >= 25)
					{
						UiScreen.Money = UiScreen.Money - 25;
						UiScreen.life = UiScreen.life + 30;
						if(UiScreen.life >= 100)
						{
							UiScreen.life = 100;
						}
					}
					else 
					{
						new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() 
						{
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								reset();
							}
						}).show();
					}
					break;
				case 8:
					if(UiScreen.Money >= 40)
					{
						UiScreen.Money = UiScreen.Money - 40;
						UiScreen.life = UiScreen.life + 50;
						if(UiScreen.life >= 100)
						{
							UiScreen.life = 100;
						}
					}
					else 
					{
						new AlertDialog.Builder(MainView.instance.main).setTitle("提示").setMessage("金币不足")
						.setNeutralButton("确认", new DialogInterface.OnClickListener() 
						{
							@Override
							public void onClick(DialogInterface dialog, int which) 
							{
								reset();
							}
						}).show();
					}
					break;
				case 9:
					// Only this call runs for item 9; no money is checked or spent here.
					MainActivity.instance.ee();
					break;
				}
				// Runs after every confirmed choice, including unaffordable ones, and persists the
				// money value only.
				Tools.Save(UiScreen.Money, MainView.instance.main);
				isYes = false;
				normal = true;
				nextRound = false;
				discard = false;
				buy = false;
			}
			// Cancelling goes through reset(), which also moves the selection back to row 1.
			if (isNo)
			{
				reset();
			}
			
			// The button follows the selected item, as on touch-down: weapons need a free slot,
			// heals need life below 100.
			if (selectedItem <= 5 && storage1 && storage2)
			{
				isBuy = true;
				buyState = 2;
			} else
			{
				isBuy = false;
				buyState = 1;
			}
			if(selectedItem >= 6 && selectedItem <= 8 && UiScreen.life >= 100)
			{
				isBuy = true;
				buyState = 2;
			}
		}
		
		
		// Clearing a slot only drops its storage flag; the counter and slot type keep their old
		// values until the next purchase overwrites them.
		if(discard)
		{
			if (isYes)
			{
				// Each branch clears both target flags. Only one can be set per dialog, so at most
				// one slot is emptied per confirmation.
				if(discardSlot1&&storage1)
				{
					storage1= false;
					discardSlot2 = false;
					discardSlot1 = false;
					normal = true;
					nextRound = false;
					discard = false;
					buy = false;
					isYes = false;
				}
				if(discardSlot2&&storage2)
				{
					storage2= false;
					discardSlot2 = false;
					discardSlot1 = false;
					normal = true;
					nextRound = false;
					discard = false;
					buy = false;
					isYes = false;
				}
				
			}
			if (isNo)
			{
				normal = true;
				nextRound = false;
				discard = false;
				buy = false;
				isNo = false;
				discardSlot2 = false;
				discardSlot1 = false;
			}
			
			// Recomputed here because the discard may have freed a slot, which unlocks weapon
			// buying for the current selection.
			if (selectedItem <= 5 && storage1 && storage2)
			{
				isBuy = true;
				buyState = 2;
			} else
			{
				isBuy = false;
				buyState = 1;
			}
			if(selectedItem >= 6 && selectedItem <= 8 && UiScreen.life >= 100)
			{
				isBuy = true;
				buyState = 2;
			}
		}
		
		// Reached in the same touch-up that set nextRound. It switches MainView to the MENU canvas
		// and leaves the shop in normal mode for its next visit.
		if(nextRound)
		{
			MainView.CANVASINDEX = MainView.MENU;
			normal = true;
			nextRound = false;
			discard = false;
			buy = false;
		}
		
	}
}
