/*
 * Shows a preference screen that edits the same named store as the wallpaper service, so each
 * saved change triggers the service's reload of every setting. onCreate switches the store name
 * before loading the XML. It then hooks the cameraDevice and swipeEmul checkboxes to click
 * listeners that keep the two opposite to each other.
 */
package com.Company.tttt;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.CalveTix.SatelliteCamConnectionFree.R;

public class NewUnityProjectSettings extends PreferenceActivity
		implements SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// This must come before addPreferencesFromResource; otherwise the preferences would bind
		// to the default store and the service would not see them.
		getPreferenceManager().setSharedPreferencesName(NewUnityProject.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.wallpaper_settings);
		getPreferenceManager().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
		CheckBoxPreference chkbox = (CheckBoxPreference) findPreference("cameraDevice");
		CheckBoxPreference chkbox2 = (CheckBoxPreference) findPreference("swipeEmul");
		chkbox.setOnPreferenceClickListener(chkboxListener);
		chkbox2.setOnPreferenceClickListener(chkboxListener1);
	}

	@Override
	protected void onDestroy() {
		getPreferenceManager().getSharedPreferences()
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	private Preference.OnPreferenceClickListener chkboxListener =
	        new Preference.OnPreferenceClickListener() {
			// By the time this runs the checkbox has already toggled, so isChecked holds the new
			// value. Checking cameraDevice clears swipeEmul, and unchecking it sets swipeEmul.
			public boolean onPreferenceClick(Preference preference) {
		        CheckBoxPreference cb = (CheckBoxPreference) preference;
		        boolean isChecked = cb.isChecked();
		        setStatus(findPreference("swipeEmul"),
		        		!isChecked);
		        return true;
		        }
	};
	private Preference.OnPreferenceClickListener chkboxListener1 =
	        new Preference.OnPreferenceClickListener() {
			// Mirrors the cameraDevice listener: checking swipeEmul unchecks cameraDevice, so
			// after a click on either box exactly one of the two is checked.
			public boolean onPreferenceClick(Preference preference) {
		        CheckBoxPreference cb = (CheckBoxPreference) preference;
		        boolean isChecked = cb.isChecked();
		        setStatus1(findPreference("cameraDevice"),
		        		!isChecked);
		        
		        return true;
		        }
	};
	
	
	
	
	private void setStatus(Preference pref, boolean stats) {
		CheckBoxPreference chkbox2 = (CheckBoxPreference)findPreference("swipeEmul");
		// setChecked also persists the value, which fires the wallpaper service's preference
		// listener as well.
		chkbox2.setChecked(stats);
		
		
	}
	private void setStatus1(Preference pref, boolean stats1) {			
		CheckBoxPreference chkbox2 = (CheckBoxPreference)findPreference("cameraDevice");
		chkbox2.setChecked(stats1);
	}
	
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		
	}
	

}
