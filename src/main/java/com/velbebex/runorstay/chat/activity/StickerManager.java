package com.velbebex.runorstay.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.velbebex.runorstay.utlis.ChatEditText;

/**
 * Switches the chat's input between the soft keyboard and the sticker panel: while the sticker
 * button is checked the keyboard is hidden and the panel shows; unchecking it or touching the
 * message field hides the panel again. Listens between onStart and onStop only.
 */
public class StickerManager {
    private Activity activity;
    private ChatEditText editText;
    private MaterialCheckBox stickerButton;
    private FrameLayout stickerLayout;

    public StickerManager(Activity activity, ChatEditText editText, MaterialCheckBox stickerButton,
                          FrameLayout stickerLayout) {
        this.activity = activity;
        this.editText = editText;
        this.stickerButton = stickerButton;
        this.stickerLayout = stickerLayout;
    }

    public void onStart() {
        stickerButton.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            stickerLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        editText.setOnClickListener(v -> stickerButton.setChecked(false));
    }

    public void onStop() {
        stickerButton.setOnCheckedChangeListener(null);
        editText.setOnClickListener(null);
    }

    public void onDestroy() {
        activity = null;
        editText = null;
        stickerButton = null;
        stickerLayout = null;
    }
}
