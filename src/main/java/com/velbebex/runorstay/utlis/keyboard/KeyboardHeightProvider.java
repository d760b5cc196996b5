/*
 * Measures the soft keyboard's height with an invisible popup window, zero pixels wide and full
 * height, which the system resizes when the keyboard opens. On every global layout of the popup's
 * view, the bottom of its visible frame is compared with the screen height plus any top
 * display-cutout height. The difference is stored for the current orientation and passed to the
 * observer. start must be called once the activity's content view is attached to a window, and
 * close clears the observer and dismisses the popup.
 */
package com.velbebex.runorstay.utlis.keyboard;

import android.app.Activity;
import android.app.Service;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;

import com.velbebex.runorstay.R;

import java.util.List;

public class KeyboardHeightProvider extends PopupWindow {

    private static final String TAG = "sample_KeyboardHeightProvider";

    private final Activity activity;
    private KeyboardHeightObserver observer;
    private final View popupView;
    private final View parentView;

    /**
     * Last non-zero height seen in each orientation; a hidden keyboard reports zero without
     * clearing them.
     */
    private int keyboardPortraitHeight;
    private int keyboardLandscapeHeight;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;

        LayoutInflater inflator = (LayoutInflater) activity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        this.popupView = inflator.inflate(R.layout.popupwindow, null, false);
        setContentView(popupView);

        // ADJUST_RESIZE makes the popup's window shrink above the keyboard so its visible frame
        // shows where the keyboard begins. INPUT_METHOD_NEEDED lets the popup's layout follow the
        // input method.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        parentView = activity.findViewById(android.R.id.content);

        // Zero width keeps the popup from covering any content, while full height lets its frame
        // span the whole screen so the shrink can be measured.
        setWidth(0);
        setHeight(LayoutParams.MATCH_PARENT);

        // Runs on each layout pass of the popup view, which includes each time the keyboard opens,
        // closes or changes height.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (popupView != null) {
                    handleOnGlobalLayout();
                }
            }
        });
    }

    public void start() {

        // Before the content view is attached its window token is null and the popup cannot be
        // shown, so a call made that early does nothing. The isShowing check keeps a second call
        // from showing the popup twice.
        if (!isShowing() && parentView.getWindowToken() != null) {
            // A transparent background drawable so the popup draws nothing.
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        // The observer is cleared before dismissing, so no callback arrives during or after
        // teardown.
        this.observer = null;
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);

        int orientation = getScreenOrientation();
        // Example: a screen height of 2200, an 80-pixel top cutout and a frame bottom of 1500 give
        // 780. With the keyboard hidden the frame bottom reaches 2280 and the result is 0.
        int keyboardHeight = screenSize.y + getTopCutoutHeight() - rect.bottom;
        if (keyboardHeight == 0) {
            notifyKeyboardHeightChanged(0, orientation);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.keyboardPortraitHeight = keyboardHeight;
            notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation);
        } else {
            this.keyboardLandscapeHeight = keyboardHeight;
            notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation);
        }
    }

    private int getScreenOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    private void notifyKeyboardHeightChanged(int height, int orientation) {
        if (observer != null) {
            observer.onKeyboardHeightChanged(height, orientation);
        }
    }

    /**
     * Adds up the heights of cutout rectangles that touch the top edge; for example, one rectangle
     * from 0 to 80 gives 80. Below API 28, or with no cutout, it returns 0.
     */
    private int getTopCutoutHeight() {
        View rootView = activity.getWindow().getDecorView();
        if (rootView == null) {
            return 0;
        }
        WindowInsets windowInsets = rootView.getRootWindowInsets();
        int displayCutoutTotalTopInset = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && windowInsets.getDisplayCutout() != null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            List<Rect> cutoutRects = displayCutout.getBoundingRects();
            for (Rect rect : cutoutRects) {
                if (rect.top == 0) {
                    displayCutoutTotalTopInset += rect.bottom - rect.top;
                }
            }
        }
        return displayCutoutTotalTopInset;
    }

    /**
     * Both getters return 0 until the keyboard has been measured in that orientation.
     */
    public int getKeyboardLandscapeHeight() {
        return keyboardLandscapeHeight;
    }

    public int getKeyboardPortraitHeight() {
        return keyboardPortraitHeight;
    }

}
