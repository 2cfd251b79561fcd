/*
 * Stand-in for the GL wallpaper library's EGL config chooser, a renderer part that can't be had
 * here. It chooses no config.
 */
package com.mirage.livewallpaper.glLibrary;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class ConfigChooser implements GLSurfaceView.EGLConfigChooser {

	public ConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil) {
	}

	/**
	 * Returns no config, whereas the library's chooser returns one.
	 */
	@Override
	public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
		return null;
	}
}
