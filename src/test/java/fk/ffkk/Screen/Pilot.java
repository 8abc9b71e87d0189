package fk.ffkk.Screen;

import android.view.MotionEvent;

import fk.ffkk.Main.Host;
import fk.ffkk.Main.MainView;
import game.npc.NBullet;
import game.npc.NPC;

/** Plays for the tests: keeps the cannon under the nearest threat. */
public class Pilot {

	static float cannonX(int mode) {
		return mode == 1 ? MainView.instance.playerScreen.x : MainView.instance.player2Screen.x;
	}

	/** Moves the cannon under the last knife thrown, else the lowest enemy: a tilt in mode 1, a drag in the bottom band in mode 2. */
	static void aim(int mode) {
		NPC low = null;
		for (NPC n : MainView.instance.npcManager.npc) {
			if (n != null && (low == null || n.y > low.y)) {
				low = n;
			}
		}
		float target = low == null ? 200 : low.x + low.w / 2 - 25;
		for (NBullet knife : MainView.instance.nbManager.vecNBullet) {
			target = knife.x + knife.w / 2 - 25;
		}
		if (mode == 1) {
			Host.tilt(Math.max(-6, Math.min(6, (cannonX(1) - target) / 5)));
		} else {
			Host.touch(MotionEvent.ACTION_MOVE, target, 740);
		}
	}

	/** Plays aiming until the screen changes from play. */
	static void play(int mode) {
		for (int t = 0; t < 5000 && MainView.CANVASINDEX == (mode == 1 ? MainView.GAME : MainView.GAME2); t++) {
			aim(mode);
			Host.ticks(1);
		}
	}

	/** Plays with the cannon far left, where it hits nothing, until the screen changes. */
	static void lose() {
		Host.tilt(100);
		while (MainView.CANVASINDEX == MainView.GAME) {
			Host.ticks(1);
		}
	}
}
