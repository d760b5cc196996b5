/*
 * Handles the server's reply to a profile save started from ProfileFragment, and every outcome
 * first hides the fragment's progress indicator. On success with a non-null body and an attached,
 * visible fragment, it shows a toast and refreshes HomeActivity's userName, userId and userImage
 * views. It then stores the returned image in the app-wide saved profile and calls setEditData.
 * Failures are only logged, and exceptions also show a toast with a message chosen by
 * ErrorHandler.
 */
package com.velbebex.runorstay.ui.fragment.profile

import android.util.Log
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.SaveProfileResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.home.HomeActivity

class UserEditBackGroundImageCall(
    private val mActivity: ProfileFragment,
    url: String?
) : ServerCall<SaveProfileResponse?>(url!!) {
    override fun onSuccessResponse(dataBean: SaveProfileResponse?) {
        mActivity.hideProgress()
        if (dataBean != null) {
            // Skips all UI work if the fragment was detached or hidden while the request ran,
            // since requireContext would then throw.
            if (mActivity.context != null && mActivity.isVisible) {
                Toast.makeText(
                    mActivity.requireContext(),
                    "Update Suceesfully : ",
                    Toast.LENGTH_SHORT
                ).show()

                (mActivity.activity as HomeActivity?)!!.binding?.userName?.text =
                    mActivity.userUpdateData?.fName + " " + mActivity.userUpdateData?.lName
                (mActivity.activity as HomeActivity?)!!.binding?.userId?.text =
                    dataBean.username.toString()
                Glide.with(mActivity.requireContext()).load(dataBean.image)
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .into((mActivity.activity as HomeActivity?)!!.binding!!.userImage)

                val saveUserEditResponses =
                    RunStayApp.appInstance.saveUserEditResponses
                // Changes only the image on the cached profile and saves it back, and the !!
                // throws when no profile was cached.
                saveUserEditResponses?.image = dataBean.image
                RunStayApp.appInstance.saveUserEditResponses(saveUserEditResponses!!)
                mActivity.setEditData()
            }
        }
    }

    override fun onFailedResponse(errorBean: Any?) {
        mActivity.hideProgress()
        Log.e("error", "onException: $errorBean")
    }

    override fun onException(throwable: Throwable?) {
        throwable?.printStackTrace()
        mActivity.hideProgress()
        Log.e("DevTag", "onException: " + throwable?.message)
        RunStayApp.appInstance.showToast(RunStayApp.appInstance.getString(ErrorHandler.handleError(throwable!!)))
    }


}
