package android.app.wallpaper;

/**
 * Placeholder for a class that Android SDK 35 lacks: Robolectric 4.18.1's WallpaperManager shadow
 * names this SDK 36 class and fails on first use without it. A fault of the host, not of the app.
 */
public class WallpaperDescription {
}
