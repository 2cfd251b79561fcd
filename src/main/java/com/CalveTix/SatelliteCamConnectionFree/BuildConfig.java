package com.CalveTix.SatelliteCamConnectionFree;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
