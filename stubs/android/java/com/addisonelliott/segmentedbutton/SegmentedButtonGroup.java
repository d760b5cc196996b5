/*
 * Stand-in for the JitPack-only SegmentedButtonGroup widget (no registry serves it): a row of
 * SegmentedButtons with one selected position; a click on a segment selects it.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private int position;
    private OnPositionChangedListener listener;

    /**
     * Reads none of the group's own XML attributes, so the starting position is always 0, unlike
     * the library, which takes it from its position attribute.
     */
    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof SegmentedButton) {
            child.setOnClickListener(v -> setPosition(indexOfChild(v)));
            child.setSelected(indexOfChild(child) == position);
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        if (this.position == position) return;
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
        if (listener != null) listener.onPositionChanged(position);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }
}
