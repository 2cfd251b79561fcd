/*
 * Stand-in for the GL wallpaper library's service, a renderer that can't be had here. Its engine
 * takes the GL setup that the wallpaper hands it and draws nothing.
 */
package com.mirage.livewallpaper.glLibrary;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;

public abstract class GLWallpaperService extends WallpaperService {

	public class GLEngine extends Engine {

		public GLEngine(GLWallpaperService service) {
		}

		public void setEGLContextFactory(GLSurfaceView.EGLContextFactory factory) {
		}

		public void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser chooser) {
		}

		/**
		 * Drops the renderer, whereas the library's engine renders frames with it.
		 */
		public void setRenderer(GLSurfaceView.Renderer renderer) {
		}

		public void setRenderMode(int renderMode) {
		}
	}
}
