/*
 * Caches Typefaces read from the app's assets in a static map keyed by path, so each font file is
 * read once per process and later calls with the same path get the same object.
 */
package aktash.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads fonts from the assets, each path once, and hands out the same Typeface afterwards.
 */
public class FontManager {

	private static final Map<String, Typeface> _fonts = new HashMap<String, Typeface>();

	public static Typeface loadFont(Context context, String path) {
		Typeface font = _fonts.get(path);
		if (font == null) {
			font = Typeface.createFromAsset(context.getAssets(), path);
			_fonts.put(path, font);
		}
		return font;
	}
}
