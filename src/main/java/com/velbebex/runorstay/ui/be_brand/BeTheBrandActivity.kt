/*
 * Drawer-based screen that fills a header with the stored user profile and opens a dialog each
 * time the activity is created. onCreate inflates the binding, wires the drawer icon, fills the
 * header, then shows the dialog. The dialog is kept in a field so that onDestroy can close it.
 */
package com.velbebex.runorstay.ui.be_brand

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView

import androidx.core.view.GravityCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityBeTheBrandBinding
import com.velbebex.runorstay.ui.BaseNavigationActivity

class BeTheBrandActivity : BaseNavigationActivity() {
    lateinit var binding: ActivityBeTheBrandBinding
    private var brandDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityBeTheBrandBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.stayLayout.drawerIcon.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        setData()
        // This runs on every onCreate, so the dialog shows again whenever the activity is
        // recreated.
        setDialog()

    }

    private fun setDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        // The reference is kept only so that onDestroy can reach the dialog.
        brandDialog = dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.be_brand_dialog)
        val btnCancel: TextView = dialog.findViewById(R.id.btnCancel)

        btnCancel.setOnClickListener { dialog.dismiss() }

        dialog.show()


    }
    override fun onDestroy() {
        // The dialog is dismissed before the activity goes away, so its window does not outlive
        // the activity.
        brandDialog?.dismiss()
        brandDialog = null
        super.onDestroy()
    }
    private fun setData() {
        val profileResponse = RunStayApp.appInstance.saveUserEditResponses
        // When no profile is stored, the header keeps its layout defaults and no image is loaded.
        if (profileResponse != null) {
            Glide.with(this)
                .load(profileResponse.image)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .into(binding.userImage)

            binding.userName.text = profileResponse.fName + " " + profileResponse.lName

            // A null or empty username both give a blank id line.
            if (profileResponse.username == null || profileResponse.username!!.isEmpty()) {
                binding.userId.text = ""
            } else {
                binding.userId.text = profileResponse.username.toString()
            }

            binding.dollorCoin.text = profileResponse.credit.toString()
        }
    }}
