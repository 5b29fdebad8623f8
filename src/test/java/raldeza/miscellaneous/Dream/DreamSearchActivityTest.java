/*
 * Tests DreamSearchActivity using the player hooks from MusicTest. The play button flips the saved
 * MEDIA_STATE, the player and its icon, and a start while paused loads the saved track on first
 * play. Next and previous step through the three tracks, stop at both ends and save CURRENT_MEDIA,
 * and the dream button starts the list by action. Preferences are read from the same "Settings"
 * file that the activities use.
 */
package raldeza.miscellaneous.Dream;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DreamSearchActivityTest extends MusicTest {

	private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0);

	@Test
	public void playButtonTogglesMusicStateAndIcon() throws Exception {
		// MainActivity is built first so that a track is loaded and playing before the search
		// screen opens.
		Robolectric.buildActivity(MainActivity.class).setup();
		DreamSearchActivity activity = Robolectric.buildActivity(DreamSearchActivity.class).setup().get();
		View play = activity.findViewById(R.id.btnPlay);
		assertEquals(R.drawable.pause, shadowOf(play.getBackground()).getCreatedFromResId());
		assertTrue(player.isPlaying());
		assertNotNull(((ImageView) activity.findViewById(R.id.imgSlide)).getDrawable());
		TextView label = activity.findViewById(R.id.txt_manual_search);
		assertEquals("fonts/BKoodkBd.ttf", shadowOf(label.getTypeface()).getFontDescription().getFamilyName());

		play.performClick();
		assertFalse(player.isPlaying());
		assertFalse(sp.getBoolean("MEDIA_STATE", true));
		assertEquals(R.drawable.play, shadowOf(play.getBackground()).getCreatedFromResId());

		play.performClick();
		assertTrue(player.isPlaying());
		assertTrue(sp.getBoolean("MEDIA_STATE", false));
		assertEquals(R.drawable.pause, shadowOf(play.getBackground()).getCreatedFromResId());
	}

	@Test
	public void firstPlayAfterStartingPausedLoadsTheSavedTrack() throws Exception {
		// Index 1 is saved, so the first play must load 2.mp3: file names count tracks from 1,
		// while CURRENT_MEDIA counts from 0.
		sp.edit().putBoolean("MEDIA_STATE", false).putInt("CURRENT_MEDIA", 1).commit();
		DreamSearchActivity activity = Robolectric.buildActivity(DreamSearchActivity.class).setup().get();

		activity.findViewById(R.id.btnPlay).performClick();

		assertEquals(track("2.mp3"), playing());
		assertTrue(player.isPlaying());
	}

	@Test
	public void nextAndPrevStepThroughTheTracksAndStopAtTheEnds() throws Exception {
		DreamSearchActivity activity = Robolectric.buildActivity(DreamSearchActivity.class).setup().get();
		// Starting from the first track, two presses reach the last track and the third press
		// stays there, which leaves index 2 saved.
		String[] expected = {"2.mp3", "3.mp3", "3.mp3"};
		for (String name : expected) {
			activity.findViewById(R.id.btnNext).performClick();
			assertEquals(track(name), playing());
		}
		assertEquals(2, sp.getInt("CURRENT_MEDIA", -1));

		// Going back mirrors this and stops at index 0, and the player keeps playing the whole
		// time.
		String[] back = {"2.mp3", "1.mp3", "1.mp3"};
		for (String name : back) {
			activity.findViewById(R.id.btnPrev).performClick();
			assertEquals(track(name), playing());
		}
		assertEquals(0, sp.getInt("CURRENT_MEDIA", -1));
		assertTrue(player.isPlaying());
	}

	@Test
	public void dreamButtonOpensTheDreamList() {
		DreamSearchActivity activity = Robolectric.buildActivity(DreamSearchActivity.class).setup().get();

		activity.findViewById(R.id.search_layout).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		// The intent names the screen only by its action, and resolving it through the manifest
		// shows that it reaches DreamListActivity.
		assertEquals("raldeza.miscellaneous.Dream.DreamListActivity", started.getAction());
		assertEquals(DreamListActivity.class.getName(),
				RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0).activityInfo.name);
	}
}
