/*
 * Serves a prebuilt SQLite file that is bundled as an asset under the same name as the database.
 * When no file exists yet, the constructor copies the asset byte for byte to getDatabasePath,
 * before SQLiteOpenHelper opens it on first request. onCreate and onUpgrade stay empty because the
 * schema comes from the copied file at version 1.
 */
package raldeza.miscellaneous.Dream;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database that ships in the assets. On first use the asset is copied to the app's
 * database path.
 */
public class ExternalDbOpenHelper extends SQLiteOpenHelper {

	public ExternalDbOpenHelper(Context context, String dbName) {
		super(context, dbName, null, 1);

		File dbFile = context.getDatabasePath(dbName);
		if (! dbFile.exists())
			copyDatabase(context, dbName, dbFile);
	}

	private void copyDatabase(Context context, String dbName, File dbFile) {
		// The databases directory may not exist yet on a fresh install, and FileOutputStream needs
		// it.
		dbFile.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(dbName);
				OutputStream out = new FileOutputStream(dbFile)) {
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) > 0)
				out.write(buffer, 0, read);
		} catch (IOException e) {
			throw new RuntimeException("Can't copy database " + dbName, e);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
