/*
 * Lets the user set a new password. It reads email and otp from the launching intent and wires
 * four clicks to one onClick. Two toggles switch a field between masked and plain text. The create
 * button validates both fields and sends them with the email to resetpassword through the app's
 * api. On success it shows the server's message and opens LoginActivity with the earlier
 * activities of the task closed. On failure or exception it shows a toast and the user stays on
 * this screen.
 */
package com.velbebex.runorstay.ui.createPassword

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast

import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityCreatePasswordBinding
import com.velbebex.runorstay.model.SendEmailResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.login.LoginActivity
import com.velbebex.runorstay.utlis.ValidationUtils

class CreatePasswordActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityCreatePasswordBinding
    var email: String? = null
    var otp = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra returns null for a missing extra, and toString on null gives the text
        // "null". So email and otp hold a string here, never null.
        email = intent.getStringExtra("email").toString()
        otp = intent.getStringExtra("otp").toString()

        binding.arrowBack.setOnClickListener(this)
        binding.passwordToggle.setOnClickListener(this)
        binding.confirmPasswordToggle.setOnClickListener(this)
        binding.btnCreatePassword.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_back -> {
                onBackPressed()
            }

            // Checked means masked: checked applies PasswordTransformationMethod, which draws
            // dots, and unchecked applies HideReturnsTransformationMethod, which shows plain text.
            R.id.passwordToggle -> {
                if (binding.passwordToggle.isChecked) {
                    binding.password.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                } else {
                    binding.password.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()

                }

            }

            // Same checked-means-masked rule as above, for the confirmation field.
            R.id.confirmPasswordToggle -> {
                if (binding.confirmPasswordToggle.isChecked) {
                    binding.confirmPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                } else {
                    binding.confirmPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                }
            }


            R.id.btn_create_password -> {
                // Both values are trimmed, so surrounding spaces are neither validated nor sent; "
                // abc1 " is handled as "abc1".
                val password = binding.password.text.toString().trim()
                val confirmPassword = binding.confirmPassword.text.toString().trim()
                // Checks run in order and stop at the first failure: empty password, then
                // ValidationUtils format, then empty confirmation, then mismatch. Only when all
                // pass does the request go out. A format failure is shown as an error on the field
                // rather than as a toast.
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(
                        this,
                        getString(R.string.enter_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!ValidationUtils.isValidPassword(password)) {
                    binding.password.error = getString(R.string.password_validation)
                } else if (TextUtils.isEmpty(confirmPassword)) {
                    Toast.makeText(
                        this,
                        getString(R.string.reenter_password),
                        Toast.LENGTH_SHORT
                    ).show()

                } else if (password != confirmPassword) {
                    Toast.makeText(
                        this,
                        "Password are not match ",
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    // Progress is shown before the call is queued, and each of the three callbacks
                    // below hides it again.
                    showProgress()
                    // enqueue returns at once; the result arrives later through the ServerCall
                    // callbacks.
                    RunStayApp.appInstance.api.resetpassword(
                        password,
                        confirmPassword,
                        email.toString()
                    )
                        .enqueue(object : ServerCall<SendEmailResponse>("") {
                            override fun onSuccessResponse(dataBean: SendEmailResponse?) {
                                hideProgress()
                                // If the success body is null, progress is hidden but the screen
                                // stays open with no message.
                                if (dataBean != null) {
                                    Toast.makeText(
                                        this@CreatePasswordActivity,
                                        dataBean.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    startActivity(
                                        Intent(
                                            this@CreatePasswordActivity,
                                            LoginActivity::class.java
                                        )
                                    )
                                    // finishAffinity closes this activity and those below it in
                                    // the task, so Back from login does not return to this flow.
                                    finishAffinity()
                                }


                            }

                            override fun onFailedResponse(errorBean: Any?) {
                                hideProgress()
                                // errorBean is shown through toString, so a null error shows the
                                // text "null".
                                Toast.makeText(
                                    this@CreatePasswordActivity,
                                    errorBean.toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            override fun onException(throwable: Throwable?) {
                                hideProgress()
                                // The throwable's own message is not shown; every exception gives
                                // this fixed text.
                                Toast.makeText(
                                    this@CreatePasswordActivity,
                                    "Error while changing password",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        })

                }
            }
        }
    }
}
