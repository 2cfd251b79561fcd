/*
 * Robolectric tests of the launcher activity's two buttons: button1 connects the wallpaper and
 * button2 only closes. Each test builds a fresh activity and clicks one button. It then reads the
 * next started intent, checks whether the activity is finishing, and reads the latest toast. The
 * branch taken depends on the state set up first. With nothing set, the preview of this wallpaper
 * opens. With this service already active, there is only a toast. With activity checking on and no
 * chooser, an error toast appears and the activity stays open. Once a chooser activity is
 * registered, that chooser opens instead.
 */
package com.Company.tttt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.CalveTix.SatelliteCamConnectionFree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAppIconTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private WallpaperAppIcon click(int button) {
		// setupActivity takes the activity through to resumed, so its buttons exist before the
		// click.
		WallpaperAppIcon activity = Robolectric.setupActivity(WallpaperAppIcon.class);
		activity.findViewById(button).performClick();
		return activity;
	}

	@Test
	public void connectOpensThePreviewOfThisWallpaper() {
		WallpaperAppIcon activity = click(R.id.button1);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
		assertEquals(new ComponentName(app, NewUnityProject.class),
				started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(activity.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("please wait."));
	}

	@Test
	public void connectOnlyToastsWhenThisWallpaperIsActive() throws Exception {
		shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT);
		WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, NewUnityProject.class));
		WallpaperAppIcon activity = click(R.id.button1);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertTrue(activity.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("is already connected"));
	}

	@Test
	public void connectFallsBackToTheChooserElseSaysSo() throws Exception {
		// With checking on, a start of an intent that no registered activity resolves fails, so
		// the preview intent is refused here.
		shadowOf(app).checkActivities(true);
		WallpaperAppIcon activity = click(R.id.button1);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No live wallpaper screen"));

		// A chooser activity is registered with ACTION_LIVE_WALLPAPER_CHOOSER and the default
		// category; an implicit intent resolves only to activities that declare the default
		// category.
		ComponentName chooser = new ComponentName("android.wallpaper", "Chooser");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooser);
		IntentFilter filter = new IntentFilter(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooser, filter);
		activity = click(R.id.button1);
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelCloses() {
		WallpaperAppIcon activity = click(R.id.button2);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}
}
