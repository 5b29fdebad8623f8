/*
 * Runs parameterised queries on the dreams table through one readable database taken from
 * ExternalDbOpenHelper at construction. Every public query goes through readColumn, which collects
 * the first column of each row as text. The two search methods use SQLite's instr, so a phrase
 * matches anywhere inside a topic.
 */
package raldeza.miscellaneous.Dream;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the dreams table: each topic with its group letter and its interpretation.
 */
public class DbDataProvider {

	private final SQLiteDatabase _db;

	public DbDataProvider(ExternalDbOpenHelper dbOpenHelper) {
		_db = dbOpenHelper.getReadableDatabase();
	}

	/** The group letters that have a topic containing phrase. */
	public List<String> getDreamGroup(String phrase) {
		// instr returns 1 for an empty phrase, so an empty phrase returns every group.
		return readColumn("SELECT DISTINCT grp FROM dreams WHERE instr(topic, ?) > 0", phrase);
	}

	/** The group's topics that contain filterWord. */
	public List<String> getDreamTopics(String group, String filterWord) {
		return readColumn("SELECT topic FROM dreams WHERE grp = ? AND instr(topic, ?) > 0",
				group, filterWord);
	}

	/** The topic's interpretation, or an empty text when it is unknown. */
	public String getDreamInterpretation(String topic) {
		List<String> found = readColumn("SELECT interpretation FROM dreams WHERE topic = ?", topic);
		// If a topic appears in several rows, only the first row's interpretation is used.
		return found.isEmpty() ? "" : found.get(0);
	}

	private List<String> readColumn(String sql, String... args) {
		List<String> values = new ArrayList<String>();
		// The args bind to the ? markers in order, so the search text never becomes part of the
		// SQL string.
		Cursor cursor = _db.rawQuery(sql, args);
		try {
			while (cursor.moveToNext())
				values.add(cursor.getString(0));
		} finally {
			// The cursor is closed even when reading a row throws.
			cursor.close();
		}
		return values;
	}
}
