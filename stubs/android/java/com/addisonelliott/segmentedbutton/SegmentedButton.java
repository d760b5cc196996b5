/*
 * Stand-in for the JitPack-only SegmentedButton widget (no registry serves it): one clickable
 * segment of a SegmentedButtonGroup.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class SegmentedButton extends AppCompatTextView {
    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
