/*
 * Handles the server reply to a purchase token upload. A 200 reply with a body shows the HTTP
 * status message, sets RESULT_OK and closes the activity. Any other code does nothing. A network
 * failure switches the activity's view animator to child 2.
 */
package com.velbebex.runorstay.ui.membershipPlan

import android.app.Activity
import android.widget.Toast

import com.velbebex.runorstay.chat.success.ServiceCallback
import com.velbebex.runorstay.model.InAppOrderRedeemResponse

import retrofit2.Call
import retrofit2.Response

class UpdateTokenCallback(private val activity: MembershipPlanActivity) : ServiceCallback<InAppOrderRedeemResponse>() {
    override fun atResponse(call: Call<InAppOrderRedeemResponse>, response: Response<InAppOrderRedeemResponse>) {
        if (response.code() == 200 && response.body() != null) {
            Toast.makeText(activity, response.message(), Toast.LENGTH_SHORT).show()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun atFailure(call: Call<InAppOrderRedeemResponse>, t: Throwable) {
        activity.binding.viewAnimator.displayedChild = 2
    }
}
