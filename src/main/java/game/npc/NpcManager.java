/*
 * Spawns, updates, draws and clears a fixed pool of 30 enemy objects, and decides when a level is
 * over. Each frame, upData advances every live NPC and frees its slot once it dies. It then runs
 * zhenLie, which counts ticks and spawns formations through create, and create fills the first
 * free slot. When the counted waves reach scheduled, spawning stops and isJC is raised. From then
 * on, jiance checks each frame for an empty pool and switches MainView to the win screen or the
 * next-level prompt.
 */
package game.npc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;
import fk.ffkk.Screen.UiScreen;
import fk.ffkk.Tools.Tools;

import java.util.Random;

public class NpcManager {
	/**
	 * Static, so all instances share it; while true, zhenLie advances tick and spawns waves, and
	 * it is cleared once the last wave is spawned.
	 */
	public static boolean isStatr =false;
	/**
	 * Counts updates while isStatr holds; waves fire at 50 and 150, the wave count is checked at
	 * 250, and the count is rewound to 100 to repeat.
	 */
	int tick;
	/**
	 * When true, upData calls jiance every frame; it is raised after the last wave and cleared
	 * once jiance finds the pool empty.
	 */
	public boolean isJC=false;

	Random ran = new Random();
	/**
	 * Counts only the waves spawned at tick 150, not the opening wave at tick 50.
	 */
	int number=0;
	/**
	 * Compared for equality with number, which only grows from 1, so it must be at least 1 for
	 * spawning to end.
	 */
	public int scheduled=0;
	/**
	 * A null entry is a free slot; when all 30 are taken, create adds nothing.
	 */
	public NPC[] npc = new NPC[30];
	/**
	 * Nine frames per set; set k is handed to NPCs created with id k.
	 */
	Bitmap[] img1 = new Bitmap[9];
	Bitmap[] img2 = new Bitmap[9];
	Bitmap[] img3 = new Bitmap[9];
	Bitmap[] img4 = new Bitmap[9];
	Bitmap[] img5 = new Bitmap[9];
	Bitmap[] img6 = new Bitmap[9];
	Bitmap[] img7 = new Bitmap[9];
	Bitmap[] img8 = new Bitmap[9];
	Bitmap[] img9= new Bitmap[9];
	Bitmap[] img10 = new Bitmap[9];
	Bitmap[] img11 = new Bitmap[9];
	Bitmap[] img12= new Bitmap[9];
	Bitmap[] img13= new Bitmap[9];
	Bitmap[] img14= new Bitmap[9];
	Bitmap[] img15= new Bitmap[9];

	
	/**
	 * Loads 135 bitmaps by name, frames npcK_0 to npcK_8 for each K from 1 to 15.
	 */
	public NpcManager(SurfaceView v) {
		for (int i = 0; i < img1.length; i++) {
			img1[i] = Tools.createBitmapByName(v, "npc1_"+i);
			img2[i] = Tools.createBitmapByName(v, "npc2_"+i);
			img3[i] = Tools.createBitmapByName(v, "npc3_"+i);
			img4[i] = Tools.createBitmapByName(v, "npc4_"+i);
			img5[i] = Tools.createBitmapByName(v, "npc5_"+i);
			img6[i] = Tools.createBitmapByName(v, "npc6_"+i);
			img7[i] = Tools.createBitmapByName(v, "npc7_"+i);
			img8[i] = Tools.createBitmapByName(v, "npc8_"+i);
			img9[i] = Tools.createBitmapByName(v, "npc9_"+i);
			img10[i] = Tools.createBitmapByName(v, "npc10_"+i);
			img11[i] = Tools.createBitmapByName(v, "npc11_"+i);
			img12[i] = Tools.createBitmapByName(v, "npc12_"+i);
			img13[i] = Tools.createBitmapByName(v, "npc13_"+i);
			img14[i] = Tools.createBitmapByName(v, "npc14_"+i);
			img15[i] = Tools.createBitmapByName(v, "npc15_"+i);
		}
	}

	/**
	 * Clears counters, flags and slots, but keeps scheduled and the loaded bitmaps.
	 */
	public void reset(){
		tick=0;
		number=0;
		isStatr=false;
		isJC=false;
		for (int i = 0; i < npc.length; i++) {
			if(npc[i]!=null)
				npc[i]=null;
		}
	}

	/**
	 * Slots are drawn in index order, so a later slot paints over an earlier one.
	 */
	public void draw(Canvas canvas, Paint paint) {
		for (int i = 0; i < npc.length; i++) {
			if(npc[i]!=null)
				npc[i].draw(canvas, paint);
		}
	}

	public void upData() {
		for (int i = 0; i < npc.length; i++) {
			if(npc[i]!=null)
			{
				npc[i].upData();
				// Freeing the slot here lets zhenLie reuse it in the same frame.
				if(npc[i].isDie)
				{
					npc[i]=null;
				}
			}
		}
		// Spawning runs after the update loop, so new NPCs first move on the next frame.
		zhenLie();
		if (isJC) {
			jiance();
		}
	}

	/**
	 * Returns at the first occupied slot; the end-of-level action runs only when every slot
	 * through the last is empty.
	 */
	public void jiance(){
		for (int i = 0; i < npc.length; i++) {
			if (npc[i]==null) {
				if (i==npc.length-1) {
					// Both mode branches act the same: past level 39 the canvas goes to WIN,
					// otherwise player2Screen.fi is reset and promptScreen2.m is set to 1;
					// clearing isJC makes this run once.
					if (MainView.instance.modelScreen.isModel1) {
						if(MainView.LEVEL>39){
							MainView.isFire=false;
							isJC=false;
							MainView.CANVASINDEX=MainView.WIN;
						}
						else{
							MainView.isFire=false;
							MainView.instance.player2Screen.fi = 0;
							MainView.instance.promptScreen2.m=1;
							isJC=false;
						}
					}


					if (MainView.instance.modelScreen.isModel2) {
						if(MainView.LEVEL>39){
							MainView.isFire=false;
							isJC=false;
							MainView.CANVASINDEX=MainView.WIN;
						}
						else{
							MainView.isFire=false;
							MainView.instance.player2Screen.fi = 0;
							MainView.instance.promptScreen2.m=1;
							isJC=false;
						}
					}
				}
			}
			else {
				return;
			}
		}
	}

	/**
	 * Places one NPC, moving at (vx, vy), in the lowest free slot.
	 */
	public void create(int id,float x, float y, float vx, float vy) {
		for (int i = 0; i < npc.length; i++) {
			if(npc[i]==null)
			{
				// Ids cycle through the five classes with their own image set, so id 7 builds an
				// NPC2 from img7. The last argument is 20 for the first three classes, 30 for NPC4
				// and 40 for NPC5. An id outside 1..15 matches no case and leaves the slot empty.
				switch (id) {
					case 1:
						npc[i] = new NPC1(img1, x, y, vx, vy,20);
						break;
					case 2:
						npc[i] = new NPC2(img2, x, y, vx, vy,20);
						break;
					case 3:npc[i] = new NPC3(img3, x, y, vx, vy,20);
						break;
					case 4:
						npc[i] = new NPC4(img4, x, y, vx, vy,30);
						break;
					case 5:npc[i] = new NPC5(img5, x, y, vx, vy,40);
						break;
					case 6:npc[i] = new NPC1(img6, x, y, vx, vy,20);
						break;
					case 7:npc[i] = new NPC2(img7, x, y, vx, vy,20);
						break;
					case 8:npc[i] = new NPC3(img8, x, y, vx, vy,20);
						break;
					case 9:npc[i] = new NPC4(img9, x, y, vx, vy,30);
						break;
					case 10:npc[i] = new NPC5(img10, x, y, vx, vy,40);
						break;
					case 11:npc[i] = new NPC1(img11, x, y, vx, vy,20);
						break;
					case 12:npc[i] = new NPC2(img12, x, y, vx, vy,20);
						break;
					case 13:npc[i] = new NPC3(img13, x, y, vx, vy,20);
						break;
					case 14:npc[i] = new NPC4(img14, x, y, vx, vy,30);
						break;
					case 15:npc[i] = new NPC5(img15, x, y, vx, vy,40);
						break;
				}
				// Stops after the first free slot, so one call fills at most one slot.
				break;
			}
		}
	}
	
	public void zhenLie() {
		if(isStatr)
		{
			tick++;
			// Opening wave of four, spread across x 50 to 400 and started at negative y, above the
			// top edge of the canvas.
			if (tick==50) {
				// Below 15, all four share the type UiScreen.ID; an ID of 0 matches no case in
				// create, so nothing appears.
				if(UiScreen.ID<15){
					create(UiScreen.ID, 50, -150, 2, 2);
					create(UiScreen.ID, 200,-100, 2,	2);
					create(UiScreen.ID, 290, -150, 2, 2);
					create(UiScreen.ID, 400,-100, 2, 2);
				}
				else{
					// From ID 15 up, a random type in 1..15, as in the later waves.
					create(Math.abs(ran.nextInt()%15)+1, 50, -150, 2, 2);
					create(Math.abs(ran.nextInt()%15)+1, 200,-100, 2,	2);
					create(Math.abs(ran.nextInt()%15)+1, 290, -150, 2, 2);
					create(Math.abs(ran.nextInt()%15)+1, 400,-100, 2, 2);
				}
			}
			if (tick==150) {
				// nextInt()%10 lies in -9..9, so abs gives 0..9 and b is 1..10; a draw of -17
				// gives -7, then 7, then b = 8.
				int b=Math.abs(ran.nextInt()%10)+1;
				switch (b) {
				// Formations 1, 3, 4, 9 and 10 spawn three NPCs, the other five spawn four.
				case 1:
					if(UiScreen.ID<15){
						// Types are drawn from 1..ID; with ID 4 a draw of -6 gives -2, then 2,
						// then type 3. UiScreen.ID is a divisor here, so an ID of 0 would throw
						// ArithmeticException.
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 50, -150, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 200,-100, 2,	2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 350, -150, 2, 2);
					}
					else{
						create(Math.abs(ran.nextInt()%15)+1, 50, -150, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 200,-100, 2,	2);
						create(Math.abs(ran.nextInt()%15)+1, 350, -150, 2, 2);
					}

					break;
				case 2:
					if(UiScreen.ID<15){
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 50, -150, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 200,-100, 2,	2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 290, -150, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 400,-100, 2, 2);
					}
					else{
						create(Math.abs(ran.nextInt()%15)+1, 50, -150, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 200,-100, 2,	2);
						create(Math.abs(ran.nextInt()%15)+1, 290, -150, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 400,-100, 2, 2);
					}
					break;
				case 3:
					if(UiScreen.ID<15){
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 50, -150, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 200,-100, 2,	2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 350, -150, 2, 2);
					}
					else{
						create(Math.abs(ran.nextInt()%15)+1, 50, -150, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 200,-100, 2,	2);
						create(Math.abs(ran.nextInt()%15)+1, 350, -150, 2, 2);
					}
					break;
				case 4:
					if(UiScreen.ID<15){
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 50, -150, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 130,-100, 2,	2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 350, -150, 2, 2);
					}
					else{
						create(Math.abs(ran.nextInt()%15)+1, 50, -150, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 130,-100, 2,	2);
						create(Math.abs(ran.nextInt()%15)+1, 350, -150, 2, 2);
					}
					break;
				case 5:
					if(UiScreen.ID<15){
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 30, -150, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 160,-100, 2,	2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 290, -150, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 400,-100, 2, 2);
					}
					else{
						create(Math.abs(ran.nextInt()%15)+1, 30, -150, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 160,-100, 2,	2);
						create(Math.abs(ran.nextInt()%15)+1, 290, -150, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 400,-100, 2, 2);
					}
					break;
				case 6:
					if(UiScreen.ID<15){
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 290, -100, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 50,-150, 2,	2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 400, -200, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 150,-130, 2, 2);
					}
					else{
						create(Math.abs(ran.nextInt()%15)+1, 290, -100, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 50,-150, 2,	2);
						create(Math.abs(ran.nextInt()%15)+1, 400, -200, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 150,-130, 2, 2);
					}
					break;
				case 7:
					if(UiScreen.ID<15){
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 160, -100, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 260,-150, 2,	2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 360, -130, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 60,-100, 2, 2);
					}
					else{
						create(Math.abs(ran.nextInt()%15)+1, 160, -100, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 260,-150, 2,	2);
						create(Math.abs(ran.nextInt()%15)+1, 360, -130, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 60,-100, 2, 2);
					}
					break;
				case 8:
					if(UiScreen.ID<15){
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 200, -120, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 400,-100, 2,	2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 100, -150, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 300,-100, 2, 2);
					}
					else{
						create(Math.abs(ran.nextInt()%15)+1, 200, -120, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 400,-100, 2,	2);
						create(Math.abs(ran.nextInt()%15)+1, 100, -150, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 300,-100, 2, 2);
					}
					break;
				case 9:
					if(UiScreen.ID<15){
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 100, -150, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 380,-100, 2,	2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 200, -130, 2, 2);
					}
					else{
						create(Math.abs(ran.nextInt()%15)+1, 100, -150, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 380,-100, 2,	2);
						create(Math.abs(ran.nextInt()%15)+1, 200, -130, 2, 2);
					}
					break;
				case 10:
					if(UiScreen.ID<15){
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 130, -100, 2, 2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 350,-120, 2,	2);
						create(Math.abs(ran.nextInt()%UiScreen.ID)+1, 50, -150, 2, 2);
					}
					else{
						create(Math.abs(ran.nextInt()%15)+1, 130, -100, 2, 2);
						create(Math.abs(ran.nextInt()%15)+1, 350,-120, 2,	2);
						create(Math.abs(ran.nextInt()%15)+1, 50, -150, 2, 2);
					}
					break;
				}
			
			// Counts this wave whichever formation b picked.
			number++;
			}
			
			if (tick==250) {
				// Example with scheduled 2: the opening wave spawns at 50 and wave one at 150. At
				// 250, number is 1, so tick is rewound. Wave two follows, and at the next 250 the
				// counts match, isJC turns on and spawning stops.
				if(number==scheduled)
				{
					isJC=true;
					isStatr=false;
				}
				else{
					// From 100, tick reaches 150 again after 50 updates and 250 after 100 more, so
					// later waves come every 150 updates.
					tick=100;
				}
			}
		}
	}
}
