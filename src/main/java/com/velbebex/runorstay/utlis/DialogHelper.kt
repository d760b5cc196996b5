/*
 * Activity extensions that open the image picker bottom sheet and a report-success dialog. Camera
 * and gallery results both reach the caller through one callback.
 */
package com.velbebex.runorstay.utlis

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.DialogReportSuccessBinding

const val ImagePickerBottomSheetTag = "photo_picker"

fun FragmentActivity.showImagePickerDialog(
    allowMultiple: Boolean = false,
    onImageSelected: (String) -> Unit = {},
) {
    ImagePickerDialog().apply {
        onCameraClick = { onImageSelected.invoke(it) }
        onGalleryClick = { onImageSelected.invoke(it) }
        this.allowMultiple = allowMultiple
    }.also {
        // A call made while a picker is already attached under this tag shows nothing, and its
        // callback is never used.
        if (supportFragmentManager.findFragmentByTag(ImagePickerBottomSheetTag) == null) {
            it.show(supportFragmentManager, ImagePickerBottomSheetTag)
        }
    }
}

fun FragmentActivity.showReportSuccessDialog() {
    val dialog = Dialog(this, R.style.DialogTheme)
    val dialogBinding =
        DialogReportSuccessBinding.inflate(layoutInflater)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // The transparent window background lets only the inflated layout's own shape show.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(true)
    dialog.setContentView(dialogBinding.root)
    dialogBinding.btnOk.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}
