package com.velbebex.runorstay.chat.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbebex.runorstay.databinding.BottomsheetChatPermissionFragmentBinding

/**
 * Asks before the camera and microphone permissions are requested for a video call. Allow closes
 * the sheet and hands over to the host's onPermissionBottomSheetAllow; back only closes it.
 */
class BottomSheetChatPermissionFragment : BottomSheetDialogFragment() {
    interface BottomSheetChatPermissionListener {
        fun onPermissionBottomSheetAllow()
    }

    private var listener: BottomSheetChatPermissionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? BottomSheetChatPermissionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomsheetChatPermissionFragmentBinding.inflate(inflater, container, false)
        binding.allowBtn.setOnClickListener {
            dismiss()
            listener?.onPermissionBottomSheetAllow()
        }
        binding.backBtn.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = BottomSheetChatPermissionFragment()
    }
}
