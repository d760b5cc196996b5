/* Stand-in for the JitPack-only seekbar widget library (no registry serves it): DoubleValueSeekBarView's listener. */
package com.mohammedalaa.seekbar;

public interface OnDoubleValueSeekBarChangeListener {
    void onValueChanged(DoubleValueSeekBarView seekBar, int minValue, int maxValue, boolean fromUser);

    void onStartTrackingTouch(DoubleValueSeekBarView seekBar, int minValue, int maxValue);

    void onStopTrackingTouch(DoubleValueSeekBarView seekBar, int minValue, int maxValue);
}
