package com.velbebex.runorstay.utlis.keyboard;

/**
 * Callback for the measured soft-keyboard height (zero when the keyboard is hidden) together with
 * the current Configuration orientation.
 */
public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
