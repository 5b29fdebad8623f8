/*
 * Sets up the about screen: it fills the layout, gives the header a bold asset font and keeps the
 * screen on. It also ties the shared MusicPlayer to the screen's life, so onResume starts it
 * unless MEDIA_STATE is saved false and onPause pauses it.
 */
package raldeza.miscellaneous.Dream;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

/**
 * About screen: the app's name and version.
 */
public class AboutUsActivity extends Activity {

	private final String Settings = "Settings";
	private final String MEDIA_STATE = "MEDIA_STATE";

	private SharedPreferences _sp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);

		_sp = getSharedPreferences(Settings, Activity.MODE_PRIVATE);
		setFonts();

		Utils.makeWakeUp(this.getWindow());
	}

	private void setFonts() {
		TextView _txtHeader = (TextView) findViewById(R.id.txtHeader);
		Typeface myFont = Typeface.createFromAsset(AboutUsActivity.this.getAssets(), "fonts/BKoodkBd.ttf");
		_txtHeader.setTypeface(myFont, Typeface.BOLD);
	}

	@Override
	protected void onResume() {
		// A missing flag counts as true, so music plays by default until something stores false.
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
