/*
 * Runs the in-app shop screen. Once the Play Billing connection reports setup, it consumes any
 * in-app purchases still owned, loads shop items from the app server and pairs each one with its
 * Play product details for the list. Tapping an item that is not yet bought first creates a server
 * order, and that order's id is passed into the billing flow as the profile id. The purchase that
 * comes back is sent to the server with that id and its token to be redeemed. After a successful
 * redeem, or when an already bought item is tapped, the selected product's content is delivered
 * either as a web link or as a bundled PDF copied to storage and opened. selectedProduct and
 * createOrderData are the shared state that links a tap to the later purchase callback.
 */
package com.velbebex.runorstay.ui.shop

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.velbebex.runorstay.databinding.ActivityShopBinding
import com.velbebex.runorstay.error.ErrorHandler
import com.velbebex.runorstay.model.InAppOrderRedeemResponse
import com.velbebex.runorstay.model.ShopItemResponse
import com.velbebex.runorstay.model.ShopItemResponse.Result
import com.velbebex.runorstay.server.ServerCall
import com.velbebex.runorstay.ui.dateDoughStore.CreateOrderResnpose
import com.velbebex.runorstay.ui.home.HomeActivity
import com.velbebex.runorstay.utlis.PermissionsManager
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Registers itself as both the purchase listener and the connection listener, so purchase results
 * and setup status arrive as callbacks on this activity.
 */
class ShopActivity : BaseActivity(), ShopAdapter.OnItemCLickListener, View.OnClickListener,
    PurchasesUpdatedListener, BillingClientStateListener {
    private val LOG_TAG = "ShopActivity"
    /**
     * Built in initInAppBilling and released in onDestroy. The billing calls below read it with
     * !!, so they depend on onCreate having built it first.
     */
    private var billingClient: BillingClient?  = null
    lateinit var binding: ActivityShopBinding
    val mShopAdapter by lazy { ShopAdapter(this) }
    /**
     * Set on each item tap. launchBillingFlow later reads it to know what to buy, and
     * downloadDigitalProduct reads it to know what to deliver.
     */
    var selectedProduct: Result? = null
    var createOrderData: CreateOrderResnpose? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PermissionsManager(this@ShopActivity).initialise()
        initView()
        initAdapter()
        initInAppBilling()
        // Runs before the connection has reported setup, so the isReady guard decides whether it
        // does anything. onBillingSetupFinished calls it again once the client is ready.
        onResumeAfterPurchase()
        setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
    }

    private fun initView() {
        // A missing extra or a null intent does not count as true. Only an explicit true shows the
        // back arrow and hides skip; any other value does the reverse.
        val isFromDrawer = intent?.getBooleanExtra("IS_FROM_DRAWER", false)
        binding.arrowBack.visibility = if (isFromDrawer == true) View.VISIBLE else View.GONE
        binding.tvSkip.visibility =  if (isFromDrawer == true) View.GONE else View.VISIBLE
    }

    private fun initInAppBilling() {
        // The progress indicator is hidden in onBillingSetupFinished when setup returns OK.
        showProgress()
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient?.startConnection(this)
    }

    private fun onResumeAfterPurchase() {
        // Consume every in-app purchase that is still owned
        if (billingClient != null && billingClient!!.isReady) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()

            // Consuming an owned in-app product allows the same product to be bought again. The
            // result of each consume is not checked.
            billingClient?.queryPurchasesAsync(params) { billingResult, purchases ->
                for (purchase in purchases) {
                    Log.e("Test", "onResumeAfterPurchase: ${purchase.orderId}", )

                    billingClient!!.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                        ConsumeResponseListener { billingResult, purchaseToken ->

                        }
                    )

                }
            }
        }
    }

    private fun getProduct() {

        RunStayApp.appInstance.api.getShopItems().enqueue(object : ServiceCallback<ShopItemResponse?>() {
            override fun atResponse(
                call: Call<ShopItemResponse?>?,
                response: Response<ShopItemResponse?>?
            ) {
                // A null response, a null body and an empty result list all take the else branch
                // and show child 1 instead of the list.
                if (!response?.body()?.results.isNullOrEmpty()) {
                    querySkuDetailsAsync(response?.body()?.results!!)
                    binding.viewAnimator.displayedChild = 0
                } else {
                     binding.viewAnimator.displayedChild = 1
                }

            }

            override fun atFailure(call: Call<ShopItemResponse?>, t: Throwable?) {
                binding.viewAnimator.displayedChild = 1
            }
        })
    }

    /**
     * Builds one INAPP product query per server item, using the item's productId as the Play
     * product id.
     */
    private fun querySkuDetailsAsync(productList: List<Result>) {
        val productDetailsList = ArrayList<QueryProductDetailsParams.Product>()

        for (element in productList) {
            productDetailsList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(element.productId.toString())
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(productDetailsList).build()

        billingClient!!.queryProductDetailsAsync(params
        ) { p0, p1 ->
            // Process the result.
            if (p0.responseCode == BillingClient.BillingResponseCode.OK && p1?.size!! > 0) {
                for (element in productList) {
                    element.productDetails = getSkuDetails(p1, element)
                }


                // Posts the adapter update to the main thread, since the list is replaced from
                // inside the billing callback.
                runOnUiThread {
                    mShopAdapter.setList(ArrayList(productList))
                }
            }
        }
    }

    private fun getSkuDetails(
        skuDetailsList: List<ProductDetails>,
        bean: Result
    ): ProductDetails? {
        // Linear search that returns the first detail whose productId equals the item's. For
        // example, an item "a" checked against details "b" and "c" gets null.
        for (skuDetails in skuDetailsList) {
            if (bean.productId == skuDetails.productId) {
                return skuDetails
            }
        }
        return null
    }

    private fun handlePurchase(purchase: Purchase) {
        // Only purchased, unacknowledged purchases are redeemed. Already acknowledged ones are
        // ignored, and pending ones only get a toast.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            showProgress()
            // The profile id was set to the server order id in launchBillingFlow, so the server
            // can tie this token to that order.
            RunStayApp.appInstance.api.redeemGoogleShopItem(purchase.accountIdentifiers!!.obfuscatedProfileId, purchase.purchaseToken)
                .enqueue(object : ServiceCallback<InAppOrderRedeemResponse>() {
                    override fun atResponse(call: Call<InAppOrderRedeemResponse>, response: Response<InAppOrderRedeemResponse>) {
                        hideProgress()
                        // Only status 200 counts as success. Any other code, including other 2xx
                        // codes, goes to the error branch.
                        if (response.code() == 200) {
                            // Delivers the content of selectedProduct, so it depends on the tap
                            // that started this purchase still being the latest one.
                            downloadDigitalProduct()
                            onResumeAfterPurchase()
                            getProduct()
                            RunStayApp.appInstance.showToast(response.body()?.message.toString())
                            // The purchase is consumed and acknowledged only when the server
                            // echoes back the same token. A reply with any other token leaves the
                            // purchase untouched.
                            if (purchase.purchaseToken == response.body()?.purchaseToken) {
                                val params = ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                    .build()

                                val acknowledgePurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken)
                                        .build()

                                billingClient!!.consumeAsync(
                                    params,
                                    ConsumeResponseListener { i, j ->
                                    })

                                billingClient!!.acknowledgePurchase(
                                    acknowledgePurchaseParams
                                ) { billingResult ->
                                }
                            }

                        } else {
                            try {
                                val gson =  Gson()
                                // The raw error body text is serialized to a JSON string before
                                // being handed to ErrorHandler. A null errorBody throws and is
                                // caught below.
                                val errorBody = gson.toJson(response.errorBody()!!.string())
                                ErrorHandler.handleMapError(errorBody)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun atFailure(call: Call<InAppOrderRedeemResponse>, t: Throwable) {
                        hideProgress()
                    }
                })
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            Log.d(LOG_TAG, "Received a pending purchase of SKU: \${purchase.sku}")
            RunStayApp.appInstance.showToast(getString(R.string.pending_purchase))
        }
    }

    private fun downloadDigitalProduct() {
        // The product id picks the delivery. Any other id, or no selected product, delivers
        // nothing.
        when (selectedProduct?.productId) {
            "influencer_posts" -> {
                val canvaUrl =
                    "https://www.canva.com/design/EXAMPLE-DESIGN/view?utm_medium=link&utm_source=publishsharelink&mode=preview"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(canvaUrl))
                startActivity(intent)
            }

            "single_life_handbook" -> {
                downloadPdf()
            }
        }
    }

    private fun initAdapter() {
        binding.rvShop.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvShop.adapter = mShopAdapter
        mShopAdapter.setListener(this)
    }

    private fun downloadPdf() {
        showProgress()
        // Runs the copy synchronously on the calling thread. runCatching turns an IOException or
        // any other throw into a failure result, so both outcomes are handled below.
        val file = runCatching { saveFileToStorage() }
        if (file.isSuccess) {
            val pdfFile = file.getOrNull()!!
            runOnUiThread {
                RunStayApp.getInstance().showToast(getString(R.string.single_life_handbook_pdf_downloaded))
            }
            hideProgress()
            openPdfInGoogleDrive(pdfFile)
        }

        file.onFailure {
            it.printStackTrace()
            hideProgress()
            runOnUiThread {
                RunStayApp.getInstance().showToast(getString(R.string.download_failed))
            }
        }
    }


    @Throws(IOException::class)
    fun saveFileToStorage(): File {
        val inputStream = assets.open("single_life_handbook.pdf")
        // The target folder is RunOrStay inside the Downloads folder under the external storage
        // root.
        val downloadsDir = "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_DOWNLOADS}/RunOrStay"
        if (!File(downloadsDir).exists()) {
            // mkdirs also creates any missing parent folders. Its result is not checked, so a
            // failure surfaces later when FileOutputStream opens the file.
            File(downloadsDir).mkdir()
            File(downloadsDir).mkdirs()
        }
        Log.e("The_Wolf","downloadsDir: $downloadsDir")
        val destinationFile = File(downloadsDir, "single_life_handbook.pdf")
        Log.e("The_Wolf","destinationFile: $destinationFile")
        Log.e("save", "saveFileToStorage :: isFile :::: ${destinationFile.isFile}")
        Log.e("save", "saveFileToStorage :: exists :::: ${destinationFile.exists()}")
        // use closes both streams even when the copy throws. FileOutputStream truncates an
        // existing file, so a repeat download overwrites the earlier copy.
        inputStream.use {
            FileOutputStream(destinationFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
        return destinationFile
    }

    fun openPdfInGoogleDrive(pdfFile: File) {
        try {
            // The authority must match a FileProvider declared as packageName plus ".provider". A
            // file outside that provider's paths makes getUriForFile throw, which the general
            // catch turns into a toast.
            val pdfUri = FileProvider.getUriForFile(this, "$packageName.provider", pdfFile)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(pdfUri, "application/pdf")
                // Grants the viewer read access to the content URI. setPackage limits the target
                // to the Google Drive app, so without it installed startActivity throws
                // ActivityNotFoundException.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setPackage("com.google.android.apps.docs")
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            runOnUiThread { RunStayApp.getInstance().showToast("Google Drive app is not installed.") }
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread { RunStayApp.getInstance().showToast("Error opening PDF.") }
        }
    }

    private fun createOrder(productResponse: Result) {
        showProgress()
        // Orders a quantity of 1 and sends Play's formatted price string. That price is null when
        // the product has no one-time offer details.
        RunStayApp.appInstance.api.orderShopItem(
            productResponse.id!!, 1,
            productResponse.productDetails!!.oneTimePurchaseOfferDetails?.formattedPrice
        ).enqueue(object : ServerCall<CreateOrderResnpose?>("") {
            override fun onSuccessResponse(dataBean: CreateOrderResnpose?) {
                hideProgress()
                createOrderData = dataBean
                launchBillingFlow()
            }

            override fun onFailedResponse(errorBean: Any?) {
                hideProgress()
                // Parses the error payload's text form into CreateOrderError and re-serializes it,
                // so ErrorHandler receives JSON.
                val errorModel = Gson().fromJson(errorBean.toString(), ErrorModel.CreateOrderError::class.java)
                val errorObj = Gson().toJson(errorModel)
                ErrorHandler.handleMapError(errorObj)
            }

            override fun onException(throwable: Throwable?) {
                hideProgress()
                RunStayApp.appInstance.showToast(getString(ErrorHandler.handleError(throwable!!)))
            }
        })
    }

    fun launchBillingFlow() {
        // Both values are needed: selectedProduct supplies the Play product details, and
        // createOrderData supplies the order id that the redeem step depends on.
        if (selectedProduct != null && createOrderData != null) {
            val productDetailsParamsList =
                setOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder() // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(selectedProduct?.productDetails!!)
                        .build()
                )

            val flowParams =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(ArrayList(productDetailsParamsList))
                    .setObfuscatedAccountId(RunStayApp.appInstance.user_2.toString())
                    .setObfuscatedProfileId(createOrderData?.id.toString())
                    .build()

            // The outcome is not returned here. It arrives later in onPurchasesUpdated.
            billingClient!!.launchBillingFlow(this, flowParams)
        } else {
            RunStayApp.appInstance.showToast(getString(R.string.something_went_wrong_please_contact_support_team))
        }

    }

    private fun setListener() {
        binding.arrowBack.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Matches by view identity against the bound views. Any other view is ignored.
        when (v) {
            binding.arrowBack -> {
                // Back uses the dispatcher so any registered back callbacks still run.
                onBackPressedDispatcher.onBackPressed()
            }
            binding.tvSkip -> {
                // Skip opens HomeActivity and finishes this screen, so pressing back from home
                // does not return here.
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }

        }
    }



    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && purchases != null
        ) {
            Log.e("lucifer", "onPurchasesUpdated: ${purchases.size} purchase(s)")
            // Only the first purchase in the list is handled. Any others in the same update are
            // not redeemed here.
            if (purchases.isNotEmpty()) handlePurchase(purchases[0])
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            onResumeAfterPurchase()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            hideProgress()
            onResumeAfterPurchase()
            // Products are loaded only after setup succeeds, because querySkuDetailsAsync uses the
            // client with !! and needs a ready connection.
            getProduct()
            // Shows the list child right away while the items load. getProduct may later switch to
            // child 1 if the server returns nothing.
            binding.viewAnimator.displayedChild = 0
        } else {
            // A failed setup shows child 1, and products are never requested.
            binding.viewAnimator.displayedChild = 1
        }
    }

    override fun onBillingServiceDisconnected() {

    }

    override fun onShopItemClick(product: Result) {
        selectedProduct = product
        Log.e("lucifer", "onShopItemClick: ", )
        // An item whose isPurchased() returns true is delivered directly, without a new order or
        // billing flow.
        if (product?.isPurchased() == true) {
            downloadDigitalProduct()
            return
        }
        // Items that got no matching Play details cannot start a billing flow, so they stop here
        // with a toast instead of creating an order.
        if (product.productDetails == null) {
            Toast.makeText(this, getString(R.string.something_went_wrong_please_contact_support_team), Toast.LENGTH_LONG).show()
            return
        } else {
            createOrder(product)
        }
    }


}
