/*
 * Base class for tests that check music. Its @Before hooks run before each subclass's own setup,
 * and track and playing return DataSource values that compare equal when the same asset was
 * loaded.
 */
package raldeza.miscellaneous.Dream;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Lets Robolectric's MediaPlayer take the bundled tracks, and keeps the newest player created.
 * A track's data source is told by its offset inside the package file.
 */
public abstract class MusicTest {

	protected MediaPlayer player;

	@Before
	public void acceptTracks() {
		DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
		// Every source is accepted as a 1000 ms track with no preparation delay, so prepare in
		// MusicPlayer succeeds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// player follows the newest MediaPlayer, so after setSource replaces the player the tests
		// look at the new one.
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
	}

	protected DataSource track(String name) throws IOException {
		AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd("musics/" + name);
		return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	}

	protected DataSource playing() {
		return shadowOf(player).getDataSource();
	}
}
