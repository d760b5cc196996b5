/*
 * Screen that asks the server to send a password reset code to an email address. Tapping the
 * get-code button checks the trimmed email, first for emptiness and then for format, and shows a
 * toast for each problem. A valid email shows progress and is sent through the API, and all three
 * callbacks hide progress before anything else. A non-null success response shows the server
 * message and opens VerificationActivity with the email, while failures and exceptions show the
 * same error toast. The back arrow simply goes back.
 */
package com.velbebex.runorstay.ui.forgot

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityForgotBinding
import com.velbebex.runorstay.model.SendEmailResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.verification.VerificationActivity
import com.velbebex.runorstay.utlis.ValidationUtils

class ForgotActivity : BaseActivity(),View.OnClickListener {
    lateinit var binding: ActivityForgotBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.arrowBack.setOnClickListener(this)
        binding.btnGetCode.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.arrow_back -> {
                onBackPressed()
            }
            R.id.btn_get_code -> {
                // Trimming first means surrounding spaces do not fail validation, and the same
                // trimmed string is sent and passed on.
                val emailStr = binding.email.text.toString().trim()
                if (TextUtils.isEmpty(emailStr)) {
                    Toast.makeText(this, R.string.enter_email, Toast.LENGTH_SHORT).show()
                } else if (!ValidationUtils.isValidEmail(emailStr)) {
                    Toast.makeText(this, R.string.enter_valid_email, Toast.LENGTH_SHORT).show()
                } else {
                    showProgress()
                    val call = RunStayApp.getAppInstance().api.sendForgotPasswordLink(emailStr)
                    call.enqueue(object : ServerCall<SendEmailResponse?>("") {
                        override fun onSuccessResponse(dataBean: SendEmailResponse?) {
                            hideProgress()
                            // A null success body only hides progress: no message is shown and the
                            // screen stays open.
                            if (dataBean != null) {
                                // The try guards only the toast, so navigation still happens if
                                // showing the message throws.
                                try {
                                    Toast.makeText(
                                        this@ForgotActivity,
                                        dataBean.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The email goes under the extra key "data" for the verification
                                // screen.
                                startActivity(Intent(this@ForgotActivity,VerificationActivity::class.java).putExtra("data",emailStr))
                            }
                        }

                        override fun onFailedResponse(errorBean: Any?) {
                            hideProgress()
                            // A server failure shows the same error toast as a thrown exception,
                            // so the user sees no difference.
                            Toast.makeText(this@ForgotActivity, R.string.error_email, Toast.LENGTH_SHORT).show()
                            Log.e("forgot", "onFailedResponse: $errorBean")
                        }

                        override fun onException(throwable: Throwable?) {
                            hideProgress()
                            Toast.makeText(this@ForgotActivity, R.string.error_email, Toast.LENGTH_SHORT).show()
                            // The exception's stack trace is logged with the "forgot" tag.
                            Log.e("forgot", "onFailedResponse: ", throwable)
                        }
                    })
                }
            }
        }
    }
}
