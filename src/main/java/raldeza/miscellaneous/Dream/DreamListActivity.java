/*
 * Shows dream topics as an expandable list grouped by initial letter, and narrows the list as the
 * user types in a search box. onCreate opens the database-backed provider, builds the group list
 * and hands that same list object to the adapter, so later rebuilds through createGroupList change
 * what the adapter sees. Each keystroke stores the text in _filterWord and runs doSearch, which
 * collapses the groups, rebuilds them and passes the filter to the adapter before redrawing.
 * Tapping a topic opens the details screen, and the lifecycle hooks resume or pause the music
 * according to the saved preference.
 */
package raldeza.miscellaneous.Dream;

import aktash.util.FontManager;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DreamListActivity extends Activity {

	private final String Settings = "Settings";
	
	private static final String DB_NAME = "ddb2";
	
	/**
	 * Shared by reference with the adapter, so it is cleared and refilled in place rather than
	 * replaced.
	 */
	List<String> groupList = new ArrayList<String>();
	ExpandableListView expListViewDream;
	
	private String _filterWord = "";		
	private ExpandableListAdapter _expListAdapter = null;	
	private DbDataProvider _dataProvider;
	/**
	 * Letter order used to filter and sort the groups, filled from the persian_chars array
	 * resource.
	 */
	private List<String> _persianChars = new ArrayList<String>();	
	private SharedPreferences _sp;	

	private final String MEDIA_STATE = "MEDIA_STATE";	
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dream_list);		
		
		_sp = getSharedPreferences(Settings, Activity.MODE_PRIVATE);
		ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(this, DB_NAME);
		_dataProvider = new DbDataProvider(dbOpenHelper);
        
		setFonts();
		loadPersianChars();
		
		// The list must be filled before the adapter is built, because the adapter reads its group
		// count from this same list.
		createGroupList("");
			
		// get the listview
		expListViewDream = (ExpandableListView) findViewById(R.id.exp_list_dream);
		
		_expListAdapter = new ExpandableListAdapter(this, groupList, _dataProvider);
		expListViewDream.setAdapter(_expListAdapter);		
		
		expListViewDream.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {			
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,long id) {
				// getChild loads and caches the group's topics on first use, so the selection
				// comes from the same list the row was drawn from.
				final String selected = (String) _expListAdapter.getChild(groupPosition, childPosition);		
				
				Intent intent = new Intent(getApplicationContext(), DreamDetailsActivity.class);
				// Trimmed so that spaces around the stored title are not passed as part of the
				// "topic" extra.
				intent.putExtra("topic", selected.trim());
				startActivity(intent);
				
				// Returning true marks the click as handled.
				return true;
			}
		});
		
		addSearchEvent();
		
		Utils.makeWakeUp(this.getWindow());
	}

	private void loadPersianChars() {
		String[] chars = getResources().getStringArray(R.array.persian_chars);		
		Collections.addAll(_persianChars, chars);
	}

	private void addSearchEvent() {
		EditText txtSearch = (EditText)findViewById(R.id.txtFilter);
		txtSearch.addTextChangedListener(new TextWatcher() {
		
		    @Override
		    public void afterTextChanged(Editable s) {
		    	_filterWord = s.toString();		
		    	doSearch();
		    }

		    @Override
		    public void beforeTextChanged(CharSequence s, int start, int count,int after) {}

		    @Override
		    public void onTextChanged(CharSequence s, int start, int before,int count) {}
		});
	}

	private void doSearch() {
		// Collapsing runs before the rebuild because it loops over the adapter's group count,
		// which reads the shared list; after createGroupList that count could differ from the
		// groups that are actually expanded.
		onCollapseAll(null);
		
		createGroupList(_filterWord);
		// setDreams also empties the adapter's topic cache, which was filled using the old filter
		// word, and setFilterWord then sets the word that lazy reloads will use; both happen
		// before invalidateViews redraws the list.
		_expListAdapter.setDreams(groupList);
		_expListAdapter.setFilterWord(_filterWord);
		
		expListViewDream.invalidateViews();
		
		// Scrolls to the top only when at least one group survives the filter.
		if (groupList.size() > 0)
			expListViewDream.setSelection(0);
	}

	/**
	 * Keeps only letters found in both the provider's result and _persianChars, in the resource's
	 * order; for example, provider [B, A] with resource [A, B, C] gives [A, B], and a letter
	 * missing from the resource is dropped.
	 */
	private void createGroupList(String phrase) {
		
		if (groupList.size() > 0)
			groupList.clear();
		
		List<String> newGroup = _dataProvider.getDreamGroup(phrase);
		for(int i = 0; i < _persianChars.size(); i++)
		{
			if (newGroup.contains(_persianChars.get(i)))
				groupList.add(_persianChars.get(i));
		}
	}      
	
    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 10 dips at density 1.5 gives
     * 15.5, which is cast to 15.
     */
    public int getPixelsFromDips(float dips)
    {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (dips * scale + 0.5f);
    } 
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// No items are added, but returning true still lets the menu be shown.
		return true;
	}
	
	@Override
	protected void onResume() {
		// Defaults to true, so music plays until the user has turned it off.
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
	
	private void setFonts() {
		TextView _txtHeader = (TextView) findViewById(R.id.txtHeader);
		Typeface myFont = FontManager.loadFont(this, "fonts/BKoodkBd.ttf");	
		_txtHeader.setTypeface(myFont, Typeface.BOLD);
		
	}
	
    /**
     * Public with a View parameter so it can also serve as a click handler; doSearch passes null.
     */
    public void onCollapseAll(View v) {
		int count = _expListAdapter.getGroupCount();
        for (int i = 0; i < count; i++){
        	expListViewDream.collapseGroup(i);
        }
    }  	
}
