/*
 * Stand-in for the JitPack-only seekbar widget library (no registry serves it): holds a minimum
 * and a maximum value and reports each change to its listener. It draws nothing.
 */
package com.mohammedalaa.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DoubleValueSeekBarView extends View {
    private int currentMinValue, currentMaxValue;
    private OnDoubleValueSeekBarChangeListener listener;

    public DoubleValueSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentMinValue() {
        return currentMinValue;
    }

    public void setCurrentMinValue(int value) {
        currentMinValue = value;
        changed();
    }

    public int getCurrentMaxValue() {
        return currentMaxValue;
    }

    public void setCurrentMaxValue(int value) {
        currentMaxValue = value;
        changed();
    }

    public void setOnRangeSeekBarViewChangeListener(OnDoubleValueSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void changed() {
        if (listener != null) listener.onValueChanged(this, currentMinValue, currentMaxValue, false);
    }
}
