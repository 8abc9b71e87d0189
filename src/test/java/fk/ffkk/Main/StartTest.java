/*
 * Checks start-up under the screen shadow: the content view, the full-screen portrait window, logo
 * timing, looping title music, a drawn frame, and that each id of R names its resource.
 */
package fk.ffkk.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreenSurfaceView.class)
public class StartTest {

	/** Full screen in portrait, the logo for about 2 s, then the menu; the title music loops. */
	@Test
	public void logoGivesWayToMainMenuAndTitleMusicLoops() throws Exception {
		long start = System.currentTimeMillis(); // the logo timer starts as the view is built
		MainActivity activity = Host.start();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof MainView);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
				activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).screenOrientation);
		assertEquals(MainView.LOGO, MainView.CANVASINDEX);

		Host.surfaceCreated();
		// The loop runs on its own thread after surfaceCreated, so the screen change is polled
		// every 20 ms, with a 10 s cap.
		while (MainView.CANVASINDEX == MainView.LOGO && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(20);
		}
		assertEquals(MainView.MAIN, MainView.CANVASINDEX);
		// The logo must have lasted at least 1.9 s, counted from before the view was built.
		assertTrue(System.currentTimeMillis() - start >= 1900);
		while (!MainView.mp.isPlaying() && System.currentTimeMillis() - start < 15000) {
			Thread.sleep(20);
		}
		// Destroying the surface stops and joins the loop thread before the checks, so no frame is
		// drawn while the pixel is read.
		Host.surfaceDestroyed();
		assertTrue(MainView.mp.isPlaying());
		assertTrue(MainView.mp.isLooping());
		ShadowScreenSurfaceView.ScreenHolder holder = (ShadowScreenSurfaceView.ScreenHolder) MainView.instance.getHolder();
		// A new ARGB_8888 bitmap is all zeros, so a non-zero centre pixel shows that a frame was
		// drawn.
		assertNotEquals(0, holder.screen.getPixel(240, 400));
	}

	/** The hand-written R.java: every id resolves to its own name in the packaged resources. */
	@Test
	public void everyIdOfRNamesItsOwnResource() throws Exception {
		MainActivity activity = Host.start();
		int count = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field f : type.getDeclaredFields()) {
				// The fields of R's nested classes are static, so getInt takes null as the object.
				int id = f.getInt(null);
				assertEquals(type.getSimpleName() + "/" + f.getName(), activity.getResources().getResourceTypeName(id)
						+ "/" + activity.getResources().getResourceEntryName(id));
				count++;
			}
		}
		// The total pins the number of ids, so adding or removing one means updating this count.
		assertEquals(334, count);
	}
}
