/*
 * Owns a fixed pool of 20 player bullets and the five bitmaps they use. create fills the first
 * free slot, draw paints each non-null slot, and upData moves each bullet, clears slots flagged
 * dead, then tests the rest against the NPCs and NBullets reached through the static
 * MainView.instance. On an NPC hit it changes the NPC's m, fi, hp and sometimes vy, starts an
 * effect, and plays a sound chosen by PlayerScreen.m when the menu's isKai is set. NBullets that
 * are hit are removed from their vector. reset empties every slot.
 */
package fk.ffkk.Bullet;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Screen.PlayerScreen;
import fk.ffkk.Screen.SoundScreen;
import fk.ffkk.Tools.Tools;
import game.npc.NBullet;

public class BulletManager
{

	/**
	 * Index i holds the bitmap named bullet(i+1), so bullet id n uses images[n-1].
	 */
	Bitmap[] images = new Bitmap[5];
	
	/**
	 * Null entries are free slots; any non-null entry is drawn and updated each pass.
	 */
	public Bullet[] bullet;
	
	public BulletManager(SurfaceView _sv)
	{
		for(int i=0;i<images.length;i++)
		{
			images[i] = Tools.createBitmapByName(_sv, "bullet"+(i+1));
		}
		// Twenty slots cap how many bullets exist at once; create gives up without error when none
		// is free.
		bullet = new Bullet[20]; 
	}

	/**
	 * Nulls all 20 slots, dropping live and flagged bullets alike; the bitmaps stay loaded.
	 */
	public void reset()
	{
		for(int i=0;i<bullet.length;i++)
		{
			if(bullet[i] != null)
			{
				bullet[i] = null;
			}
		}
	}
	
	
	/**
	 * Draws in slot order; a bullet flagged by a hit in upData is still drawn, because only the
	 * next upData clears its slot.
	 */
	public void draw(Canvas canvas,Paint paint)
	{
		for(int i=0;i<bullet.length;i++)
		{
			if(bullet[i] != null)
			{
				bullet[i].draw(canvas, paint);
			}
		}
		
	}

	public void upData()
	{
		for(int i=0;i<bullet.length;i++)
		{
			if(bullet[i] != null)
			{
				// Movement runs first, so a bullet that leaves the top on this pass is cleared
				// before any hit test.
				bullet[i].upData();
				//是否作死
				if(bullet[i].isDie)
				{
					// Clearing the slot frees it for create, and the null check after it skips
					// collision for a bullet that died in upData or was hit on the previous pass.
					bullet[i] = null;
				}
				//子弹的碰撞检测
				if(bullet[i] != null)
				{
					//子弹与 npc
					for(int j=0;j<MainView.instance.npcManager.npc.length;j++)
					{
						// Null NPC slots are skipped. Both branches test the bullet's top half, w
						// by h/2, against the NPC's top half narrowed by 5 px each side: an NPC at
						// x=100 with w=60 and h=80 is tested from x 105 to 155 and from y to y+40.
						if(MainView.instance.npcManager.npc[j] != null)
						{
							// An id 3 NPC is skipped entirely while its m equals 2; otherwise it
							// gets the same hitbox and damage table as the branch below.
							if(MainView.instance.npcManager.npc[j].id == 3)
							{
								//boss碰撞检测
								if(MainView.instance.npcManager.npc[j].m != 2)//如果boss没有在下来
								if(Tools.isCollsionWithRect(bullet[i].x, bullet[i].y, bullet[i].w, bullet[i].h/2, MainView.instance.npcManager.npc[j].x + 5, MainView.instance.npcManager.npc[j].y, MainView.instance.npcManager.npc[j].w-10, MainView.instance.npcManager.npc[j].h/2))
								{
									//Boss
									MainView.instance.npcManager.npc[j].m = 5;
									// Every hit first sets m to 5 and fi to 6; if hp then drops to
									// 0 or below, these are overwritten with 3 and 4.
									MainView.instance.npcManager.npc[j].fi = 6;
									// PlayerScreen.m picks sound, effect and damage: 0, 2 and 7
									// give sound1, effect 1 and 10 hp; 1 and 6 give sound3, effect
									// 2 and 20; 3 and 8 give sound2, effect 4 and 20; 4 and 9 give
									// sound3, effect 5 and 30; 5 and 10 give sound4, effect 3 and
									// 40. Any other value changes only m and fi, and the bullet is
									// not flagged.
									switch (PlayerScreen.m)
									{
									case 7://草炎弹
									case 0://左红蓝
									case 2:
										//播放音乐
										if(MainView.instance.mainmenuScreen.isKai)
										SoundScreen.sp.play(SoundScreen.sound1, 1, 1, 0, 0, 1);
										// Sound plays only when mainmenuScreen.isKai is true; the
										// effect is placed at the NPC's centre, x + w/2 and y +
										// h/2.
										MainView.instance.effectsManager.create(1, MainView.instance.npcManager.npc[j].x+MainView.instance.npcManager.npc[j].w/2, MainView.instance.npcManager.npc[j].y+MainView.instance.npcManager.npc[j].h/2);
										MainView.instance.npcManager.npc[j].hp -= 10;
										// With hp 15, one hit of 10 leaves 5; a second leaves -5,
										// so fi and m become 4 and 3.
										if(MainView.instance.npcManager.npc[j].hp <= 0)
										{
											MainView.instance.npcManager.npc[j].fi = 4;
											MainView.instance.npcManager.npc[j].m = 3; 
										}
										// distroy only sets the flag, so this bullet is still
										// tested against later NPCs and NBullets on this pass and
										// can hit more than one.
										bullet[i].distroy();
										break;
									case 6://风刃弹
									case 1:
										//播放音乐
										if(MainView.instance.mainmenuScreen.isKai)
										SoundScreen.sp.play(SoundScreen.sound3, 1, 1, 0, 0, 1);
										MainView.instance.effectsManager.create(2, MainView.instance.npcManager.npc[j].x+MainView.instance.npcManager.npc[j].w/2, MainView.instance.npcManager.npc[j].y+MainView.instance.npcManager.npc[j].h/2);
										MainView.instance.npcManager.npc[j].hp -= 20;
										if(MainView.instance.npcManager.npc[j].hp <= 0)
										{
											MainView.instance.npcManager.npc[j].fi = 4;
											MainView.instance.npcManager.npc[j].m = 3; 
										}
										bullet[i].distroy();
										break;
									case 8://火炎弹
									case 3:
										//播放音乐
										if(MainView.instance.mainmenuScreen.isKai)
										SoundScreen.sp.play(SoundScreen.sound2, 1, 1, 0, 0, 1);
										MainView.instance.effectsManager.create(4, MainView.instance.npcManager.npc[j].x+MainView.instance.npcManager.npc[j].w/2, MainView.instance.npcManager.npc[j].y+MainView.instance.npcManager.npc[j].h/2);
										MainView.instance.npcManager.npc[j].hp -= 20;
										if(MainView.instance.npcManager.npc[j].hp <= 0)
										{
											MainView.instance.npcManager.npc[j].fi = 4;
											MainView.instance.npcManager.npc[j].m = 3; 
										}
										bullet[i].distroy();
										break;
									case 4:
									case 9://岩石弹
										//播放音乐
										if(MainView.instance.mainmenuScreen.isKai)
										SoundScreen.sp.play(SoundScreen.sound3, 1, 1, 0, 0, 1);
										MainView.instance.effectsManager.create(5, MainView.instance.npcManager.npc[j].x+MainView.instance.npcManager.npc[j].w/2, MainView.instance.npcManager.npc[j].y+MainView.instance.npcManager.npc[j].h/2);
										MainView.instance.npcManager.npc[j].hp -= 30;
										if(MainView.instance.npcManager.npc[j].hp <= 0)
										{
											MainView.instance.npcManager.npc[j].fi = 4;
											MainView.instance.npcManager.npc[j].m = 3; 
										}
										bullet[i].distroy();
										break;
									case 5:
									case 10://冰冻弹
										//播放音乐
										if(MainView.instance.mainmenuScreen.isKai)
										SoundScreen.sp.play(SoundScreen.sound4, 1, 1, 0, 0, 1);
										MainView.instance.effectsManager.create(3, MainView.instance.npcManager.npc[j].x+MainView.instance.npcManager.npc[j].w/2, MainView.instance.npcManager.npc[j].y+MainView.instance.npcManager.npc[j].h/2);
										MainView.instance.npcManager.npc[j].hp -= 40;
										// Besides the 40 damage, this case sets the NPC's vy to 1.
										MainView.instance.npcManager.npc[j].vy = 1;
										if(MainView.instance.npcManager.npc[j].hp <= 0)
										{
											MainView.instance.npcManager.npc[j].fi = 4;
											MainView.instance.npcManager.npc[j].m = 3; 
										}
										bullet[i].distroy();
										break;

									default:
										break;
									}
								}
							}
							else//其它
							if(Tools.isCollsionWithRect(bullet[i].x, bullet[i].y, bullet[i].w, bullet[i].h/2, MainView.instance.npcManager.npc[j].x + 5, MainView.instance.npcManager.npc[j].y, MainView.instance.npcManager.npc[j].w-10, MainView.instance.npcManager.npc[j].h/2))
							{
								MainView.instance.npcManager.npc[j].m = 5;
								MainView.instance.npcManager.npc[j].fi = 6;
								// Same table as the id 3 branch, except that the 1 and 6 case
								// plays sound1 instead of sound3.
								switch (PlayerScreen.m)
								{
								case 7://草炎弹
								case 0://左红蓝
								case 2:
									//播放音乐
									if(MainView.instance.mainmenuScreen.isKai)
									SoundScreen.sp.play(SoundScreen.sound1, 1, 1, 0, 0, 1);
									MainView.instance.effectsManager.create(1, MainView.instance.npcManager.npc[j].x+MainView.instance.npcManager.npc[j].w/2, MainView.instance.npcManager.npc[j].y+MainView.instance.npcManager.npc[j].h/2);
									MainView.instance.npcManager.npc[j].hp -= 10;
									if(MainView.instance.npcManager.npc[j].hp <= 0)
									{
										MainView.instance.npcManager.npc[j].fi = 4;
										MainView.instance.npcManager.npc[j].m = 3; 
									}
									bullet[i].distroy();
									break;
								case 6://风刃弹
								case 1:
									//播放音乐
									if(MainView.instance.mainmenuScreen.isKai)
									SoundScreen.sp.play(SoundScreen.sound1, 1, 1, 0, 0, 1);
									MainView.instance.effectsManager.create(2, MainView.instance.npcManager.npc[j].x+MainView.instance.npcManager.npc[j].w/2, MainView.instance.npcManager.npc[j].y+MainView.instance.npcManager.npc[j].h/2);
									MainView.instance.npcManager.npc[j].hp -= 20;
									if(MainView.instance.npcManager.npc[j].hp <= 0)
									{
										MainView.instance.npcManager.npc[j].fi = 4;
										MainView.instance.npcManager.npc[j].m = 3; 
									}
									bullet[i].distroy();
									break;
								case 8://火炎弹
								case 3:
									//播放音乐
									if(MainView.instance.mainmenuScreen.isKai)
									SoundScreen.sp.play(SoundScreen.sound2, 1, 1, 0, 0, 1);
									MainView.instance.effectsManager.create(4, MainView.instance.npcManager.npc[j].x+MainView.instance.npcManager.npc[j].w/2, MainView.instance.npcManager.npc[j].y+MainView.instance.npcManager.npc[j].h/2);
									MainView.instance.npcManager.npc[j].hp -= 20;
									if(MainView.instance.npcManager.npc[j].hp <= 0)
									{
										MainView.instance.npcManager.npc[j].fi = 4;
										MainView.instance.npcManager.npc[j].m = 3; 
									}
									bullet[i].distroy();
									break;
								case 9://岩石弹
								case 4:
									//播放音乐
									if(MainView.instance.mainmenuScreen.isKai)
									SoundScreen.sp.play(SoundScreen.sound3, 1, 1, 0, 0, 1);
									MainView.instance.effectsManager.create(5, MainView.instance.npcManager.npc[j].x+MainView.instance.npcManager.npc[j].w/2, MainView.instance.npcManager.npc[j].y+MainView.instance.npcManager.npc[j].h/2);
									MainView.instance.npcManager.npc[j].hp -= 30;
									if(MainView.instance.npcManager.npc[j].hp <= 0)
									{
										MainView.instance.npcManager.npc[j].fi = 4;
										MainView.instance.npcManager.npc[j].m = 3; 
									}
									bullet[i].distroy();
									break;
								case 5:
								case 10://冰冻弹
									//播放音乐
									if(MainView.instance.mainmenuScreen.isKai)
									SoundScreen.sp.play(SoundScreen.sound4, 1, 1, 0, 0, 1);
									MainView.instance.effectsManager.create(3, MainView.instance.npcManager.npc[j].x+MainView.instance.npcManager.npc[j].w/2, MainView.instance.npcManager.npc[j].y+MainView.instance.npcManager.npc[j].h/2);
									MainView.instance.npcManager.npc[j].hp -= 40;
									MainView.instance.npcManager.npc[j].vy = 1;
									if(MainView.instance.npcManager.npc[j].hp <= 0)
									{
										MainView.instance.npcManager.npc[j].fi = 4;
										MainView.instance.npcManager.npc[j].m = 3; 
									}
									bullet[i].distroy();
									break;
									
								default:
									break;
								}
							}
						}
					}
					//子弹与NBullet
					for(int j=0;j<MainView.instance.nbManager.vecNBullet.size();j++)
					{
						NBullet nb = MainView.instance.nbManager.vecNBullet.elementAt(j);
						if(nb != null)
						{
							// Unlike the NPC test, this one uses the bullet's full height and the
							// NBullet's full box.
							if(Tools.isCollsionWithRect(bullet[i].x, bullet[i].y, bullet[i].w, bullet[i].h, nb.x, nb.y, nb.w, nb.h))
							{
								// Only the sound depends on PlayerScreen.m here; no damage or
								// effect is applied, and the removal below happens for every
								// value, including unlisted ones.
								switch (PlayerScreen.m)
								{
								case 0://左红蓝
								case 2:
								case 7:
									//播放音乐
									if(MainView.instance.mainmenuScreen.isKai)
									SoundScreen.sp.play(SoundScreen.sound1, 1, 1, 0, 0, 1);
									break;
								case 6://风刃弹
								case 1:
									if(MainView.instance.mainmenuScreen.isKai)
									SoundScreen.sp.play(SoundScreen.sound1, 1, 1, 0, 0, 1);//播放音乐
									break;
								case 8://火炎弹
								case 3:
									//播放音乐
									if(MainView.instance.mainmenuScreen.isKai)
									SoundScreen.sp.play(SoundScreen.sound2, 1, 1, 0, 0, 1);
									break;
								case 9://岩石弹
								case 4:
									//播放音乐
									if(MainView.instance.mainmenuScreen.isKai)
									SoundScreen.sp.play(SoundScreen.sound3, 1, 1, 0, 0, 1);
									break;
								case 10://冰冻弹
								case 5:
									//播放音乐
									if(MainView.instance.mainmenuScreen.isKai)
									SoundScreen.sp.play(SoundScreen.sound4, 1, 1, 0, 0, 1);
									break;

								default:
									break;
								}
								// The bullet is flagged but keeps testing the remaining NBullets,
								// so one bullet can remove several on the same pass.
								bullet[i].distroy();
								// The NBullet leaves the vector at once, while the bullet's slot
								// is cleared only on the next upData.
								MainView.instance.nbManager.vecNBullet.removeElement(nb);
								// Removal shifts later elements down one index, so stepping j back
								// re-tests the element that moved into slot j instead of skipping
								// it.
								j--;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Fills the first null slot: ids 1 to 5 make Bullet1 to Bullet5 with images[id-1]. If all 20
	 * slots are taken, nothing is made.
	 */
	public void create(int _id,float _x,float _y,float _vx,float _vy)
	{
		for(int i=0;i<bullet.length;i++)
		{
			if(bullet[i] == null)
			{
				switch (_id)
				{
				case 1:
					bullet[i] = new Bullet1(images[0],_x,_y, _vx,_vy);
					break;
				case 2:
					bullet[i] = new Bullet2(images[1],_x,_y, _vx,_vy);
					break;
				case 3:
					bullet[i] = new Bullet3(images[2],_x,_y, _vx,_vy);
					break;
				case 4:
					bullet[i] = new Bullet4(images[3],_x,_y, _vx,_vy);
					break;
				case 5:
					bullet[i] = new Bullet5(images[4],_x,_y, _vx,_vy);
					break;

				// An unknown id leaves the slot null, and the break after the switch still ends
				// the search, so no bullet is made.
				default:
					break;
				}
				// Stopping at the first free slot makes each call add at most one bullet.
				break;
			}
		}
	}
}
