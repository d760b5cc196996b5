/*
 * Reacts to the result of a GetFeaturedResponse request on behalf of a HomeItemFragment and an
 * open dialog. All three outcomes hide the fragment's progress. A failure also closes the dialog
 * and shows the low-credit dialog, while a success closes it and toasts the returned message.
 */
package com.velbebex.runorstay.ui.fragment

import android.app.Dialog
import android.util.Log

import com.velbebex.runorstay.model.GetFeaturedResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.utlis.Extra

class FeaturedServerCall(private val fragment: HomeItemFragment,private val dialog: Dialog) : ServerCall<GetFeaturedResponse>("") {
    override fun onException(throwable: Throwable?) {
        fragment.hideProgress()
    }

    override fun onFailedResponse(errorBean: Any?) {
        fragment.hideProgress()
        dialog.dismiss()
        fragment.lowCreditDialog()
    }

    override fun onSuccessResponse(dataBean: GetFeaturedResponse?) {
        fragment.hideProgress()
        dialog.dismiss()
        // requireActivity throws if the fragment has detached before the reply arrives, and the
        // catch logs that instead of crashing.
        try {
            if (dataBean!=null){
                Extra.Toast(fragment.requireActivity(), dataBean.message, 0)
            }
        }catch (e:Exception){
            e.printStackTrace()
            Log.e("feature", "onSuccessResponse: ",e)
        }
    }

}
