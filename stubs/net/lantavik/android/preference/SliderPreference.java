/*
 * Small working replacement for the slider preference library, which can't be had here: a dialog
 * with a slider that edits a value from 0 to 1, stored as a float.
 */
package net.lantavik.android.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class SliderPreference extends DialogPreference {

	private static final int SEEKBAR_RESOLUTION = 10000;

	private float mValue;
	private SeekBar mSeekBar;

	public SliderPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDialogLayoutResource(R.layout.slider_preference_dialog);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SliderPreference);
		setSummary(a.getText(R.styleable.SliderPreference_android_summary));
		a.recycle();
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getFloat(index, 0);
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
		mValue = restoreValue ? getPersistedFloat(mValue) : (Float) defaultValue;
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		mSeekBar = view.findViewById(R.id.slider_preference_seekbar);
		mSeekBar.setMax(SEEKBAR_RESOLUTION);
		mSeekBar.setProgress((int) (mValue * SEEKBAR_RESOLUTION));
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		float value = (float) mSeekBar.getProgress() / SEEKBAR_RESOLUTION;
		if (positiveResult && callChangeListener(value)) {
			mValue = value;
			persistFloat(value);
		}
		super.onDialogClosed(positiveResult);
	}
}
