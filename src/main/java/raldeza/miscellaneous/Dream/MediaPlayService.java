/*
 * Plays one looping music track from the app's assets as a background service. onCreate reads the
 * saved track index from the "Settings" preferences and prepares the player, onStart begins
 * playback, and onDestroy stops and releases the player. The track is chosen only in onCreate, so
 * a new saved index takes effect only once this service is destroyed and created again.
 */
package raldeza.miscellaneous.Dream;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.io.IOException;

public class MediaPlayService extends Service {

    private MediaPlayer _mediaPlayer;
    private SharedPreferences _sp;
    private static final String Settings = "Settings";
    private final String CURRENT_MEDIA = "CURRENT_MEDIA";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        _sp = this.getSharedPreferences(Settings, MODE_PRIVATE);
        _mediaPlayer = new MediaPlayer();
        _mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            int current = _sp.getInt(CURRENT_MEDIA, 0);
            // The saved index counts from 0, as the screens store it, so 2 plays
            // assets/musics/3.mp3.
            AssetFileDescriptor descriptor = getAssets().openFd("musics/" + String.valueOf(current + 1) + ".mp3");
            _mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            _mediaPlayer.prepare();
            _mediaPlayer.setVolume(1, 1);
            // Looping makes the track repeat until the service is destroyed.
            _mediaPlayer.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        _mediaPlayer.stop();
        _mediaPlayer.release();
    }

    @Override
    public void onStart(Intent intent, int startid) {
        // Runs on each start request, after onCreate has already prepared the player.
        _mediaPlayer.start();
    }
}
