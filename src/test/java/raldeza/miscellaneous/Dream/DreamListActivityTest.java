/*
 * Robolectric tests of DreamListActivity against the bundled database. They check that the list
 * shows one group per letter, that groups expand to their topics, that the filter box narrows both
 * and highlights matches, that a button collapses all groups, and that a tapped topic starts
 * DreamDetailsActivity. The helpers read groups from the adapter and find a child row by turning a
 * group and child index into a flat list position.
 */
package raldeza.miscellaneous.Dream;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DreamListActivityTest {

	private DreamListActivity activity;
	private ExpandableListView list;

	@Before
	public void openList() {
		// setup runs create, start and resume, so the list is filled before each test.
		activity = Robolectric.buildActivity(DreamListActivity.class).setup().get();
		list = activity.findViewById(R.id.exp_list_dream);
	}

	@Test
	public void listsLettersInAlphabetOrderAndExpandsToTopicsInAlternatingColours() {
		assertEquals(Arrays.asList("ا", "ب", "پ", "د", "س", "گ", "م"), groups());

		list.expandGroup(1);
		// Idling the main looper lets the list lay out the new child rows before row() looks them
		// up.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("باران", title(row(1, 0)));
		assertEquals("باغ سبز", title(row(1, 1)));
		assertNotEquals(background(row(1, 0)), background(row(1, 1)));
	}

	@Test
	public void filterNarrowsGroupsAndTopicsAndHighlightsTheText() {
		type("سبز");
		// Only two groups have a topic containing the word, and group 0 of the filtered list then
		// holds just one of them.
		assertEquals(Arrays.asList("ب", "د"), groups());
		list.expandGroup(0);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
		CharSequence topic = ((TextView) row(0, 0).findViewById(R.id.txtDreamTitle)).getText();
		assertEquals("باغ سبز", topic.toString());
		ForegroundColorSpan[] spans = ((Spanned) topic).getSpans(0, topic.length(), ForegroundColorSpan.class);
		assertEquals(1, spans.length);
		// The word comes after the first word and its space, at character 4, and a single colour
		// span marks it.
		assertEquals(4, ((Spanned) topic).getSpanStart(spans[0]));

		// Clearing the filter brings back all seven groups and the two topics of the second group.
		type("");
		assertEquals(7, groups().size());
		assertEquals(2, list.getExpandableListAdapter().getChildrenCount(1));
	}

	@Test
	public void collapseButtonCollapsesEveryGroup() {
		list.expandGroup(0);
		list.expandGroup(3);

		activity.findViewById(R.id.imageView).performClick();

		// groups().size() is read on each pass, so every group is checked, not only the two that
		// were expanded.
		for (int i = 0; i < groups().size(); i++)
			assertFalse(list.isGroupExpanded(i));
	}

	@Test
	public void tappingATopicOpensItsDetails() {
		list.expandGroup(3);
		shadowOf(Looper.getMainLooper()).idle();

		// performItemClick needs the flat position of group 3's first child, not its child index.
		int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 0));
		list.performItemClick(row(3, 0), position, 0);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(DreamDetailsActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("دریا", started.getStringExtra("topic"));
	}

	private List<String> groups() {
		List<String> groups = new ArrayList<String>();
		for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++)
			groups.add((String) list.getExpandableListAdapter().getGroup(i));
		return groups;
	}

	private void type(String text) {
		((EditText) activity.findViewById(R.id.txtFilter)).setText(text);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private View row(int group, int child) {
		int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
		// getChildAt counts from the first visible row, so the flat position is shifted by it; a
		// row scrolled out of view gives null.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private static String title(View row) {
		return ((TextView) row.findViewById(R.id.txtDreamTitle)).getText().toString();
	}

	private static int background(View row) {
		// This cast expects the row container's background to be a plain ColorDrawable.
		return ((ColorDrawable) row.findViewById(R.id.childContainer).getBackground()).getColor();
	}
}
