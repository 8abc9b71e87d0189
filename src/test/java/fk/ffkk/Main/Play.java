package fk.ffkk.Main;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): MainActivity under Robolectric with its own loop running, driven by
 * typed moves from the file or text in -Dmoves (one per line or separated by ';'):
 * tap X Y | tilt X | wait MS | button ok|cancel | save FILE.png. The screen index is printed after
 * each move. Not a test: mvn test skips it, -Dtest=Play runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreenSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	@Test
	public void play() throws Exception {
		String moves = System.getProperty("moves", "wait 3000; save frame.png");
		if (new File(moves).isFile()) {
			moves = new String(Files.readAllBytes(new File(moves).toPath()), "UTF-8");
		}
		Host.start();
		Host.surfaceCreated();
		System.out.println("start: screen " + MainView.CANVASINDEX);
		for (String move : moves.split("[;\n]")) {
			String[] w = move.trim().split("\\s+");
			switch (w[0]) {
			case "tap":
				Host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "tilt":
				Host.tilt(Float.parseFloat(w[1]));
				break;
			case "wait":
				for (long end = System.currentTimeMillis() + Long.parseLong(w[1]); System.currentTimeMillis() < end;) {
					Host.idle();
					Thread.sleep(10);
				}
				break;
			case "button":
				Host.clickDialog(w[1].equals("ok") ? DialogInterface.BUTTON_NEUTRAL : DialogInterface.BUTTON_NEGATIVE);
				break;
			case "save":
				Thread.sleep(150); // a frame of the current screen
				Bitmap screen = ((ShadowScreenSurfaceView.ScreenHolder) MainView.instance.getHolder()).screen;
				try (FileOutputStream out = new FileOutputStream(w[1])) {
					screen.copy(Bitmap.Config.ARGB_8888, false).compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				break;
			default:
				continue;
			}
			System.out.println(move.trim() + ": screen " + MainView.CANVASINDEX);
		}
		Host.surfaceDestroyed();
	}
}
