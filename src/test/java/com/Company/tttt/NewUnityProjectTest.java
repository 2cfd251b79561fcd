/*
 * Robolectric tests of the live wallpaper service. Each test creates an engine through
 * NewUnityProject.onCreateEngine and drives it with lifecycle calls and synthetic MotionEvents. It
 * then compares what reached the scene, read back from the log that UnityPlayer writes under the
 * tag Unity. Settings go into the same shared preferences file the service reads, either before
 * the engine is made or while it runs. startEngine clears the log after creation, so a test sees
 * only the messages its own actions caused. attach plants a bare engine wrapper on the engine,
 * which controls whether the engine counts as a preview.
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
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NewUnityProjectTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** What the scene was sent, as the Unity stand-in logs it. */
	static List<String> sent() {
		// ShadowLog keeps entries in the order they were logged, so the list is in send order.
		return ShadowLog.getLogsForTag("Unity").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	private void store(String key, boolean value) {
		app.getSharedPreferences(NewUnityProject.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean(key, value).commit();
	}

	private WallpaperService.Engine startEngine() {
		WallpaperService.Engine engine = Robolectric.setupService(NewUnityProject.class).onCreateEngine();
		ShadowLog.clear();
		return engine;
	}

	private static void touch(WallpaperService.Engine engine, int action, long time, float x) {
		// Builds a single-pointer event at (x, 100) with the same down and event time and no meta
		// state; the fixed y of 100 is why touches arrive as (x,100.0).
		engine.onTouchEvent(MotionEvent.obtain(time, time, action, x, 100, 0));
	}

	private static void drag(WallpaperService.Engine engine, float fromX, float toX) {
		// The MOVE 20 ms after the DOWN makes the gesture detector report a scroll of fromX minus
		// toX, which is positive for a drag to the left.
		long now = SystemClock.uptimeMillis();
		touch(engine, MotionEvent.ACTION_DOWN, now, fromX);
		touch(engine, MotionEvent.ACTION_MOVE, now + 20, toX);
		touch(engine, MotionEvent.ACTION_UP, now + 40, toX);
	}

	private static void doubleTap(WallpaperService.Engine engine, long time) {
		// Two taps 100 ms apart, each held for 50 ms at the same x, fall within the double-tap
		// timeout, so the second DOWN counts as a double tap.
		for (long tap : new long[] {time, time + 100}) {
			touch(engine, MotionEvent.ACTION_DOWN, tap, 100);
			touch(engine, MotionEvent.ACTION_UP, tap + 50, 100);
		}
	}

	@Test
	public void newEnginePushesEveryStoredSetting() {
		app.getSharedPreferences(NewUnityProject.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean("nomotion", false).putBoolean("cameraDevice", true).putBoolean("swipeEmul", true)
				.putFloat("starsS", 0.3f).putString("name", "Receiver").commit();
		// Unlike in startEngine, the log is kept here, since the startup messages are what this
		// test checks.
		WallpaperService.Engine engine = Robolectric.setupService(NewUnityProject.class).onCreateEngine();
		List<String> sent = sent();
		assertTrue(sent.contains("cielo.ChangeStars(0.3)"));
		assertTrue(sent.contains("name.ChangeName(Receiver)"));
		assertTrue(sent.contains("Main Camera.ChangeCameraSpeed(Midle)"));
		assertTrue(sent.contains("Main Camera2.ChangeCameraD(false)"));
		assertTrue(sent.contains("Camera.ChangeTarget(false)"));
		// Swipe emulation is off too: a drag moves nothing.
		ShadowLog.clear();
		drag(engine, 200, 100);
		assertFalse(sent().toString().contains("SetCamOffset"));
	}

	@Test
	public void engineEventsReachThePlayer() {
		NewUnityProject service = Robolectric.setupService(NewUnityProject.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		ShadowLog.clear();
		engine.onVisibilityChanged(false);
		engine.onSurfaceChanged(null, 0, 800, 480);
		engine.onSurfaceChanged(null, 0, 480, 800);
		touch(engine, MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), 120);
		service.onDestroy();
		store("rotate", false);
		// The list is exact and ordered. Hiding pauses; each surface change sends one offset per
		// camera; the touch sends its coordinates; onDestroy quits; and storing rotate after
		// destruction adds nothing.
		assertEquals(List.of("pause",
				"Main Camera.ChangeOffset(1)", "Main Camera2.ChangeOffset(1)",
				"Main Camera.ChangeOffset(1.8)", "Main Camera2.ChangeOffset(2)",
				"Main Camera.SendTouchXY(120.0,100.0)", "quit"), sent());
	}

	/** The system attaches an engine to a wallpaper or a preview window; here only that flag is set. */
	private static void attach(WallpaperService.Engine engine, boolean preview) throws Exception {
		// isPreview reads mIsPreview through the engine's mIWallpaperEngine. allocateInstance
		// creates the wrapper without running any constructor, so every field other than
		// mIsPreview stays null, false or zero.
		Class<?> wrapperClass = Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
		// Unsafe's single instance is held in its private static field theUnsafe.
		sun.misc.Unsafe unsafe = ReflectionHelpers.getStaticField(sun.misc.Unsafe.class, "theUnsafe");
		Object wrapper = unsafe.allocateInstance(wrapperClass);
		ReflectionHelpers.setField(wrapper, "mIsPreview", preview);
		ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
	}

	@Test
	public void homeScreenOffsetsMoveTheCameraButNotInPreviewOrUnderSwipeEmulation() throws Exception {
		store("swipeEmul", false);
		WallpaperService.Engine engine = startEngine();
		attach(engine, false);
		// An xOffset of 0.25 with an xOffsetStep of 0.25, that is five pages, is passed on
		// unchanged as SetCamOffset(0.25).
		engine.onOffsetsChanged(0.25f, 0, 0.25f, 0, 0, 0);
		assertEquals(List.of("Main Camera.SetCamOffset(0.25)"), sent());

		ShadowLog.clear();
		attach(engine, true);
		engine.onOffsetsChanged(0.75f, 0, 0.25f, 0, 0, 0);
		assertEquals(List.of(), sent());

		store("swipeEmul", true);
		attach(engine, false);
		// The log is cleared after the store, so any message caused by the change itself is not
		// counted.
		ShadowLog.clear();
		engine.onOffsetsChanged(0.75f, 0, 0.25f, 0, 0, 0);
		assertEquals(List.of(), sent());
	}

	@Test
	public void doubleTapOpensTheActiveWallpapersSettings() throws Exception {
		// Setting the wallpaper component needs this permission; the call makes this service the
		// active wallpaper.
		shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT);
		WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, NewUnityProject.class));
		WallpaperService.Engine engine = startEngine();
		doubleTap(engine, SystemClock.uptimeMillis());
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(NewUnityProjectSettings.class.getName(), started.getComponent().getClassName());

		store("doubleTap", false);
		// Starting 1000 ms later keeps these taps apart from the earlier pair, so they form a
		// fresh double tap.
		doubleTap(engine, SystemClock.uptimeMillis() + 1000);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void swipeEmulationMovesTheCameraOffset() {
		WallpaperService.Engine engine = startEngine();
		int width = app.getResources().getDisplayMetrics().widthPixels;
		// Dragging from half to a quarter of the width scrolls a quarter of the screen to the
		// left, which moves the offset from 0.5 to 0.75.
		drag(engine, width * 0.5f, width * 0.25f);
		assertTrue(sent().contains("Main Camera.SetCamOffset(0.75)"));

		store("swipeEmul", false);
		ShadowLog.clear();
		drag(engine, width * 0.5f, width * 0.25f);
		assertFalse(sent().toString().contains("SetCamOffset"));
	}
}
