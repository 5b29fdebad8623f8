/*
 * Library menu screen whose buttons each open ArticleActivity with a fixed int "id" extra that
 * chooses the article. The handlers map as follows: onDvClicked 1, onzTClicked 2, ontBQClicked 3,
 * onzAtlicked 4, onZnClicked 5, onMkhDClicked 6 and onAmkhDClicked 7. Music resumes or pauses with
 * the screen according to the saved MEDIA_STATE preference.
 */
package raldeza.miscellaneous.Dream;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class LibraryActivity extends Activity {

	private final String Settings = "Settings";
	private final String MEDIA_STATE = "MEDIA_STATE";
	
	/**
	 * Read in onResume, so it must be assigned in onCreate before the first resume.
	 */
	private SharedPreferences _sp;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.library);
		
		_sp = getSharedPreferences(Settings, Activity.MODE_PRIVATE);		
		setFonts();
		
		Utils.makeWakeUp(this.getWindow());
	}

	private void setFonts() {
		TextView _txtHeader = (TextView) findViewById(R.id.txtHeader);
		Typeface myFont = Typeface.createFromAsset(LibraryActivity.this.getAssets(), "fonts/BKoodkBd.ttf");	
		_txtHeader.setTypeface(myFont, Typeface.BOLD);		
	}

	/**
	 * Takes a View, matching the signature of a layout click handler.
	 */
	public void onzTClicked(View v){
		
		Intent intent = new Intent(getApplicationContext(), ArticleActivity.class);
		intent.putExtra("id", 2);
		
		startActivity(intent);
	}	
	
	public void ontBQClicked(View v){
		
		Intent intent = new Intent(getApplicationContext(), ArticleActivity.class);
		intent.putExtra("id", 3);
		
		startActivity(intent);
	}	
	
	public void onzAtlicked(View v){
		
		Intent intent = new Intent(getApplicationContext(), ArticleActivity.class);
		intent.putExtra("id", 4);
		
		startActivity(intent);
	}	
	
	public void onDvClicked(View v){
		
		Intent intent = new Intent(getApplicationContext(), ArticleActivity.class);
		intent.putExtra("id", 1);
		
		startActivity(intent);
	}	
	public void onZnClicked(View v){
		
		Intent intent = new Intent(getApplicationContext(), ArticleActivity.class);
		intent.putExtra("id", 5);
		
		startActivity(intent);
	}	
	public void onMkhDClicked(View v){
		
		Intent intent = new Intent(getApplicationContext(), ArticleActivity.class);
		intent.putExtra("id", 6);
		
		startActivity(intent);
	}	
	public void onAmkhDClicked(View v){
		
		Intent intent = new Intent(getApplicationContext(), ArticleActivity.class);
		intent.putExtra("id", 7);
		
		startActivity(intent);
	}	
		
	@Override
	protected void onResume() {
		// Defaults to true when never saved, so music starts unless the user has turned it off.
		boolean isPlaying = _sp.getBoolean(MEDIA_STATE, true);
		
		if (isPlaying)
			MusicPlayer.start();
				
		super.onResume();
	}
		
	@Override
	protected void onPause() {
		MusicPlayer.pause();
		super.onPause();
	}
}
