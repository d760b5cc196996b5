/*
 * Stand-in for the JitPack-only ExpandableLayout widget (no registry serves it): a FrameLayout
 * that shows or hides its content. Collapsed until toggled; no animation.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle(boolean animate) {
        expanded = !expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }
}
