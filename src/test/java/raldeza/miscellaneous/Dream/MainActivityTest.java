/*
 * Tests the launcher screen. It must resolve from the launcher intent, show its page picture, mark
 * firstTimePage1 as seen, play the saved track looped and keep the screen on, and its three
 * buttons must start their screens by action. Further tests cover a paused start, a "url" extra
 * opened in a viewer, and the back key, which asks once for a store rating before closing the
 * screen.
 */
package raldeza.miscellaneous.Dream;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MusicTest {

	private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0);

	@Test
	public void launcherOpensStartScreenAndItsButtonsOpenTheirScreens() throws Exception {
		// Index 2 should load 3.mp3, which is checked below.
		sp.edit().putInt("CURRENT_MEDIA", 2).commit();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("raldeza.miscellaneous.Dream");
		assertEquals(MainActivity.class.getName(), resolve(launch));

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		Bitmap picture = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageViewPage1)).getDrawable()).getBitmap();
		assertEquals(320, picture.getWidth());
		assertFalse(sp.getBoolean("firstTimePage1", true));
		TextView header = activity.findViewById(R.id.txtHeader);
		assertEquals("fonts/BKoodkBd.ttf", shadowOf(header.getTypeface()).getFontDescription().getFamilyName());
		assertEquals(track("3.mp3"), playing());
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		int[] buttons = {R.id.btn_tabir, R.id.btn_library, R.id.btn_call_us};
		Class<?>[] screens = {DreamSearchActivity.class, LibraryActivity.class, AboutUsActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			// Each button's action is the package name plus the screen's simple name, for example
			// raldeza.miscellaneous.Dream.LibraryActivity, and resolve confirms that the manifest
			// maps it to that class.
			assertEquals("raldeza.miscellaneous.Dream." + screens[i].getSimpleName(), started.getAction());
			assertEquals(screens[i].getName(), resolve(started));
		}
	}

	@Test
	public void savedMediaStateOffLoadsTheTrackWithoutPlaying() throws Exception {
		// With the flag false, the default track 1.mp3 (index 0) is still prepared but is not
		// started.
		sp.edit().putBoolean("MEDIA_STATE", false).commit();
		Robolectric.buildActivity(MainActivity.class).setup();

		assertEquals(track("1.mp3"), playing());
		assertFalse(player.isPlaying());
	}

	@Test
	public void urlExtraIsOpenedInAViewer() {
		// MainActivity is expected to pass this address on at once as the data of an ACTION_VIEW
		// intent.
		Intent intent = new Intent().putExtra("url", "http://localhost/news");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://localhost/news"), started.getData());
	}

	@Test
	public void backAsksForRatingAndLaterClosesTheScreen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		AlertDialog dialog = pressBack(activity);
		assertEquals(activity.getString(R.string.comment), shadowOf(dialog).getTitle());
		// The first back press only shows the rating dialog, and the screen stays open.
		assertFalse(activity.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling runs the work that the dialog button posts to the main looper before finishing is
		// checked.
		ShadowLooper.idleMainLooper();

		assertTrue(activity.isFinishing());
		// Declining stores nothing under commentSent.
		assertFalse(sp.getBoolean("commentSent", false));
	}

	@Test
	public void ratingOpensTheStoreOnceAndBackThenClosesAsUsual() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		pressBack(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();

		Intent store = shadowOf(activity).getNextStartedActivity();
		// Accepting starts an ACTION_EDIT intent on the store's details URI for this package and
		// saves commentSent as true.
		assertEquals(Intent.ACTION_EDIT, store.getAction());
		assertEquals("bazaar://details?id=raldeza.miscellaneous.Dream", store.getDataString());
		assertTrue(sp.getBoolean("commentSent", false));
		assertFalse(activity.isFinishing());

		// Once commentSent is saved, back shows no new dialog, so the latest dialog is unchanged,
		// and the screen finishes at once.
		assertSame(ShadowAlertDialog.getLatestAlertDialog(), pressBack(activity));
		assertTrue(activity.isFinishing());
	}

	private AlertDialog pressBack(MainActivity activity) {
		// A full key press, down then up, is sent as a real back key would send it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private String resolve(Intent intent) {
		// Returns the class that the manifest resolves for the intent; a null resolution throws
		// here.
		return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
	}
}
