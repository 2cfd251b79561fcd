/*
 * Robolectric tests of the settings screen. Each test builds the activity, clicks preferences by
 * key, and reads back both the checkbox states and the shared preferences file that
 * NewUnityProject uses. slide opens a slider preference's dialog, sets its seek bar and presses a
 * button. It then idles the main looper so that the dialog's dismissal, which is where the value
 * gets stored, runs before the assertions. The last test starts a wallpaper engine first so that
 * the changes can be seen arriving as messages to the scene.
 */
package com.Company.tttt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.widget.SeekBar;

import com.CalveTix.SatelliteCamConnectionFree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NewUnityProjectSettingsTest {

	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences(NewUnityProject.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	private final NewUnityProjectSettings settings = Robolectric.setupActivity(NewUnityProjectSettings.class);

	private void click(String key) {
		settings.findPreference(key).performClick(settings.getPreferenceScreen());
	}

	private void slide(String key, int progress, int button) {
		click(key);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((SeekBar) dialog.findViewById(R.id.slider_preference_seekbar)).setProgress(progress);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean checked(String key) {
		return ((CheckBoxPreference) settings.findPreference(key)).isChecked();
	}

	@Test
	public void cameraDeviceAndSwipeEmulationStayOpposite() {
		click("cameraDevice");
		assertTrue(checked("cameraDevice"));
		assertFalse(checked("swipeEmul"));
		// Each default is the opposite of the expected value, so the check fails if the key was
		// never written.
		assertFalse(prefs.getBoolean("swipeEmul", true));

		click("swipeEmul");
		assertTrue(prefs.getBoolean("swipeEmul", false));
		assertFalse(checked("cameraDevice"));
		assertFalse(prefs.getBoolean("cameraDevice", true));
	}

	@Test
	public void sliderStoresAFloatOnOkOnly() {
		slide("lensDirtSlider", 2500, DialogInterface.BUTTON_POSITIVE);
		// 2500 of the slider's 10000 steps gives exactly 0.25, hence the zero tolerance.
		assertEquals(0.25f, prefs.getFloat("lensDirtSlider", -1), 0);

		// Cancel keeps the float stored by the earlier OK.
		slide("lensDirtSlider", 7500, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0.25f, prefs.getFloat("lensDirtSlider", -1), 0);
	}

	@Test
	public void aChangeReachesTheRunningWallpaper() {
		// Creating an engine and then clearing its startup messages leaves only what the two
		// changes sent.
		Robolectric.setupService(NewUnityProject.class).onCreateEngine();
		ShadowLog.clear();
		click("rotate");
		slide("starsS", 4000, DialogInterface.BUTTON_POSITIVE);
		assertTrue(NewUnityProjectTest.sent().contains("Main Camera.SetRotation(no)"));
		assertTrue(NewUnityProjectTest.sent().contains("cielo.ChangeStars(0.4)"));
	}
}
