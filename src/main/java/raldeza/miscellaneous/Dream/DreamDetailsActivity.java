/*
 * Shows one dream by putting the "topic" extra in a bold header and looking up its interpretation.
 * The lookup uses a short-lived ExternalDbOpenHelper and DbDataProvider, and the helper is closed
 * right after the single query because nothing else on this screen reads the database. Music
 * follows the shared pattern: resume starts MusicPlayer unless MEDIA_STATE is saved false, and
 * pause pauses it.
 */
package raldeza.miscellaneous.Dream;

import aktash.util.FontManager;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the dream topic that comes in the "topic" extra, with its interpretation from the database.
 */
public class DreamDetailsActivity extends Activity {

	private final String Settings = "Settings";
	private final String MEDIA_STATE = "MEDIA_STATE";

	private static final String DB_NAME = "ddb2";

	private SharedPreferences _sp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dream_details);

		_sp = getSharedPreferences(Settings, Activity.MODE_PRIVATE);
		// Building the helper copies ddb2 from the assets on first run, so the query below finds
		// the dreams table.
		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
		DbDataProvider dataProvider = new DbDataProvider(dbOpenHelper);

		String topic = getIntent().getStringExtra("topic");
		TextView txtTopic = (TextView) findViewById(R.id.txtTopic);
		txtTopic.setTypeface(FontManager.loadFont(this, "fonts/BKoodkBd.ttf"), Typeface.BOLD);
		txtTopic.setText(topic);

		TextView txtInterpretation = (TextView) findViewById(R.id.textView);
		txtInterpretation.setText(dataProvider.getDreamInterpretation(topic));
		dbOpenHelper.close();

		Utils.makeWakeUp(this.getWindow());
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
		MusicPlayer.pause();
		super.onPause();
	}
}
