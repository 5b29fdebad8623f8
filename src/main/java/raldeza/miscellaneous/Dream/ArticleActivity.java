/*
 * Loads one HTML page from assets/articles into a WebView, choosing it by the integer "id" extra.
 * Music follows the other screens: resume starts MusicPlayer when MEDIA_STATE is true or unset,
 * and pause pauses it.
 */
package raldeza.miscellaneous.Dream;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the article whose number comes in the "id" extra, from assets/articles.
 */
public class ArticleActivity extends Activity {

	private final String Settings = "Settings";
	private final String MEDIA_STATE = "MEDIA_STATE";

	private SharedPreferences _sp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article);

		_sp = getSharedPreferences(Settings, Activity.MODE_PRIVATE);

		int id = getIntent().getIntExtra("id", 1);
		WebView webViewArticle = (WebView) findViewById(R.id.webViewArticle);
		webViewArticle.loadUrl("file:///android_asset/articles/" + id + ".html");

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
