/*
 * Second screen, showing a slide image, a link to the dream list, and play, pause, next and
 * previous controls for the background music. All playback state lives in the "Settings"
 * preferences: MEDIA_STATE says whether music should play, and CURRENT_MEDIA holds the index into
 * _audios, which playMusic reads back every time. The next and previous handlers move
 * _currentMedia and save it before calling playMusic, so the new index is the one that gets
 * loaded. _isMediaReady records whether a source is considered set, so resuming playback reloads
 * the track only when needed.
 */
package raldeza.miscellaneous.Dream;

import aktash.util.FontManager;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DreamSearchActivity extends Activity {

	private final String Settings = "Settings";
	private final String FirstTime = "firstTimePage2";
	private final String CURRENT_MEDIA = "CURRENT_MEDIA";
	private final String MEDIA_STATE = "MEDIA_STATE";
	
	private boolean _isMediaReady = false;
	private int _currentMedia = 0;
	/**
	 * Asset file names under musics/; any index stored in CURRENT_MEDIA has to fall between 0 and
	 * 2.
	 */
	private List<String> _audios = new ArrayList<String>() {{
	    add("1.mp3");
	    add("2.mp3");
	    add("3.mp3");
	  }};
	
	private SharedPreferences _sp;
	private TextView _txtSearchManual;
	private Button _btnPlay;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
				
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.dream_search);
		
		_sp = getSharedPreferences(Settings, Activity.MODE_PRIVATE);
		// Read once here; next and previous then move this copy and write it back.
		_currentMedia = _sp.getInt(CURRENT_MEDIA, 0); 
		
		TextView _txtHeader = (TextView) findViewById(R.id.txtHeader);
		this.setFonts(_txtHeader);
		
		_btnPlay = (Button) findViewById(R.id.btnPlay);
		// Runs after _sp is assigned, because it reads the first-time flag.
		loadRandomImage();
				
		_txtSearchManual = (TextView) findViewById(R.id.txt_manual_search);		
		setFonts(_txtSearchManual);	
				
		checkMediaService();
		
		Utils.makeWakeUp(this.getWindow());
	}

	private void checkMediaService() {
		boolean isPlaying = _sp.getBoolean(MEDIA_STATE, true);
		
		if (isPlaying)
		{
			// When music should already be playing, the source is treated as loaded, so
			// onPlayClicked does not set it again.
			_isMediaReady = true;
			_btnPlay.setBackgroundDrawable(getResources().getDrawable(R.drawable.pause));
		}
		else
			_btnPlay.setBackgroundDrawable(getResources().getDrawable(R.drawable.play));
	}

	private void loadRandomImage() {
        try {
            // The first visit always shows image 0 and clears the first-time flag; later visits
            // pick 0 to 5 at random, so nextInt(6) returning 4 loads images2/4.jpg.
            int randIndex = 0;
            boolean isFirstTime = _sp.getBoolean(FirstTime, true);
            if (! isFirstTime) {
            	 Random r = new Random();
                 randIndex = r.nextInt(6);
            }else
            	saveStates(false);            
            	
            String imgFilePath = "images2/" + String.valueOf(randIndex) + ".jpg";
            
			InputStream stream = getResources().getAssets().open(imgFilePath);
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			stream.close();
			ImageView imgPage2 = (ImageView)findViewById(R.id.imgSlide);
            imgPage2.setImageBitmap(bitmap);
            
        } catch (IOException e) {}
        
    }
	
	private void saveStates(boolean firstTime) {
		SharedPreferences.Editor edit = _sp.edit();
		edit.putBoolean(FirstTime, firstTime);		
		// commit writes synchronously, so the flag is stored before the image is decoded.
		edit.commit();
	}

	public void onDreamClicked(View v){
		
		// Started by action string, so the target is whichever activity declares that intent
		// action.
		startActivity(new Intent("raldeza.miscellaneous.Dream.DreamListActivity"));
	}
	
	private void playMusic() {
		try {
			// Read from preferences rather than from _currentMedia, so callers must save the index
			// first.
			int currentMedia = _sp.getInt(CURRENT_MEDIA, 0);
			
			AssetFileDescriptor afd = getAssets().openFd("musics/" + _audios.get(currentMedia));
			MusicPlayer.setSource(afd);
			
			boolean isPlaying = _sp.getBoolean(MEDIA_STATE, true);
			
			// Skips starting when the saved state is paused; the source is still set, so a later
			// start plays this track.
			if (isPlaying)
				MusicPlayer.start();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onPlayClicked(View v){	
		
		boolean isPlaying = _sp.getBoolean(MEDIA_STATE, true);
		
		if (isPlaying)
		{
			_btnPlay.setBackgroundDrawable(getResources().getDrawable(R.drawable.play));
			MusicPlayer.pause();
			
			saveMediaState(false);
		}
		else
		{
			_btnPlay.setBackgroundDrawable(getResources().getDrawable(R.drawable.pause));
			// If nothing was playing when the screen was created, no source was set. playMusic
			// loads it but does not start it, because MEDIA_STATE is still false at this point.
			// The start below does that, and only then is true saved.
			if (! _isMediaReady)
			{
				_isMediaReady = true;
				playMusic();
			}			
			MusicPlayer.start();
			saveMediaState(true);
		}
		
	}
	
	private void saveMediaState(boolean isPlaying) {
		SharedPreferences.Editor edit = _sp.edit();
		edit.putBoolean(MEDIA_STATE, isPlaying);		
		edit.commit();		
	}

	public void onNextClicked(View v){
		
		// No wrap-around: with three tracks, next at index 2 and previous at index 0 do nothing.
		if (_currentMedia < _audios.size() -1)
		{
			_currentMedia += 1;
			saveCurrentMedia();
			
			playMusic();
		}
	}
	
	public void onPrevClicked(View v){
		
		if (_currentMedia > 0)
		{
			_currentMedia -= 1;
			saveCurrentMedia();	
			
			playMusic();
		}
	}

	private void saveCurrentMedia() {
		SharedPreferences.Editor edit = _sp.edit();
		edit.putInt(CURRENT_MEDIA, _currentMedia);		
		edit.commit();		
	}

	@Override
	protected void onResume() {
		boolean isPlaying = _sp.getBoolean(MEDIA_STATE, true);
		
		if (isPlaying)
			MusicPlayer.start();
				
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		// Pauses on every exit; the next shown screen's onResume restarts playback if MEDIA_STATE
		// is true.
		MusicPlayer.pause();
		super.onPause();
	}

	private void setFonts(TextView txtView) {
		Typeface myFont = FontManager.loadFont(this, "fonts/BKoodkBd.ttf");
		txtView.setTypeface(myFont, Typeface.BOLD);		
	}


}
