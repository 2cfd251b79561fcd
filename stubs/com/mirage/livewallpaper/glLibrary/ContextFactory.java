/*
 * Stand-in for the GL wallpaper library's EGL context factory, a renderer part that can't be had
 * here. It makes no context.
 */
package com.mirage.livewallpaper.glLibrary;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class ContextFactory implements GLSurfaceView.EGLContextFactory {

	public ContextFactory(int glesVersion) {
	}

	/**
	 * Always gives EGL_NO_CONTEXT, whereas the library's factory creates a context.
	 */
	@Override
	public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
		return EGL10.EGL_NO_CONTEXT;
	}

	@Override
	public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
	}
}
