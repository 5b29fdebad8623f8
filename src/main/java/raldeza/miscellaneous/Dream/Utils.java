/*
 * Small static helpers: one keeps a window's screen on, and the other wraps every exact occurrence
 * of a word in an HTML font tag.
 */
package raldeza.miscellaneous.Dream;

import android.view.Window;
import android.view.WindowManager;

public class Utils {

	/** Keeps the screen on while the window shows. */
	public static void makeWakeUp(Window window) {
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/** The text as HTML, with each occurrence of word in the app's highlight colour. */
	public static String HtmlHighlight(String text, String word) {
		return text.replace(word, "<font color=\"#3dacc0\">" + word + "</font>");
	}
}
