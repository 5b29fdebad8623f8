package raldeza.miscellaneous.Dream;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MusicTest {

	@Test
	public void launcherOpensStartScreen() throws Exception {
		SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0);
		sp.edit().putInt("CURRENT_MEDIA", 2).commit();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("raldeza.miscellaneous.Dream");
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		ImageView image = activity.findViewById(R.id.imageViewPage1);
		System.out.println("BITMAP " + shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getDescription());
		TextView header = activity.findViewById(R.id.txtHeader);
		System.out.println("FONT " + shadowOf(header.getTypeface()).getFontDescription().getFamilyName());
		assertFalse(sp.getBoolean("firstTimePage1", true));
		assertEquals(track("3.mp3"), playing());
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
