/*
 * Shows a themed dialog with two controls: cancel closes it, and apply reports to the caller's
 * listener and then closes it. onCreate inflates the binding before setClicks points both controls
 * at this dialog's onClick, so the binding exists before any click can arrive.
 */
package com.velbebex.runorstay.ui.Dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import com.velbebex.runorstay.R
import com.velbebex.runorstay.databinding.LayoutDialogBlogCheckBinding

class BlogIntroDialog(context: Context,val listener: onBlogIntroClick) :
    Dialog(context, R.style.DialogTheme), View.OnClickListener {

    lateinit var binding : LayoutDialogBlogCheckBinding
    var distance :String ="0"
    val minAgeDefault : Int=18
    val maxAgeDefault : Int=55
    val distanceDefault : Int=100
    var gender:String="M"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutDialogBlogCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClicks()

    }

    fun setClicks() {
        binding.txtCancel.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.txtCancel) {
            dismiss()
        }else if (v == binding.btnApply) {
            // The listener runs before dismiss, so the caller acts while the dialog is still
            // showing.
            listener.onLatestBlogClick()
           dismiss()
        }
    }
    interface onBlogIntroClick{
        fun onLatestBlogClick()
    }
}
