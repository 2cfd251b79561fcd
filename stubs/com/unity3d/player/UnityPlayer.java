/*
 * Stand-in for the Unity engine's player, which can't be had here. It renders nothing: each call
 * is written to android.util.Log under the tag "Unity", a message as "gameObject.method(message)",
 * so that what the scene was sent can be read.
 */
package com.unity3d.player;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class UnityPlayer {

	private static final String TAG = "Unity";
	private final Bundle settings = new Bundle();

	public UnityPlayer(Context context) {
	}

	public Bundle getSettings() {
		return settings;
	}

	public void pause() {
		Log.i(TAG, "pause");
	}

	public void resume() {
		Log.i(TAG, "resume");
	}

	public void quit() {
		Log.i(TAG, "quit");
	}

	/**
	 * Only logs, whereas Unity calls the named method on the named GameObject with the message.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i(TAG, gameObject + "." + method + "(" + message + ")");
	}
}
