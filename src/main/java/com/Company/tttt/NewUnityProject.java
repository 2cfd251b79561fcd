/*
 * Runs a Unity scene as an OpenGL live wallpaper and keeps the scene in step with the user's
 * settings. onCreate builds one UnityPlayer and one renderer that every engine reuses, then
 * listens on the shared preferences file. Each WallpaperEngine wires that renderer into its GL
 * surface and pauses or resumes the player as visibility changes. It also forwards offsets,
 * touches and screen shape to scene objects through UnitySendMessage. getInitPref rereads every
 * setting and pushes each one to the scene when an engine is built and again on any preference
 * change, and a double tap opens the active wallpaper's settings screen through StartActivity.
 */
package com.Company.tttt;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.mirage.livewallpaper.glLibrary.ConfigChooser;
import com.mirage.livewallpaper.glLibrary.ContextFactory;
import com.mirage.livewallpaper.glLibrary.GLES20Unity;
import com.mirage.livewallpaper.glLibrary.GLWallpaperService;
import com.unity3d.player.UnityPlayer;

public class NewUnityProject extends GLWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	

	/**
	 * The settings activity uses the same file name, so both read and write one store and changes
	 * made there reach this service's listener.
	 */
	public static final String SHARED_PREFS_NAME="NewUnityProjectLWSettings";
	private SharedPreferences pPrefs;

	
	//Preferences
	private int glesVersion = 2;                 //Define GLES version
	private GLES20Unity renderer;
	private boolean enableDoubleTap = true;
    private UnityPlayer player;
    private boolean rotateCubes = true;
    private boolean swipeEmul = false;
    /**
     * Each new engine replaces this detector, so touches from any engine go to the detector of the
     * latest engine built.
     */
    private GestureDetector gd ;
    
	//Settings Variables
	private boolean mCameraD;
	private boolean mNonMotion;
	private String mCameraSpeed;
	private String mCameraSens;
	private float mLensDirt;
	private float mSatelliteSpeed;
	private float mSkyL;
	private float mStars;
	private boolean mFallingD;
	private boolean mSun;
	private float mFlare;
	private String mName;
	private float mVertical;
	private float mHorizontalS;
	private float mVerticalS;
	private boolean mCross;
	private boolean mCoordinates;
	private boolean mMarkers;
	private boolean mNameD;
	/**
	 * Its enabled flag follows the swipeEmul setting. It is created in onCreate before any engine
	 * because both the engine constructor and getInitPref use it.
	 */
	private GestureLstr simulateSwipe;


	@Override
	public void onCreate() {		
		super.onCreate();
		player = new UnityPlayer(NewUnityProject.this);
        // This is read before any engine exists because the engine constructor passes glesVersion
        // to ContextFactory; it falls back to 2 when the player settings lack gles_mode.
        glesVersion = player.getSettings().getInt("gles_mode", 2);
        renderer = new GLES20Unity(player, glesVersion);     
        simulateSwipe = new GestureLstr();
		// This must be set before the first engine is built, since the engine constructor calls
		// getInitPref, which reads pPrefs.
		pPrefs = getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		pPrefs.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();  
		pPrefs.unregisterOnSharedPreferenceChangeListener(this);

        if (player != null) {
           player.quit();
        }
	}

	@Override
	public Engine onCreateEngine() {		
		WallpaperEngine myEngine = new WallpaperEngine(this);
		// Without this, onTouchEvent would receive no touches, so neither touch forwarding nor
		// double-tap detection would work.
		myEngine.setTouchEventsEnabled(true);
		return myEngine;
	}

	class WallpaperEngine extends GLWallpaperService.GLEngine {

		public WallpaperEngine(GLWallpaperService service) {
			super(service);

			setEGLContextFactory(new ContextFactory(glesVersion));
			setEGLConfigChooser(new ConfigChooser(5, 6, 5, 0, 16, 0));
			setRenderer(renderer);
			setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
			gd = new GestureDetector(service, simulateSwipe);
			gd.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener(){

				public boolean onDoubleTap(MotionEvent e) {
					if (enableDoubleTap){
						StartActivity();
						
					}
					return false;
				}

				@Override
				public boolean onDoubleTapEvent(MotionEvent e) {
					return false;
				}

				@Override
				public boolean onSingleTapConfirmed(MotionEvent e) {
					return false;
				}});
			// Pushes the stored settings as soon as the engine is built, so the scene gets the
			// saved values before any preference changes.
			getInitPref();		
		}

		@Override
		public void onVisibilityChanged(boolean visible) {	
			// Hide notices always pass, but a show notice passes only when isVisible() already
			// reports true. For example, visible true while isVisible() is false skips both super
			// and the resume.
			if(isVisible() || !visible) {
				super.onVisibilityChanged(visible);

				if (player != null) {
					
					if (visible) {
						
						player.resume();
						renderer.PauseMediaVolume("401");

					} else {
						player.pause();
						
					}
				}
			}
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			
			// Matches the player state to the current visibility before the surface is handed to
			// the GL base class.
			if (player != null) {
				
				if(isVisible()) {
					player.resume();					

				} else {
					player.pause();

				}
			}

			super.onSurfaceCreated(holder);
		}

		
		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
		        float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		    
		    //xOffset contains how many screens right/left we are
		    //0 = all the way left
		    //1 = all the way right
			
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep,
					yOffsetStep, xPixelOffset, yPixelOffset);
			// Offsets are skipped in the preview and while swipe emulation is on. For example, on
			// the middle of three home screens xOffset is 0.5 and the camera receives "0.5".
			if (player!=null && !isPreview() && !swipeEmul){
 				UnityPlayer.UnitySendMessage("Main Camera", "SetCamOffset", String.valueOf(xOffset));

				
				}
			
		}
		
		@Override
		public void onTouchEvent(MotionEvent event){
			if (player != null){
			// Sends the raw coordinates as one "x,y" string; for example, a touch at 120.0, 340.5
			// sends "120.0,340.5".
			UnityPlayer.UnitySendMessage("Main Camera", "SendTouchXY", event.getX()+","+event.getY()	);
			System.out.println("El valor de mis strins es:");
			}
			// Every event also reaches the gesture detector, which is what lets onDoubleTap fire.
			gd.onTouchEvent(event);
		}
		
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			
			super.onSurfaceChanged(holder, format, width, height);
			if (player != null) {
			// Width greater than height counts as landscape, and a square surface takes the
			// portrait branch. For example, 1080 by 1920 sends 1.8 to Main Camera and 2 to Main
			// Camera2.
			if (width>height){
				UnityPlayer.UnitySendMessage("Main Camera", "ChangeOffset", "1");
				UnityPlayer.UnitySendMessage("Main Camera2", "ChangeOffset", "1");
			}else{
				UnityPlayer.UnitySendMessage("Main Camera", "ChangeOffset", "1.8");
				UnityPlayer.UnitySendMessage("Main Camera2", "ChangeOffset", "2");
			}

		}
		}
		
	}

	/**
	 * Reads every setting, not just the changed one, and sends each to its scene object as a
	 * string. Booleans go as "true" or "false" and floats through Float.toString, so 0.5 becomes
	 * "0.5"; missing keys take the defaults given here.
	 */
	private void getInitPref(){

		enableDoubleTap = pPrefs.getBoolean("doubleTap", true);
		rotateCubes = pPrefs.getBoolean("rotate",true);
		
		// Rotation goes to the scene as "yes" or "no" rather than as a boolean string.
		if (rotateCubes){
			UnityPlayer.UnitySendMessage("Main Camera", "SetRotation", "yes");	
	     }else{
	    	 UnityPlayer.UnitySendMessage("Main Camera", "SetRotation", "no");	
	     }
		//First check if nonmotion is enabled
		mNonMotion = pPrefs.getBoolean("nomotion",true);	
		//If yes check if camera is going to move with device or not
		if (mNonMotion) mCameraD = pPrefs.getBoolean("cameraDevice", false);
		else mCameraD = false;
		// With nomotion off, cameraDevice and swipeEmul are both forced false whatever is stored;
		// for example, nomotion false with cameraDevice true still sends "false" here.
		UnityPlayer.UnitySendMessage("Main Camera2", "ChangeCameraD", Boolean.toString(mCameraD));	
		UnityPlayer.UnitySendMessage("Camera", "ChangeTarget", Boolean.toString(mCameraD));	
		//Check if swipe emulation is enable
		if (mNonMotion) swipeEmul = pPrefs.getBoolean("swipeEmul", true);
		else swipeEmul = false;
		// The same swipeEmul value also decides whether onOffsetsChanged forwards offsets, since
		// that check reads the field.
		simulateSwipe.setEnabled(swipeEmul);
		//Camera Speed Prefs
		mCameraSpeed = pPrefs.getString("cameraSpeed", "Midle");
        UnityPlayer.UnitySendMessage("Main Camera", "ChangeCameraSpeed", mCameraSpeed);		
		//Camera Sensibility
        mCameraSens = pPrefs.getString("sens", "Midle");
        UnityPlayer.UnitySendMessage("Main Camera2", "ChangeSense", mCameraSens);
        //LensDirt
        mLensDirt = pPrefs.getFloat("lensDirtSlider", 1f);
        UnityPlayer.UnitySendMessage("sucioLente", "ChangeLensDirt", Float.toString(mLensDirt));
        //Satellite Speed
        mSatelliteSpeed = pPrefs.getFloat("satelliteSpeedSlider", 0.5f);
        // One stored value drives three objects: planeta, Sol and cielo all get the same speed.
        UnityPlayer.UnitySendMessage("planeta", "ChangeSatelliteSpeed", Float.toString(mSatelliteSpeed)); 
        UnityPlayer.UnitySendMessage("Sol", "ChangeSolSpeed", Float.toString(mSatelliteSpeed)); 
        UnityPlayer.UnitySendMessage("cielo", "ChangeSatelliteSpeed", Float.toString(mSatelliteSpeed)); 
        //Sky Light
        mSkyL = pPrefs.getFloat("skyLiS", 0.8f);
        UnityPlayer.UnitySendMessage("SkyL", "ChangeSkyL", Float.toString(mSkyL));
        //Stars
        mStars = pPrefs.getFloat("starsS", 0.7f);
        UnityPlayer.UnitySendMessage("cielo", "ChangeStars", Float.toString(mStars));
        //Falling Devices
        mFallingD = pPrefs.getBoolean("fallingd", false);
        UnityPlayer.UnitySendMessage("Particle System","ChangeFallingD",Boolean.toString(mFallingD));
        //Sun
        mSun = pPrefs.getBoolean("sun", true);
        UnityPlayer.UnitySendMessage("Sol", "ChangeSun", Boolean.toString(mSun));
        //Flare Intensity
        mFlare = pPrefs.getFloat("flareS", 1f);
        UnityPlayer.UnitySendMessage("Flare", "ChangeFlare", Float.toString(mFlare));
        //Name of the receiver
        mName = pPrefs.getString("name", "SAMPLE-SOFT  2014");
        UnityPlayer.UnitySendMessage("name", "ChangeName", mName);
        //Vertical
        mVertical = pPrefs.getFloat("vertical", 0.5f);
        UnityPlayer.UnitySendMessage("display", "ChangeVertical", Float.toString(mVertical));
        //Horizontal S
        mHorizontalS = pPrefs.getFloat("horizontals", 0.5f);
        UnityPlayer.UnitySendMessage("display", "ChangeHorizontalS", Float.toString(mHorizontalS));
        //Vertical S
        mVerticalS = pPrefs.getFloat("verticals", 0.5f);
        UnityPlayer.UnitySendMessage("display", "ChangeVerticalS", Float.toString(mVerticalS));
        //Display options
        mCross = pPrefs.getBoolean("cross",true);
        mCoordinates = pPrefs.getBoolean("coor",true);
        mMarkers = pPrefs.getBoolean("mark",true);
        mNameD = pPrefs.getBoolean("named",true);
       
        UnityPlayer.UnitySendMessage("display","ChangeCross", Boolean.toString(mCross));
        UnityPlayer.UnitySendMessage("display","ChangeCoordinates", Boolean.toString(mCoordinates));
        UnityPlayer.UnitySendMessage("display","ChangeMarkers", Boolean.toString(mMarkers));
        UnityPlayer.UnitySendMessage("display","ChangeNameD", Boolean.toString(mNameD));
	}

	/**
	 * Ignores the key and reapplies every setting, so one changed value resends all of them.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		getInitPref();
	}
	/**
	 * Opens the settings activity declared by the wallpaper that is currently set. It does nothing
	 * when no live wallpaper is active or when that wallpaper declares no settings activity.
	 */
	public void StartActivity(){
		
		WallpaperManager wm = (WallpaperManager)
                this.getSystemService(Context.WALLPAPER_SERVICE);
        
        WallpaperInfo info = wm.getWallpaperInfo();

        if(info != null){
            String settingsActivity = info.getSettingsActivity();
        
            if(settingsActivity != null){
                String packageName = info.getPackageName();
                Intent intent = new Intent();
            
                ComponentName comp = new ComponentName(packageName, 
                settingsActivity);

                intent.setComponent(comp);
                // The call comes from a service context, which has no task of its own to launch
                // into.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } 	
         }
	}
	
	
}
