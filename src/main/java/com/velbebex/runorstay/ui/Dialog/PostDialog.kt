/*
 * Shows a bottom sheet with three choices, each starting a separate activity for adding an image,
 * a video or a date assurance card. The style is set in onCreate, before the fragment builds its
 * dialog. The binding is inflated in onCreateView and used in onViewCreated, where the click
 * handlers are attached. The sheet stays open after it launches an activity, because no handler
 * dismisses it.
 */
package com.velbebex.runorstay.ui.Dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.PostImageBottomsheetBinding
import com.velbebex.runorstay.ui.addDateAssuranceCard.AddDateAssuranceCardActivity
import com.velbebex.runorstay.ui.addImage.AddImageActivity
import com.velbebex.runorstay.ui.addVideo.AddVideoActivity

class PostDialog : BottomSheetDialogFragment() {
    var binding: PostImageBottomsheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it is in onCreate.
        setStyle(STYLE_NORMAL, R.style.customBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = PostImageBottomsheetBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe calls attach no handlers if the binding is null.
        binding?.addImageLayout?.setOnClickListener {
            startActivity(Intent(requireContext(), AddImageActivity::class.java))
        }
        binding?.addVideoLayout?.setOnClickListener {
            startActivity(Intent(requireContext(), AddVideoActivity::class.java))
        }

        binding?.addDataAssuranceCard?.setOnClickListener {
            startActivity(Intent(requireContext(), AddDateAssuranceCardActivity::class.java))
        }

    }
}
