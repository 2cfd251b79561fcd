/*
 * A launcher activity that helps the user set this app's live wallpaper. onCreate picks an intent
 * based on API level. It then wires the connect button either to a toast, when this package's
 * wallpaper is already active, or to launching that intent with a fallback to the generic chooser.
 * The cancel button just closes the activity.
 */
package com.Company.tttt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.CalveTix.SatelliteCamConnectionFree.R;

public class WallpaperAppIcon extends Activity{

	
	

	@SuppressLint("ServiceCast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro);
		final Button conect = findViewById(R.id.button1);
		Button cancel = findViewById(R.id.button2);
		// launch the live wallpaper preview screen
        final Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        String	s ;
        // From API 16 the intent opens the preview of this service directly. Older versions only
        // offer the chooser, so the action is replaced and the message asks the user to pick from
        // the list.
        if( Build.VERSION.SDK_INT >= 16){
		      intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
		           new ComponentName(this,NewUnityProject.class));
		     s = "Connecting with SatelliteCam, please wait.";

        }else{
        	
        	intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        	s = "Choose SatelliteCam Connection from the list";
        }
        WallpaperManager wpm = WallpaperManager.getInstance(this);
		WallpaperInfo info = wpm.getWallpaperInfo();
		// Compares only package names, so any wallpaper from this package counts as already set.
		if (info != null && info.getPackageName().equals(this.getPackageName())){
				conect.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
									Toast.makeText(getApplicationContext(), "SatelliteCam is already connected", Toast.LENGTH_SHORT).show();
									finish();
						}
					});
			}else{
		conect.setOnClickListener(new View.OnClickListener() {
			@Override
				public void onClick(View v) {
					try{
							WallpaperAppIcon.this.startActivity(intent);
							finish();
							// The toast uses the application context, so it still shows after
							// finish() ends this activity.
							Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
				            }
					catch (ActivityNotFoundException e) {
						// No preview screen: fall back to the chooser list, else say that there is none.
						try{
								// A second failure lands in the inner catch, which only shows a
								// message and leaves the activity open.
								WallpaperAppIcon.this.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
								finish();
								Toast.makeText(getApplicationContext(), "Choose SatelliteCam Connection from the list", Toast.LENGTH_SHORT).show();
						}
						catch (ActivityNotFoundException e2) {
								Toast.makeText(getApplicationContext(), "No live wallpaper screen found on this device", Toast.LENGTH_LONG).show();
						}
					}
					
				}
		});	
			}
		
		cancel.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

}
