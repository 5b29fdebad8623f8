/*
 * Feeds the dream list: groups are the letters in dreams, and children are topics fetched from the
 * data provider for each letter and the current filter word. A group's topic list loads lazily on
 * the first getChild or getChildrenCount call and is cached in dreamCollections, keyed by letter.
 * setDreams empties that cache so that a new search fetches fresh results. Child rows highlight
 * the filter word and alternate background colours, while group rows swap their colours when
 * expanded.
 */
package raldeza.miscellaneous.Dream;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private Activity context;
	/**
	 * An entry reflects the filter word in force when it was first fetched, which is why setDreams
	 * clears the map.
	 */
	private Map<String, List<String>> dreamCollections;
	private List<String> dreams;

	Typeface _typeFace;	
	private DbDataProvider _dataProvider;
	private String _filterWord = "";
	
	public ExpandableListAdapter(Activity context, List<String> dreams, DbDataProvider dp) {
		
			this.context = context;
			// Loaded once here and reused for every row.
			this._typeFace = Typeface.createFromAsset(this.context.getAssets(), "fonts/BKoodkBd.ttf");
			this._dataProvider = dp;
					
			this.dreamCollections = new LinkedHashMap<String, List<String>>();
			this.dreams = dreams;
	 }

	public void setDreams(List<String> dreams) {
		this.dreams = dreams;
		this.dreamCollections.clear();
	}

	public void setFilterWord(String filterWord) {
		this._filterWord = filterWord;
	}

	public Object getChild(int groupPosition, int childPosition) {

		String grp = dreams.get(groupPosition);
		// Filling the cache on a miss means repeated calls for one group query the provider only
		// once.
		if (dreamCollections.get(grp) == null)
			dreamCollections.put(grp, _dataProvider.getDreamTopics(grp, _filterWord));
		
		return dreamCollections.get(dreams.get(groupPosition)).get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, so the same child id appears in every group.
		return childPosition;
	}
	
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,View convertView, ViewGroup parent) {
		String dreamTitle = (String) getChild(groupPosition, childPosition);
		LayoutInflater inflater = context.getLayoutInflater();
		
		// Reuses a recycled row when one is given; every field is reset below, so nothing carries
		// over from its previous use.
		if (convertView == null)
			convertView = inflater.inflate(R.layout.child_item, null);

		TextView item = (TextView) convertView.findViewById(R.id.txtDreamTitle);		
		item.setTypeface(_typeFace, Typeface.NORMAL);
		
		// An empty filter shows plain text; otherwise the title goes through Utils.HtmlHighlight
		// and is parsed as HTML.
		if (_filterWord.isEmpty())
			item.setText(dreamTitle);
		else 
			item.setText(Html.fromHtml(Utils.HtmlHighlight(dreamTitle, _filterWord)));
			
		RelativeLayout childContainer = (RelativeLayout)convertView.findViewById(R.id.childContainer);
		
		// Even rows (0, 2, ...) get #E4E4E4 and odd rows get #F1F2F4, striping the list.
		if (childPosition % 2 == 0)	
			childContainer.setBackgroundColor(Color.parseColor("#E4E4E4"));		
		else	
			childContainer.setBackgroundColor(Color.parseColor("#F1F2F4"));
		
		return convertView;
	}

	public int getChildrenCount(int groupPosition) {
		
		String grp = dreams.get(groupPosition);
		if (dreamCollections.get(grp) == null)
			dreamCollections.put(grp, _dataProvider.getDreamTopics(grp, _filterWord));
		
		return dreamCollections.get(grp).size();
	}

	public Object getGroup(int groupPosition) {
		return dreams.get(groupPosition);
	}

	public int getGroupCount() {
		return dreams.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	
	public View getGroupView(int groupPosition, boolean isExpanded,
		View convertView, ViewGroup parent) {
		String dreamGroup = (String) getGroup(groupPosition);
	
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.group_item, null);
		}

		TextView item = (TextView) convertView.findViewById(R.id.txtCharGroup);
		
		RelativeLayout grpContainer = (RelativeLayout) convertView.findViewById(R.id.grpContainer);
		
		// Both branches set the text and background colours, because the view may be recycled from
		// a row in the other state.
		if (isExpanded)
		{
			item.setTextColor(Color.WHITE);
			grpContainer.setBackgroundColor(Color.parseColor("#3dacc0"));
		}
		else
		{
			item.setTextColor(Color.parseColor("#3dacc0"));
			grpContainer.setBackgroundColor(Color.TRANSPARENT);
		}
		
		item.setTypeface(_typeFace, Typeface.BOLD);
		item.setText(dreamGroup);
		
		return convertView;
	}

	public boolean hasStableIds() {
		return true;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
