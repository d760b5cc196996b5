/*
 * Collects an OTP for the email passed in the "data" extra, verifies it with the server, and on
 * success opens password creation carrying the code and email. The OTP view's finish listener
 * records the completed code. The submit click only proceeds if the fields still match that code.
 * Verification runs as an enqueued API call, with progress shown before it starts and hidden in
 * each of the three callbacks.
 */
package com.velbebex.runorstay.ui.verification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityVerificationBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.OtpVerifyResponse
import com.velbebex.runorstay.model.errorparams.OtpVerifyErrror
import com.velbebex.runorstay.model.params.OtpVerifyParam
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.createPassword.CreatePasswordActivity

class VerificationActivity : BaseActivity(),View.OnClickListener {

    lateinit var binding: ActivityVerificationBinding
    /**
     * Replaced in onCreate by the "data" extra, which is null when the extra is absent.
     */
    private var email: String?= ""

    /**
     * Set when the OTP view reports all fields filled; cleared on click if the code changed since.
     */
    var isFill = false
    /**
     * Snapshot of the fields at the moment they were all filled, compared on submit.
     */
    private var filledCode: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        email = intent.getStringExtra("data")
        binding.arrowBack.setOnClickListener(this)
        binding.btnChangePassword.setOnClickListener(this)
        binding.otpView.setOnFinishListener {
            isFill = true
            filledCode = binding.otpView.stringFromFields
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_back -> {
                onBackPressed()
            }

            R.id.btn_change_password -> {
                // Example: the fields finish as 1234, then the user edits them to 1235. The
                // strings differ, so isFill becomes false and the toast is shown until the fields
                // are completed again.
                isFill = isFill && binding.otpView.stringFromFields == filledCode
                if (isFill) {
                    verifyOtp()

                } else {
                    Toast.makeText(this,
                        "Please Enter OTP first", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    private fun verifyOtp(){
        // The code sent is trimmed; email is passed as is, even if null.
        val param = OtpVerifyParam(binding.otpView.stringFromFields.trim().toString(),email)
        showProgress()
        RunStayApp.appInstance.api.verifyOtp(param).enqueue(object : ServerCall<OtpVerifyResponse?>(param.toString()) {
            override fun onSuccessResponse(dataBean: OtpVerifyResponse?) {
                hideProgress()
                Toast.makeText(applicationContext,dataBean?.message,Toast.LENGTH_SHORT).show()
                var intent = Intent(applicationContext, CreatePasswordActivity::class.java)
                    // param.otp is the trimmed code that was sent, so the next screen gets exactly
                    // what the server verified.
                    intent.putExtra("otp",param.otp)
                    intent.putExtra("email",email)
                    startActivity(intent)
            }

            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                // The error body's string form is parsed into OtpVerifyErrror, then serialized
                // back to JSON for handleMapError.
                val error =
                    Gson().fromJson(errorBean.toString(), OtpVerifyErrror::class.java)
                ErrorHandler.handleMapError(Gson().toJson(error))
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                // ErrorHandler maps the throwable to a string resource, which is shown as a toast.
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })

    }

}
