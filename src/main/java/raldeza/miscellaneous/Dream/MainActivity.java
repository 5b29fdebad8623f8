/*
 * Start screen: shows a header and an image, starts the background music, and links to the search,
 * library and about screens. When launched with a "url" extra, it first opens that address in a
 * viewer. Playback uses the same "Settings" keys as the other screens: CURRENT_MEDIA picks the
 * track from _audios, and MEDIA_STATE says whether to play. Pressing back shows a rating prompt
 * until the user has agreed once, which is remembered under commentSent.
 */
package raldeza.miscellaneous.Dream;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends Activity{
	
	private final String Settings = "Settings";
	private final String FirstTime = "firstTimePage1";
	private final String CommentSent = "commentSent";
	private final String CURRENT_MEDIA = "CURRENT_MEDIA";
	private final String MEDIA_STATE = "MEDIA_STATE";
	
	private List<String> _audios;
	private SharedPreferences _sp;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
				
		// finish() only schedules the close, so the rest of onCreate still runs after the viewer
		// opens; a failure to open the address is ignored and the screen stays.
		String url = getIntent().getStringExtra("url");
		if (url != null && !url.isEmpty()) {		
			try {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			    startActivity(browserIntent);
			    finish();
			} catch (Exception ex) {}	    
		}
		
		_sp = getSharedPreferences(Settings, Activity.MODE_PRIVATE);
		// An index from 0 to 2 in CURRENT_MEDIA selects one of these asset files under musics/.
		_audios = new ArrayList<String>() {{
		    add("1.mp3");
		    add("2.mp3");
		    add("3.mp3");
		  }};
		  		
		// All three of these calls depend on state set above: loadRandomImage reads _sp, and
		// playMusic reads both _sp and _audios.
		loadRandomImage();
		setFonts();		
		playMusic();
		
		Utils.makeWakeUp(this.getWindow());
	}

	private void playMusic() {
		try {
			int currentMedia = _sp.getInt(CURRENT_MEDIA, 0);
			
			AssetFileDescriptor afd = getAssets().openFd("musics/" + _audios.get(currentMedia));
			// The source is set on every create, even when playback is paused, so a later start
			// has a track ready.
			MusicPlayer.setSource(afd);		
						
			boolean isPlaying = _sp.getBoolean(MEDIA_STATE, true);
					
			if (isPlaying)
				MusicPlayer.start();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void loadRandomImage() {
        try {
            int randIndex = 0;
            // The first visit shows images1/0.jpg and clears firstTimePage1; later visits pick
            // images1/0.jpg to images1/5.jpg at random. A failed asset open leaves the image
            // unchanged.
            boolean isFirstTime = _sp.getBoolean(FirstTime, true);
            if (! isFirstTime) {
            	 Random r = new Random();
                 randIndex = r.nextInt(6);
            }else
            	saveStates(false);            
            	
            String imgFilePath = "images1/" + String.valueOf(randIndex) + ".jpg";
            
			InputStream stream = getResources().getAssets().open(imgFilePath);
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			stream.close();
			ImageView imgPage1 = (ImageView)findViewById(R.id.imageViewPage1);
            imgPage1.setImageBitmap(bitmap);
            
        } catch (IOException e) {}
        
    }
	
	private void saveStates(boolean firstTime) {
		SharedPreferences.Editor edit = _sp.edit();
		edit.putBoolean(FirstTime, firstTime);		
		edit.commit();
	}

	private void setFonts() {
		TextView _txtHeader = (TextView) findViewById(R.id.txtHeader);
		Typeface myFont = Typeface.createFromAsset(MainActivity.this.getAssets(), "fonts/BKoodkBd.ttf");	
		_txtHeader.setTypeface(myFont, Typeface.BOLD);		
		
	}

	public void onDreamClicked(View v){
		
		// Started by action string, so which screen opens depends on the intent filters declared
		// for these actions.
		startActivity(new Intent("raldeza.miscellaneous.Dream.DreamSearchActivity"));
	}

	public void onLibraryClicked(View v){
		
		startActivity(new Intent("raldeza.miscellaneous.Dream.LibraryActivity"));
	}
	
	public void onAboutUsClicked(View v) {
		
		startActivity(new Intent("raldeza.miscellaneous.Dream.AboutUsActivity"));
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean consumed = true;
	    
	    // Only the back key, and only before the user has agreed to rate, opens the prompt; the
	    // event is consumed so the activity stays open until a button is chosen.
	    if (keyCode == KeyEvent.KEYCODE_BACK && ! hasCommentSent()){
	    	
	    	AlertDialog dialog = new AlertDialog.Builder(MainActivity.this)
	        .setIcon(R.drawable.hp_fav_star)
	        .setTitle(R.string.comment)
	        .setMessage(R.string.five_star)
	        .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int whichButton){
	                // "Later" closes the screen without saving anything, so the prompt appears
	                // again on a later visit.
	                finish();
	            }
	        })
	        .setPositiveButton(R.string.absolutely_yes, new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialog, int whichButton){
	            	// Opens the store page and then records the agreement, so later back presses
	            	// fall through to default handling.
	            	sendComment();
	            	setCommentSent(true);
	            }
	        })
	        .show();
	    }else{
	    	// Other keys, and back after agreement, get the default behaviour, which for back
	    	// finishes the activity.
	    	consumed = super.onKeyDown(keyCode, event);
	    }	    
	    
	    return consumed;
	}
	
	private void setCommentSent(boolean sent) {
		SharedPreferences.Editor edit = _sp.edit();
		edit.putBoolean(CommentSent, sent);		
		edit.commit();
	}

	private boolean hasCommentSent() {
		// Defaults to false, so the prompt shows until setCommentSent(true) has run.
		return _sp.getBoolean(CommentSent, false);
	}

	private void sendComment() {
		Intent intent = new Intent(Intent.ACTION_EDIT);
		// The explicit package limits the intent to one store app, which opens this app's details
		// page.
		intent.setData(Uri.parse("bazaar://details?id=raldeza.miscellaneous.Dream"));
		intent.setPackage("com.farsitel.bazaar");
		startActivity(intent);
	}
}
