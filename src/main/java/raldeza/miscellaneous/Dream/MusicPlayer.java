/*
 * Holds one static MediaPlayer that every screen and the service share. setSource must be called
 * first: until then start and pause do nothing. Each new source releases the old player before a
 * fresh one is built, prepared and looped.
 */
package raldeza.miscellaneous.Dream;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one player that all screens share. It holds the current track, looped.
 */
public class MusicPlayer {

	private static MediaPlayer _mediaPlayer;

	/** Puts the track in place of the current one, prepared and looped, but not started. */
	public static void setSource(AssetFileDescriptor afd) throws IOException {
		if (_mediaPlayer != null)
			_mediaPlayer.release();

		_mediaPlayer = new MediaPlayer();
		// Offset and length are needed because the asset sits inside the package file.
		_mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		// The descriptor is closed as soon as the player has it, so callers must not use afd
		// again.
		afd.close();
		_mediaPlayer.prepare();
		_mediaPlayer.setLooping(true);
	}

	public static void start() {
		if (_mediaPlayer != null)
			_mediaPlayer.start();
	}

	public static void pause() {
		if (_mediaPlayer != null && _mediaPlayer.isPlaying())
			_mediaPlayer.pause();
	}
}
