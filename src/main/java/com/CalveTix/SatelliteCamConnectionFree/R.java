package com.CalveTix.SatelliteCamConnectionFree;

public final class R {
    public static final class array {
        public static final int cameraSensitive=0x7f050002;
        public static final int cameraSpeed=0x7f050000;
        public static final int cameraSpeedValues=0x7f050001;
        public static final int diskplayElements=0x7f050003;
        public static final int diskplayValues=0x7f050004;
        public static final int tilt=0x7f050005;
        public static final int tiltValues=0x7f050006;
    }
    public static final class attr {
        /**  Slider maximum value 
          */
        public static final int maxValue=0x7f010001;
        /**  Slider minimum value 
          */
        public static final int minValue=0x7f010000;
    }
    public static final class color {
        public static final int gray_color=0x7f070001;
        public static final int white_color=0x7f070000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int intro=0x7f020001;
    }
    public static final class id {
        public static final int button1=0x7f090007;
        public static final int button2=0x7f090006;
        public static final int imageView1=0x7f090005;
        public static final int lensslider=0x7f09000a;
        public static final int slider_preference_layout=0x7f090008;
        public static final int slider_preference_seekbar=0x7f090009;
        public static final int textView11=0x7f090000;
        public static final int textView12=0x7f090004;
        public static final int textView14=0x7f090001;
        public static final int textView15=0x7f090002;
        public static final int textView18=0x7f090003;
    }
    public static final class layout {
        public static final int information=0x7f030000;
        public static final int instructions=0x7f030001;
        public static final int intro=0x7f030002;
        public static final int mlayout=0x7f030003;
        public static final int pref=0x7f030004;
        public static final int slider_preference_dialog=0x7f030005;
    }

    public static final class xml {
        public static final int wallpaper=0x7f040000;
        public static final int wallpaper_settings=0x7f040001;
    }
    public static final class string {
        public static final int app_description=0x7f060001;

        public static final int app_name=0x7f060000;
        public static final int wallpaper_settings=0x7f060002;

        public static final int rotateTitle=0x7f060003;
        public static final int rotateSummary=0x7f060004;

        public static final int doubleTapTitle=0x7f060005;
        public static final int doubleTapSummary=0x7f060006;

        public static final int simulateSwipeTitle=0x7f060007;
        public static final int simulateSwipeSummary=0x7f060008;

        public static final int slider_default_lens=0x7f060009;
        public static final int summary=0x7f06000a;
        public static final int dialog_title=0x7f06000b;
    }
    public static final class style {
        public static final int myBackgroundStyle=0x7f080000;
    }
    public static final class styleable {
        /** Attributes that can be used with a SeekBarPreference.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_mnm_seekbarpreference_SeekBarPreference_minValue minValue}</code></td><td> Slider minimum value</td></tr>
           <tr><td><code>{@link #com_mnm_seekbarpreference_SeekBarPreference_maxValue maxValue}</code></td><td> Slider maximum value</td></tr>
           </table>
           @see #com_mnm_seekbarpreference_SeekBarPreference_minValue
           @see #com_mnm_seekbarpreference_SeekBarPreference_maxValue
         */
        public static final int[] com_mnm_seekbarpreference_SeekBarPreference = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#minValue}
          attribute's value can be found in the {@link #com_mnm_seekbarpreference_SeekBarPreference}
          array.
        */
        public static final int com_mnm_seekbarpreference_SeekBarPreference_minValue = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#maxValue}
          attribute's value can be found in the {@link #com_mnm_seekbarpreference_SeekBarPreference}
          array.
        */
        public static final int com_mnm_seekbarpreference_SeekBarPreference_maxValue = 1;

        /** From android.R
         */
        public static final int[] SliderPreference = {
            0x010101e9
        };

        public static final int SliderPreference_android_summary = 0x00000000;
    };
}
