package com.velbebex.runorstay.ui.splash

import android.content.Intent
import android.os.Bundle
import com.velbebex.runorstay.app.AppConstants
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.databinding.ActivityStartBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.main.MainActivity

/**
 * The launcher. A signed-in user (saved token and login data) is routed by AppConstants.checkInfo
 * from a fresh /v1/myinfo/; anyone else gets the start button, which opens the onboarding pager.
 */
class StartActivity : BaseActivity() {

    private lateinit var binding: ActivityStartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An invite link (.../referral/<code>/) that opened the app leaves its code.
        intent?.data?.lastPathSegment?.let { RunStayApp.appInstance.setReferral(it) }
        binding.buttonStart.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
        if (!RunStayApp.appInstance.authToken.isNullOrEmpty() && RunStayApp.appInstance.userLoginData != null) {
            showProgress()
            RunStayApp.appInstance.api.getMyProfileDetail().enqueue(object : ServerCall<MyProfileResponse>("") {
                override fun onSuccessResponse(dataBean: MyProfileResponse?) {
                    hideProgress()
                    AppConstants.checkInfo(this@StartActivity, dataBean)
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    ErrorHandler.handleMapError(errorBean.toString())
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable)))
                }
            })
        }
    }
}
