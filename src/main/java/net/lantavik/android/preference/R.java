package net.lantavik.android.preference;

public final class R {
    public static final class id {
        public static final int slider_preference_layout=0x7f090008;
        public static final int slider_preference_seekbar=0x7f090009;
    }
    public static final class layout {
        public static final int slider_preference_dialog=0x7f030005;
    }
    public static final class styleable {
        /** Attributes that can be used with a SliderPreference.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SliderPreference_android_summary android:summary}</code></td><td></td></tr>
           </table>
           @see #SliderPreference_android_summary
         */
        public static final int[] SliderPreference = {
            0x010101e9
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#summary}
          attribute's value can be found in the {@link #SliderPreference} array.

          @attr name android:summary
        */
        public static final int SliderPreference_android_summary = 0;
    };
}
