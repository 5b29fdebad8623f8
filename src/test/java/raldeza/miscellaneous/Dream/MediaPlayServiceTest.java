/*
 * Checks that MediaPlayService is declared in the manifest, that starting it plays the track saved
 * under CURRENT_MEDIA on a loop, and that destroying it stops playback.
 */
package raldeza.miscellaneous.Dream;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayServiceTest extends MusicTest {

	@Test
	public void playsTheSavedTrackLoopedUntilDestroyed() throws Exception {
		// Index 1 maps to 2.mp3, the second file.
		RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit().putInt("CURRENT_MEDIA", 1).commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPlayService.class);
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0));

		// create and then startCommand with flags 0 and start id 1 follow the order in which the
		// system starts a service.
		ServiceController<MediaPlayService> controller = Robolectric.buildService(MediaPlayService.class, intent).create().startCommand(0, 1);

		assertEquals(track("2.mp3"), playing());
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());

		controller.destroy();
		assertFalse(player.isPlaying());
	}
}
