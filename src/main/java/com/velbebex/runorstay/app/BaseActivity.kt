/*
 * Supplies every subclass screen with a replaceable loading dialog and a session-expiry alert. A
 * local broadcast receiver is registered in onResume and removed in onPause, so only the resumed
 * screen reacts to a session broadcast, showing a non-cancelable dialog whose button opens login.
 */
package com.velbebex.runorstay.app

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velbebex.runorstay.R
import com.velbebex.runorstay.model.LoadingDialog
import com.velbebex.runorstay.ui.login.LoginActivity

open class BaseActivity : AppCompatActivity() {

    /**
     * Holds the most recent loading dialog; showProgress replaces it on each call, and onDestroy
     * dismisses it so no window outlives the activity.
     */
    private var dialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            sessionReceiver, IntentFilter(AppConstants.SESSION_BROADCAST)
        )
    }

    private val sessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {

            // Only the presence of a string extra under DATA_TYPE is tested; its value is ignored,
            // and an intent without that extra is dropped silently.
            if (intent != null && intent.getStringExtra(AppConstants.DATA_TYPE) != null) {

                displaySessionDialog()

            }
        }
    }


    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionReceiver)
        super.onPause()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionReceiver)
    }

    /**
     * Every branch ends in initDialog, so each call builds a new dialog; a showing one is
     * dismissed first so at most one stays on screen.
     */
    fun showProgress() {
        if (dialog == null) {
            initDialog()
        } else if (dialog != null && dialog != null && dialog!!.isShowing) {
            if (dialog != null)
                dialog!!.dismiss()
            initDialog()
        } else {
            initDialog()
        }
    }

    private fun initDialog() {
        // When the activity is finishing, no dialog is created and the field keeps its previous
        // reference.
        if (!isFinishing) {
            dialog = LoadingDialog(this)
            dialog!!.show()
        }
    }

    fun hideProgress() {
        if (!isFinishing) {
            if (dialog != null && dialog!!.isShowing) {
                if (dialog != null)
                    dialog!!.dismiss()
            }
        }
    }


    private fun displaySessionDialog() {
        // This local dialog shadows the loading-dialog field, so the session alert is never
        // touched by hideProgress or onDestroy.
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            val back = ColorDrawable(Color.TRANSPARENT)
            dialog.window!!.setBackgroundDrawable(back)
        }
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_session_alert_dialog)
        dialog.findViewById<TextView>(R.id.btnSend).setOnClickListener {
            // Login is started on top of the current stack; this activity is not finished here.
            startActivity(
                Intent(applicationContext, LoginActivity::class.java)
            )
            dialog.dismiss()
        }
        dialog.show()
    }
}
