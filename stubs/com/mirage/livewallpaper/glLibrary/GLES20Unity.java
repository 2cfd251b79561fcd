/*
 * Stand-in for the GL wallpaper library's renderer of a Unity player, which can't be had here. It
 * draws nothing.
 */
package com.mirage.livewallpaper.glLibrary;

import android.opengl.GLSurfaceView;

import com.unity3d.player.UnityPlayer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLES20Unity implements GLSurfaceView.Renderer {

	public GLES20Unity(UnityPlayer player, int glesVersion) {
	}

	public void PauseMediaVolume(String volume) {
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	/**
	 * Draws nothing, whereas the library's renderer draws the Unity player.
	 */
	@Override
	public void onDrawFrame(GL10 gl) {
	}
}
