/*
 * Shows the membership plans loaded from the server and runs a Google Play Billing subscription
 * purchase for the plan the user picks. onCreate builds and connects the BillingClient, then
 * requests the plans. A buy tap comes back through onBuyItem to purchaseOrder, which creates an
 * order on the server; only a 201 reply launches the billing flow, tagged with the user id and the
 * new order id. Play reports the outcome to onPurchasesUpdated. A purchased item is acknowledged,
 * and its token is then sent to the server, with the reply handled by UpdateTokenCallback.
 * billingClient is shared state that must be built before any purchase or acknowledgement.
 */
package com.velbebex.runorstay.ui.membershipPlan

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.google.gson.JsonObject
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.success.ServiceCallback
import com.velbebex.runorstay.databinding.ActivityMembershipPlanBinding
import com.velbebex.runorstay.model.PlanBean
import com.velbebex.runorstay.model.PlanPurchasedBean
import com.velbebex.runorstay.server.ServerCall

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response

class MembershipPlanActivity : FragmentActivity(), View.OnClickListener, PurchasesUpdatedListener,
    DateAssuranceAdapter.OnBuyClickListeners {
    private val TAG = "MembershipPlanActivity"
    /**
     * This is built in initInAppBilling, and purchaseOrder and updateToken dereference it with !!.
     */
    private var billingClient: BillingClient? = null
    lateinit var binding: ActivityMembershipPlanBinding
    /**
     * This holds the last plan passed to onBuyItem.
     */
    private var planBean: PlanBean.Result? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMembershipPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClicks()
        // startConnection runs asynchronously, so the plan request starts without waiting for
        // billing setup to finish.
        initInAppBilling()
        getMembershipData()
    }

    private fun setClicks() {
        binding.arrowBack.setOnClickListener(this)
    }

    private fun initInAppBilling() {
        // Passing this as the listener routes every purchase update to onPurchasesUpdated.
        // enablePendingPurchases is required by the Billing library before build.
        billingClient = BillingClient.newBuilder(this@MembershipPlanActivity)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The setup result is only logged, and nothing else waits on it.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e(
                        TAG,
                        "onBillingSetupFinished: ${billingResult.responseCode}"
                    )
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e(TAG, "onBillingServiceDisconnected: ")
            }
        })
    }

    private fun getMembershipData() {
        RunStayApp.appInstance.api.getMembershipPlanDetail().enqueue(object : ServerCall<PlanBean>("") {
            override fun onSuccessResponse(dataBean: PlanBean?) {
                if (dataBean != null) {
                    Log.e(TAG, "onSuccessResponse: 1")
                    // A null or empty result list leaves viewAnimator on its current child.
                    if (dataBean.results != null && dataBean.results!!.size > 0) {
                        // Child 1 holds the list. UpdateTokenCallback switches to child 2 when the
                        // token upload fails.
                        binding.viewAnimator.displayedChild = 1
                        setAdapter(dataBean.results!!)
                    } else {
                        Log.e(TAG, "onSuccessResponse: ")
                    }
                }
            }

            override fun onFailedResponse(errorBean: Any?) {
                Log.e(TAG, "onFailedResponse: ")
            }

            override fun onException(throwable: Throwable?) {
                Log.e(TAG, "onException: ")
                Log.e(TAG, "onException: ", throwable);
            }
        })

    }

    private fun setAdapter(arrayList: ArrayList<PlanBean.Result>) {
        // This gathers each plan's subscriptionId, and a null id throws at !!. The list is only
        // logged.
        val subscriptionIds = arrayListOf<String>()
        for (result in arrayList) {
            subscriptionIds.add(result.subscriptionId!!)
        }

        Log.e(TAG, "setAdapter: ${subscriptionIds.size} $subscriptionIds")
    }

    private fun setData(arrayList: ArrayList<PlanBean.Result>) {
        // runOnUiThread lets this run from a network callback. Each call installs a new adapter in
        // place of any earlier one.
        runOnUiThread {
            try {
                val dateAssuranceAdapter = DateAssuranceAdapter(this@MembershipPlanActivity, this)
                binding.rvMembership.adapter = dateAssuranceAdapter
                binding.rvMembership.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                dateAssuranceAdapter.addItemList(arrayList)
            } catch (e: Exception) {
                Log.e(TAG, "setData: ", e)
            }
        }
    }

    private fun getSkuDetails(skuDetailsList: List<SkuDetails>, bean: PlanBean.Result): SkuDetails? {
        for (skuDetails in skuDetailsList) {
            // The match is case sensitive because ignoreCase is false. The first matching
            // SkuDetails is returned, or null if none match.
            if (bean.subscriptionId.equals(skuDetails.sku, false)) {
                return skuDetails
            }

        }
        return null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.arrow_back -> {
                onBackPressed()
            }

        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Non-OK results, such as a user cancel, and a null list are ignored.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        }
    }

    fun handlePurchase(purchase: Purchase) {
        // Throws NullPointerException when Play returns no account identifiers for the purchase.
        val obfuscatedProfileId = purchase.accountIdentifiers!!.obfuscatedProfileId

        // Purchases in any other state, such as pending, are not acknowledged here.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Log.e(TAG, "handlePurchase: purchased");
            updateToken(purchase)
        }
    }

    private fun updateToken(purchase: Purchase) {
        // An already acknowledged purchase does nothing, so its token is not sent to the server
        // again from here.
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // This captures the activity for UpdateTokenCallback, since inside the lambda the
            // result comes from the billing callback.
            val activity: MembershipPlanActivity = this
            billingClient!!.acknowledgePurchase(
                acknowledgePurchaseParams,
            ) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The profile id is the server order id set in purchaseOrder, so the server
                    // can tie this token to that order. This runs only after Play confirms the
                    // acknowledgement.
                    RunStayApp.appInstance.api.updateSubscriptionToken(
                        purchase.accountIdentifiers!!.obfuscatedProfileId,
                        purchase.purchaseToken
                    )?.enqueue(UpdateTokenCallback(activity))
                }

            }
        }
    }

    override fun onBuyItem(planBean: PlanBean.Result, position: Int) {
        this.planBean = planBean
        // A plan with productDetails goes to purchase. Without productDetails, a nonzero price
        // shows the support message and a price of 0.0 does nothing.
        if (planBean.productDetails != null) {
            purchaseOrder(planBean)
        } else if (planBean.price != 0.0) {
            Toast.makeText(
                this, getString(R.string.something_went_wrong_please_contact_support_team), Toast.LENGTH_LONG
            ).show()
        }


    }

    private fun purchaseOrder(planBean: PlanBean.Result) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("plan", planBean.id)
        // The request body is {"plan": <plan id>}.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaType(), jsonObject.toString())
        RunStayApp.appInstance.api.purchaseSubscription(body)
            .enqueue(object : ServiceCallback<PlanPurchasedBean>() {
                override fun atResponse(call: Call<PlanPurchasedBean>, response: Response<PlanPurchasedBean>) {
                    // Only a 201 reply with a body launches billing. Other codes, and failures,
                    // since atFailure is empty, leave the screen unchanged.
                    if (response.code() == 201 && response.body() != null) {
                        // The account id is the logged-in user's id and the profile id is the
                        // order id the server returned. updateToken reads that order id back.
                        val flowParams = BillingFlowParams.newBuilder()
                            .setObfuscatedAccountId(RunStayApp.appInstance.userLoginData?.id.toString())
                            .setObfuscatedProfileId(response.body()?.id.toString())
                            .build()

                        // The returned result is not examined; the purchase outcome arrives later
                        // in onPurchasesUpdated.
                        val billingResult = billingClient!!.launchBillingFlow(
                            this@MembershipPlanActivity, flowParams
                        )
                    }
                }

                override fun atFailure(call: Call<PlanPurchasedBean>, t: Throwable) {
                }

            })
    }


}
