/*
 * Runs the settings screen, sending each button tap to another screen, a web page, a share chooser
 * or a confirmation dialog. The logout and delete dialogs both end in logOut, which unsubscribes
 * from push messages, stops the call service and signs out of Firebase. When login data exists, it
 * also clears the stored session and local chat tables, then opens login with the task cleared.
 * Account deletion first calls the server and, on success, runs the same logout.
 */
package com.velbebex.runorstay.ui.setting

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.activity.model.ChatRoomDatabase
import com.velbebex.runorstay.chat.videocall.SinchService
import com.velbebex.runorstay.databinding.ActivitySettingBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.DeleteAccountResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.InApp.MembershipActivity
import com.velbebex.runorstay.ui.blockUser.BlockUserActivity
import com.velbebex.runorstay.ui.contactUs.ContactUsActivity
import com.velbebex.runorstay.ui.dateDoughStore.DateDoughStoreActivity
import com.velbebex.runorstay.ui.login.LoginActivity
import com.velbebex.runorstay.ui.webView.WebViewActivity

class SettingActivity : BaseActivity(), View.OnClickListener {
    var binding: ActivitySettingBinding? = null
    /**
     * Assigned only inside logOut, so reading it before any logout would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAuth: FirebaseAuth
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.arrowBack.setOnClickListener(this)
        binding!!.dateDoughStore.setOnClickListener(this)
        binding!!.blockUserButton.setOnClickListener(this)
        binding!!.deleteAccount.setOnClickListener(this)
        binding!!.contactUs.setOnClickListener(this)
        binding!!.logoutButton.setOnClickListener(this)
        binding!!.shareAppButton.setOnClickListener(this)
        binding!!.termsAndConditionButton.setOnClickListener(this)
        binding!!.membershipPlanButton.setOnClickListener(this)
        binding!!.privacyPolicyButton.setOnClickListener(this)
        binding!!.termsAndConditionButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the tap is ignored.
        when (v?.id) {
            R.id.arrow_back -> onBackPressed()
            R.id.date_dough_store -> startActivity(Intent(this, DateDoughStoreActivity::class.java))
            R.id.block_user_button ->
                startActivity(Intent(this, BlockUserActivity::class.java))
            R.id.delete_Account -> deleteDialog()
            R.id.contact_us -> messageAlertDialog()
            R.id.logoutButton -> logoutDialog()
            R.id.share_app_button -> {
                // Any exception while building or launching the chooser is caught and ignored, so
                // a failed share shows nothing to the user.
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND);
                    shareIntent.type = "text/plain";
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Run or Stay");
                    val shareMessage =
                        """ 
I'm personally recommending this amazing dating app! Download it today!

https://play.google.com/store/apps/details?id=com.example.app
                       
                       
                       """.trimIndent()
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (e: Exception) {
                }

            }


            R.id.terms_and_condition_button -> {
                val intent = Intent(this, WebViewActivity::class.java)
                // WebViewActivity reads the page URL from the extra keyed "1".
                intent.putExtra("1", "https://app.example/terms-and-conditions")
                startActivity(intent)
            }
            R.id.membership_plan_button -> startActivity(
                Intent(
                    this,
                    MembershipActivity::class.java
                )
            )
            R.id.privacy_policy_button -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("1", "https://app.example/privacy-policy")
                startActivity(intent)
            }
            R.id.terms_and_condition_button -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("1", "https://app.example/terms-and-conditions")
                startActivity(intent)
            }

        }
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it; sending opens the contact
     * screen, then dismisses the dialog.
     */
    private fun messageAlertDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.contact_us_alert_dialog_layout)
        val sendMessageButton: Button = dialog.findViewById(R.id.sendMessage_button)
        val cancelButton: TextView = dialog.findViewById(R.id.cancel_button)
        sendMessageButton.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Confirming runs logOut before dismissing, and logOut may already have called finishAffinity
     * by then.
     */
    private fun logoutDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.logout_alert_dialog_layout)
        val logoutButton: TextView = dialog.findViewById(R.id.logout_button)
        val cancelButton: TextView = dialog.findViewById(R.id.cancel_button)
        logoutButton.setOnClickListener {
            logOut()
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sign-out and cleanup run in a fixed order: unsubscribe from the push topic, stop
     * SinchService, sign out of Firebase, then clear local data only if a user is stored.
     */
    private fun logOut() {
        firebaseAuth = FirebaseAuth.getInstance()
        val mFirebaseMessaging = FirebaseMessaging.getInstance()
        // The topic is "fire_" followed by the user id, and with no login data Kotlin string
        // concatenation gives "fire_null".
        mFirebaseMessaging.unsubscribeFromTopic("fire_" + RunStayApp.instance.userLoginData?.id)
        Log.e("TOPIC_ID", "logOut: fire_" + RunStayApp.instance.userLoginData?.id)
        stopService(Intent(this, SinchService::class.java))
        firebaseAuth.signOut()
        // Firebase sign-out and the unsubscribe happen either way, but without stored login data
        // nothing local is cleared and no navigation happens, so the screen stays open.
        if (RunStayApp.getAppInstance().userLoginData != null) {
            RunStayApp.getAppInstance().removeUserLoginData()
            RunStayApp.getAppInstance().removeAuthToken()
            RunStayApp.getAppInstance().removeFilteredData()
            RunStayApp.getAppInstance().clearPref()
            // The database instance is asserted non-null, and clearAllTables wipes every table in
            // it, removing locally stored chat data.
            val db = ChatRoomDatabase.getDatabase(RunStayApp.getAppInstance())!!
            db.conversationDao()
            db.clearAllTables()
            jumpToLogin()
        }
    }


    /**
     * finishAffinity closes this activity and those below it in the task, so Back from login
     * cannot return to settings.
     */
    private fun jumpToLogin() {
        Toast.makeText(this, "Logging Out", Toast.LENGTH_SHORT).show()
        startActivity(Intent(this, LoginActivity::class.java))
        finishAffinity()
    }

    /**
     * Progress is shown and the dialog dismissed straight away, while the delete request runs
     * asynchronously and each of its callbacks hides the progress.
     */
    private fun deleteDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.delete_account_layout)
        val deleteButton: TextView = dialog.findViewById(R.id.delete_button)
        val cancelButton: TextView = dialog.findViewById(R.id.cancel_button)
        deleteButton.setOnClickListener {
            showProgress()
            accountDelete()
            dialog.dismiss()
        }
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The request is queued with enqueue, and exactly one of the three callbacks below handles its
     * outcome.
     */
    private fun accountDelete() {
        val call = RunStayApp.getAppInstance().api.getDeleteAccount(false)
        call.enqueue(object : ServerCall<DeleteAccountResponse>("") {
            override fun onSuccessResponse(dataBean: DeleteAccountResponse?) {
                hideProgress()
                // Checked before logOut because logOut removes the login data, and logOut only
                // navigates when that data existed. For example, with data present logOut opens
                // login itself; with none, the branch below does it, so each success leads to
                // exactly one login launch.
                val hadLoginData = RunStayApp.getAppInstance().userLoginData != null
                logOut()
                if (!hadLoginData) {
                    startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
                    finishAffinity()
                }
                Toast.makeText(this@SettingActivity, "Account delete successfully!", Toast.LENGTH_SHORT).show()
            }

            // A server-side failure only hides progress, with no message, and the account and
            // session stay as they were.
            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                // ErrorHandler turns the throwable into a string resource id, which is shown as an
                // app-level toast.
                RunStayApp.getAppInstance().showToast(getString(ErrorHandler.handleError(throwable!!)))
            }

        })
    }
}
