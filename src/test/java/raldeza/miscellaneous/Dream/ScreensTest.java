/*
 * Drives the remaining screens. Details look up a topic in the bundled database, each library
 * button starts ArticleActivity with ids 1 to 7 whose pages exist, and the about screen shows its
 * name and version. The last test takes every screen through setup, pause and resume. It shows
 * that each screen starts the shared MusicPlayer on entering, pauses it on leaving, and keeps it
 * silent on resume when MEDIA_STATE is false.
 */
package raldeza.miscellaneous.Dream;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The dream details, the library with its articles, the about screen, and the music on each. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends MusicTest {

	@Test
	public void detailsShowTheTopicAndItsInterpretation() {
		Intent intent = new Intent().putExtra("topic", "مار");
		DreamDetailsActivity activity = Robolectric.buildActivity(DreamDetailsActivity.class, intent).setup().get();

		assertEquals("مار", ((TextView) activity.findViewById(R.id.txtTopic)).getText().toString());
		assertEquals("مار در خواب نشانه دشمنی پنهان است که باید از او پرهیز کرد.",
				((TextView) activity.findViewById(R.id.textView)).getText().toString());
	}

	@Test
	public void libraryButtonsOpenTheirArticles() throws Exception {
		LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class).setup().get();
		// The buttons are listed in the order of the ids they send, so button i must send i + 1.
		int[] buttons = {R.id.button1, R.id.button, R.id.button2, R.id.button3, R.id.button4, R.id.button6, R.id.button7};
		for (int i = 0; i < buttons.length; i++) {
			library.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(library).getNextStartedActivity();
			assertEquals(ArticleActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(i + 1, started.getIntExtra("id", 0));

			ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, started).setup().get();
			String url = shadowOf((WebView) article.findViewById(R.id.webViewArticle)).getLastLoadedUrl();
			assertEquals("file:///android_asset/articles/" + (i + 1) + ".html", url);
			// Opening the asset throws if the page is missing, which shows that the loaded URL has
			// a file behind it.
			article.getAssets().open("articles/" + (i + 1) + ".html").close();
		}
	}

	@Test
	public void aboutScreenOpensWithNameAndVersion() {
		// Built with the action string that the main screen's button sends.
		Intent about = new Intent("raldeza.miscellaneous.Dream.AboutUsActivity");
		Activity activity = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();

		assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.txtHeader)).getText().toString());
		assertEquals("نسخه ۱.۰", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
	}

	@Test
	public void everyScreenPausesTheSharedMusicOnLeavingAndRestartsItOnEntering() {
		// A main screen is created and paused first so that a track is loaded into the shared
		// player.
		Robolectric.buildActivity(MainActivity.class).setup().pause();
		assertFalse(player.isPlaying());

		Class<?>[] screens = {MainActivity.class, DreamSearchActivity.class, DreamListActivity.class,
				DreamDetailsActivity.class, LibraryActivity.class, ArticleActivity.class, AboutUsActivity.class};
		// One intent serves every screen; only DreamDetailsActivity reads the topic, and
		// ArticleActivity falls back to article 1.
		Intent intent = new Intent().putExtra("topic", "ماه");
		for (Class<?> screen : screens) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup();
			assertTrue(screen.getSimpleName(), player.isPlaying());
			controller.pause();
			assertFalse(screen.getSimpleName(), player.isPlaying());

			// The flag is read on every resume, so switching it between pause and resume must keep
			// the music off.
			RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit().putBoolean("MEDIA_STATE", false).commit();
			controller.resume();
			assertFalse(screen.getSimpleName(), player.isPlaying());
			// The flag is set back to true before the next screen, so that screen's setup starts
			// the music again.
			RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit().putBoolean("MEDIA_STATE", true).commit();
			controller.pause();
		}
	}
}
