/*
 * Runs an in-app store screen that sells one-time Google Play products listed by the app's own
 * server. Once the billing connection is set up, it clears any still-owned purchases. It then
 * loads the server catalog, attaches the matching Play product details to each item and shows the
 * items in a two-column grid. A tap creates a server order first, and only then opens the Play
 * purchase flow tagged with that order's id. When a purchase completes, the token is redeemed on
 * the server, consumed and acknowledged, and the user's profile is refreshed.
 */
package com.velbebex.runorstay.ui.dateDoughStore

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.app.RunStayApp
import com.velbebex.runorstay.chat.success.ErrorModel
import com.velbebex.runorstay.chat.success.ServiceCallback
import com.velbebex.runorstay.databinding.ActivityDateDoughStoreBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.InAppOrderRedeemResponse
import com.velbebex.runorstay.model.MyProfileResponse
import com.velbebex.runorstay.model.ProductResponse
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.addDateAssuranceCard.adapter.DateDoughStoreAdapter
import retrofit2.Call
import retrofit2.Response

/**
 * Registers itself as the billing client's purchase listener and connection listener, so Play
 * results arrive in onPurchasesUpdated and onBillingSetupFinished of this same instance.
 */
class DateDoughStoreActivity : BaseActivity(), View.OnClickListener, DateDoughStoreAdapter.ProductItemListener,PurchasesUpdatedListener, BillingClientStateListener {

    lateinit var binding: ActivityDateDoughStoreBinding
    /**
     * Stays null until initInAppBilling runs, and every later use dereferences it with !!, so
     * initInAppBilling must run before any other billing method.
     */
    private var billingClient: BillingClient? = null

    /**
     * Set on every grid tap, whether or not the item has product details, and read later by
     * launchBillingFlow.
     */
    var selectedProduct:ProductResponse.Result?=null
    /**
     * Holds the server order from the latest createOrder call; its id travels through the billing
     * flow and returns with the purchase.
     */
    var createOrderData:CreateOrderResnpose?=null
    private val LOG_TAG = "DateDough"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDateDoughStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initClicks()
        initInAppBilling()
        // The connection started just above is asynchronous, so the isReady check inside may still
        // be false here; onBillingSetupFinished calls the same method again once the connection is
        // up.
        onResumeAfterPurchase()
    }

    private fun initClicks()
    {
        binding.arrowBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id)
        {
            R.id.arrow_back->{
                onBackPressed()
            }
        }
    }

    /**
     * enablePendingPurchases lets purchases in the PENDING state reach onPurchasesUpdated, so
     * handlePurchase has a pending branch.
     */
    private fun initInAppBilling() {
        billingClient =
            BillingClient.newBuilder(this)
                .setListener(this) //PurchasesUpdatedListener is referring to onPurchasesUpdated in this class.
                .enablePendingPurchases()
                .build()

        billingClient?.startConnection(this) //BillingClient is referring to onBillingSetupFinished,
        // onBillingServiceDisconnected in this class.
    }

    /**
     * Fetches the store catalog from the app server; the failure callback does nothing, so on a
     * network error the grid stays empty.
     */
    private fun product() {
        RunStayApp.appInstance.api.product()
            .enqueue(object : ServiceCallback<ProductResponse>() {
                override fun atResponse(
                    call: Call<ProductResponse>,
                    response: Response<ProductResponse>?
                ) {
                    // A missing body or results list stops here, and Play is never queried.
                    if (response?.body()?.results!=null){
                        if (response?.body()!!.results!!.size>=0){
                            querySkuDetailsAsync(response.body()!!.results!!)
                        }
                    }
                }

                override fun atFailure(call: Call<ProductResponse>, t: Throwable) {

                }

            })
    }

    /**
     * Builds one INAPP query entry per server item, keyed by the item's productId converted to a
     * string.
     */
    private fun querySkuDetailsAsync(productList: List<ProductResponse.Result>) {
        val productList2 = java.util.ArrayList<QueryProductDetailsParams.Product>()
        for (p in productList) {
            productList2.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(p.productId.toString())
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
        }

        val params: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList2).build()

        // The grid is filled only when Play answers OK with at least one product; any other answer
        // leaves the screen without items.
        billingClient!!.queryProductDetailsAsync(params) {
                billingResult: BillingResult,
                skuDetailsList: List<ProductDetails> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && skuDetailsList.size > 0
            ) {
                for (p in productList) {
                    // Each server item gets its matching details or null, so items that Play does
                    // not know still appear and are rejected later in onItemClicked.
                    p.productDetails = getSkuDetails(skuDetailsList, p)
                }
                // The view changes are posted to the UI thread, and a new adapter replaces any
                // earlier one.
                this.runOnUiThread {
                    // Two columns, so five products fill three rows, the last holding one item.
                    binding.dateDoughStoreRecyclerView.layoutManager = GridLayoutManager(
                        this,
                        2
                    )
                    val adapter = DateDoughStoreAdapter(this, this)
                    binding.dateDoughStoreRecyclerView.adapter = adapter
                    adapter.addItemList(productList)

                }
            }
        }
    }

    /**
     * Performs a linear search that returns the first Play entry whose productId equals the server
     * item's; for example, server id "a" against Play ids ["b", "a"] returns the second entry, and
     * no match returns null.
     */
    private fun getSkuDetails(skuDetailsList: List<ProductDetails>, product: ProductResponse.Result): ProductDetails? {
        for (sd in skuDetailsList) {
            if (product.productId == sd.productId) {
                return sd
            }
        }
        return null
    }

    /**
     * Only a PURCHASED purchase that has not yet been acknowledged is redeemed; one that is
     * already acknowledged is ignored here.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase!!.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                showProgress()
                // Sends the profile id attached in launchBillingFlow, which is the server order
                // id, together with the Play token so the server can credit that order.
                RunStayApp.appInstance.api.redeem_google(
                    purchase.accountIdentifiers!!.obfuscatedProfileId, purchase.purchaseToken
                )
                    .enqueue(object : ServiceCallback<InAppOrderRedeemResponse>() {
                        override fun atResponse(
                            call: Call<InAppOrderRedeemResponse>,
                            response: Response<InAppOrderRedeemResponse>
                        ) {
                            hideProgress()

                            when (response.code()) {
                                200 -> {
                                    RunStayApp.appInstance.showToast("${response.body()?.message}")
                                    // Consumes and acknowledges only when the server echoes the
                                    // same token; otherwise the purchase stays owned until
                                    // onResumeAfterPurchase consumes it on a later connection.
                                    if (purchase.purchaseToken==response.body()!!.purchaseToken){
                                        var consumeParams =
                                            ConsumeParams.newBuilder()
                                                .setPurchaseToken(purchase!!.purchaseToken)
                                                .build()

                                        // Acknowledge purchase
                                        val acknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder()
                                                .setPurchaseToken(purchase.purchaseToken)
                                                .build()

                                        val listener =
                                            ConsumeResponseListener { billingResult, outToken ->
                                                // Refresh the profile once the consume call returns.
                                                myInfoApi()
                                            }
                                        // Consume and acknowledge are both issued. The profile
                                        // refresh runs from the consume callback whatever its
                                        // result, and the acknowledge result is ignored.
                                        billingClient!!.consumeAsync(consumeParams, listener)
                                        billingClient!!.acknowledgePurchase(
                                            acknowledgePurchaseParams
                                        ) { billingResult: BillingResult ->
                                        }
                                    }
                                }
                                else -> {
                                    try {
                                        val mGSON  = Gson()
                                        // The raw error text is encoded as a JSON string before
                                        // ErrorHandler receives it, and any failure while reading
                                        // it is only printed.
                                        val errorBody = mGSON.toJson(response.errorBody()!!.string())
                                        ErrorHandler.handleMapError(errorBody)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }

                        override fun atFailure(call: Call<InAppOrderRedeemResponse>, t: Throwable) {
                            hideProgress()
                        }

                    })
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            // A pending purchase is neither redeemed nor consumed here; the user only gets a
            // toast.
            android.util.Log.d(
                LOG_TAG,
                "Received a pending purchase of SKU: \${purchase.sku}"
            )
            // Tell the user the purchase is still pending.
            RunStayApp.appInstance.showToast(getString(R.string.pending_purchase))
        }

    }

    /**
     * Reloads the user's profile after a purchase so the stored copy reflects the new balance or
     * credit.
     */
    private fun myInfoApi() {
        RunStayApp.appInstance.api.getMyProfileDetail()
            .enqueue(object : ServerCall<MyProfileResponse?>("") {
                override fun onSuccessResponse(dataBean: MyProfileResponse?) {
                    if (dataBean!=null){
                        // Saves the profile when id is null or non-zero; a profile with id 0 is
                        // discarded, and failures are ignored.
                        if (dataBean.id==null || dataBean.id!=0){
                            RunStayApp.appInstance.saveUserEditResponses(dataBean)
                        }
                    }
                }

                override fun onException(throwable: Throwable?) {

                }

                override fun onFailedResponse(errorBean: Any?) {

                }
            })
    }

    override fun onItemClicked(productResponse: ProductResponse.Result?) {
        selectedProduct = productResponse
        // Items without Play details, whose Play lookup found no match, cannot be bought and only
        // show a support toast.
        if (productResponse?.productDetails!=null){
            createOrder(productResponse)
        }else{
            Toast.makeText(this, getString(R.string.something_went_wrong_please_contact_support_team), Toast.LENGTH_LONG).show()
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // USER_CANCELED and every other code are ignored.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only the first purchase is handled here.
                purchases?.forEach { item ->
                    handlePurchase(item)
                    return
                }
            }
            // When Play reports the item as already owned, the owned purchases are consumed so the
            // product can be bought again; the user must tap once more.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                onResumeAfterPurchase()
            }
        }
    }

    /**
     * Creates the server order before any Play dialog opens, passing the item id, a quantity of 1
     * and the Play formatted price string, such as a localized price text.
     */
    private fun createOrder(productResponse: ProductResponse.Result) {
        showProgress()
        RunStayApp.appInstance.api.create_order(productResponse.id!!, 1, productResponse.productDetails!!.oneTimePurchaseOfferDetails?.formattedPrice)
            .enqueue(object : ServerCall<CreateOrderResnpose?>("") {
                override fun onSuccessResponse(dataBean: CreateOrderResnpose?) {
                    hideProgress()
                    createOrderData = dataBean
                    launchBillingFlow()
                }

                override fun onFailedResponse(errorBean: Any?) {
                    hideProgress()
                    // Re-parses the error into CreateOrderError and serializes it again, so
                    // ErrorHandler receives only the fields that model keeps.
                    val json = errorBean.toString()
                    val file = Gson().fromJson(json, ErrorModel.CreateOrderError::class.java)
                    val errorBody = Gson().toJson(file)
                    ErrorHandler.handleMapError(errorBody)
                }

                override fun onException(throwable: Throwable?) {
                    hideProgress()
                    RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
                }
            })
    }

    fun launchBillingFlow() {
        // Both the tapped product and a created order are required, because the order id must be
        // attached to the purchase.
        if (selectedProduct != null && createOrderData!=null) {
            var productList = ArrayList<BillingFlowParams.ProductDetailsParams>(
                setOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(selectedProduct?.productDetails!!).build()
                )
            )
            // The account id comes from getUser_2, and the profile id is the order id that
            // handlePurchase later reads back from the purchase's account identifiers.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productList)
                .setObfuscatedAccountId(RunStayApp.appInstance.getUser_2().toString())
                .setObfuscatedProfileId(createOrderData?.id.toString())
                .build()

            billingClient!!.launchBillingFlow(this, billingFlowParams)
        }
        else {
            RunStayApp.appInstance.showToast(getString(R.string.something_went_wrong_please_contact_support_team))
        }
    }

    /**
     * Consumes every owned INAPP purchase without redeeming it on the server, and the consume
     * results are discarded; it does nothing while the client is not ready.
     */
    private fun onResumeAfterPurchase() {
        if (billingClient!!.isReady) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            // Consume any purchases that are still owned.
            billingClient!!.queryPurchasesAsync(params) { billingResult: BillingResult, list: List<Purchase> ->
                for (purchaseItem in list) {
                    Log.e("Test", "onResumeAfterPurchase: ${purchaseItem.products}")
                    var consumeParams =
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchaseItem.purchaseToken)
                            .build()

                    val listener =
                        ConsumeResponseListener { billingResult, outToken ->
                        }
                    billingClient!!.consumeAsync(consumeParams, listener)
                }
            }
        }
    }

    /**
     * Anything other than OK leaves the screen empty, because neither the purchase cleanup nor the
     * catalog load starts.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (BillingClient.BillingResponseCode.OK == billingResult.responseCode) {
            // The billing client is ready. You can query purchases here.
            onResumeAfterPurchase()
            // Runs after the cleanup call has only been queued, so the catalog load does not wait
            // for the consumes to finish.
            product()
        }
    }

    override fun onBillingServiceDisconnected() {

    }
}
