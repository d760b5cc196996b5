/*
 * Shows membership plans from the app server and sells them as Google Play subscriptions. onCreate
 * connects a BillingClient; once it reports OK, getDataPlan fetches the plans, setAdapter asks
 * Play for each plan's subscription details and setData lists them. A buy tap makes purchaseOrder
 * create an order on the server, then launch the Play billing flow carrying that order id. Play
 * reports back through onPurchasesUpdated, and updateToken acknowledges the purchase and sends its
 * token to the server, which marks the user a member and closes the screen with RESULT_OK.
 * initView separately turns two phrases of the footer text into links.
 */
package com.velbebex.runorstay.ui.InApp;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.gson.JsonObject;
import com.velbebex.runorstay.R;
import com.velbebex.runorstay.app.BaseActivity;
import com.velbebex.runorstay.app.RunStayApp;
import com.velbebex.runorstay.chat.success.ServiceCallback;
import com.velbebex.runorstay.databinding.ActivityMembershipBinding;
import com.velbebex.runorstay.model.InAppOrderRedeemResponse;
import com.velbebex.runorstay.model.PlanBean;
import com.velbebex.runorstay.model.PlanPurchasedBean;
import com.velbebex.runorstay.server.ServerCall;
import com.velbebex.runorstay.ui.membershipPlan.DateAssuranceAdapter;
import com.velbebex.runorstay.ui.webView.WebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MembershipActivity extends BaseActivity implements PurchasesUpdatedListener, DateAssuranceAdapter.OnBuyClickListeners, View.OnClickListener {
    private static final String TAG = "MembershipActivity";
    /**
     * Built and connected in initInAppBilling, then shared by the product query, the billing flow
     * launch and the acknowledgement, so those steps need a finished connection.
     */
    private BillingClient billingClient;
    ActivityMembershipBinding binding;
    /**
     * Holds the last plan the user tapped in onBuyItem.
     */
    PlanBean.Result planBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMembershipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setClicks();
        // Billing starts before initView, but its callbacks are asynchronous, so the plan list
        // fills in later, whatever the order here.
        initInAppBilling();
        initView();

    }

    /**
     * Makes the two phrases in the subscription text tappable, each opening WebViewActivity with
     * its page address under the extra key "1". The string resource must contain both phrases
     * exactly: indexOf gives -1 for a missing phrase, and setSpan then rejects the negative start.
     */
    void initView() {
        String text = getString(R.string.subscription_text);
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan term = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("1", "https://company.example/terms-and-conditions");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline; the colour comes from the ForegroundColorSpan
                // set below.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan term1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("1", "https://company.example/privacy-policy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // If the text were "Read our Terms and Conditions", the index is 9 and the phrase is 20
        // characters long, so the span covers 9 to 29.
        int indexOfLink = text.indexOf("Terms and Conditions");
        int lengthOfLink = "Terms and Conditions".length();

        spannableString.setSpan(term, indexOfLink, indexOfLink + lengthOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), indexOfLink, indexOfLink + lengthOfLink, 0);

        // Same span setup for the 14-character privacy phrase.
        int indexOfLink1 = text.indexOf("Privacy Policy");
        int lengthOfLink1 = "Privacy Policy".length();

        spannableString.setSpan(term1, indexOfLink1, indexOfLink1 + lengthOfLink1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), indexOfLink1, indexOfLink1 + lengthOfLink1, 0);

        binding.txtTerm.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // the links would show but do nothing.
        binding.txtTerm.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setClicks() {
        binding.arrowBack.setOnClickListener(this);
    }

    private void initInAppBilling() {
        // Registering this activity as the listener routes every purchase result to
        // onPurchasesUpdated. Pending purchases are enabled, and handlePurchase acts only on those
        // already in the PURCHASED state.
        billingClient = BillingClient.newBuilder(this).setListener(this)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Plans are requested only after a successful connection, because setAdapter uses
                // the client to query product details. A failed setup leaves the list unloaded.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e("SERVICE_CONNECTED", "onBillingSetupFinished: Service Concted");
                    getDataPlan();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "onBillingServiceDisconnected: ");
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {


        // A cancel or an error code, or a null list, is ignored. Each purchase in an OK result is
        // handled in turn.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

    void handlePurchase(Purchase purchase) {
        purchase.getAccountIdentifiers().getObfuscatedProfileId();
        // Only completed purchases go on to the server; pending ones stop here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            Log.e("Token", "handlePurchase: purchased");
            updateToken(purchase);
        }
    }

    private void updateToken(Purchase purchase) {
        // Progress is shown before the acknowledgement check; it is hidden only in the server
        // callbacks below.
        showProgress();
        // Acknowledges an unacknowledged purchase first, and reports the token to the server only
        // once Play answers OK.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {

                @Override
                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Sends the profile id read back from the purchase, which purchaseOrder
                        // set to the server order id, together with the purchase token, so the
                        // server can tie the Play purchase to its order.
                        RunStayApp.Companion.getAppInstance().getApi().updateSubscriptionToken(purchase.getAccountIdentifiers().getObfuscatedProfileId()
                                , purchase.getPurchaseToken()).enqueue(new ServiceCallback<InAppOrderRedeemResponse>() {
                            @Override
                            protected void atResponse(Call<InAppOrderRedeemResponse> call, Response<InAppOrderRedeemResponse> response) {
                                hideProgress();
                                // Only a 200 with a body grants membership; the app-wide flag is
                                // set before finishing, so the caller sees the new state with
                                // RESULT_OK. Any other code only hides progress and keeps the
                                // screen open.
                                if (response.code() == 200 && response.body() != null) {
                                    RunStayApp.instance.setMember(true);
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }

                            @Override
                            protected void atFailure(Call<InAppOrderRedeemResponse> call, Throwable t) {
                                hideProgress();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Creates the order on the server first, and opens the Play purchase sheet only once the
     * server answers 201 with a body. The JSON body carries the plan id, its price and
     * payment_method 1.
     */
    private void purchaseOrder(PlanBean.Result data, int position) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("plan", data.getId());
        jsonObject.addProperty("price", data.getPrice());
        jsonObject.addProperty("payment_method", 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        RunStayApp.Companion.getAppInstance().getApi().purchaseSubscription(body)
                .enqueue(new ServiceCallback<PlanPurchasedBean>() {
                    @Override
                    protected void atResponse(Call<PlanPurchasedBean> call, Response<PlanPurchasedBean> response) {
                        Log.e(TAG, "atResponse: " + response);
                        if (response.code() == 201 && response.body() != null) {
                            // onBuyItem checked that these product details are non-null before
                            // calling here.
                            ProductDetails productDetails = data.getProductDetails();
                            // Always buys the first subscription offer Play lists for the product.
                            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                                    new ArrayList<>(Collections.singleton(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                                    .setProductDetails(data.getProductDetails())
                                                    // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                                    // for a list of offers that are available to the user
                                                    .setOfferToken(offerToken)
                                                    .build()
                                    ));

                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .setObfuscatedAccountId(String.valueOf(RunStayApp.Companion.getAppInstance().getUser_2()))
                                    .setObfuscatedProfileId(String.valueOf(response.body().getId()))
                                    .build();

                            // The outcome arrives later, in onPurchasesUpdated, not as a return
                            // value here.
                            billingClient.launchBillingFlow(MembershipActivity.this, billingFlowParams);
                        }
                    }

                    @Override
                    protected void atFailure(Call<PlanPurchasedBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads the plans from the app server; failures and exceptions leave the screen as it is.
     */
    private void getDataPlan() {
        RunStayApp.Companion.getAppInstance().getApi().getMembershipPlanDetail()
                .enqueue(new ServerCall<PlanBean>("") {

                    @Override
                    public void onFailedResponse(Object errorBean) {

                    }

                    @Override
                    public void onSuccessResponse(PlanBean dataBean) {
                        if (dataBean != null) {
                            Log.e(TAG, "onSuccessResponse: 1");
                            // A null or empty result list keeps the animator on its current child
                            // and builds no list.
                            if (dataBean.getResults() != null && dataBean.getResults().size() > 0) {
                                // Switches the view animator to its second child, which holds the
                                // plan list.
                                binding.viewAnimator.setDisplayedChild(1);
                                setAdapter(dataBean.getResults());

                            } else {
                                Log.e(TAG, "onSuccessResponse: ");
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }

    /**
     * Asks Play for details of every plan's subscription id in one SUBS query, attaches each match
     * to its plan, then hands the plans to setData.
     */
    private void setAdapter(ArrayList<PlanBean.Result> arrayList) {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (PlanBean.Result bean : arrayList) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(bean.getSubscriptionId())
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());
        }

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                // An empty answer still shows the plans, but with no details attached, so tapping
                // buy gives the support toast rather than a purchase.
                if (list.size() > 0) {
                    for (PlanBean.Result market : arrayList) {
                        // A plan whose id Play did not return gets null here, which onBuyItem
                        // later treats as not purchasable.
                        ProductDetails skud = getSkuDetails(list, market);
                        market.setProductDetails(skud);
                    }
                    setData(arrayList);
                } else {
                    setData(arrayList);
                }
            }
        });
    }

    /**
     * Linear search returning the first product whose id equals the plan's subscription id, or
     * null when none does. With three plans and three products, that is at most nine comparisons
     * in all.
     */
    private ProductDetails getSkuDetails(List<ProductDetails> list, PlanBean.Result market) {
        for (ProductDetails sku : list) {
            if (market.getSubscriptionId().equals(sku.getProductId())) {
                return sku;
            }
        }
        return null;
    }

    /**
     * The product details callback may come off the main thread, so the RecyclerView is set up
     * through runOnUiThread. A new adapter replaces any earlier one on each call.
     */
    private void setData(ArrayList<PlanBean.Result> arrayList) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DateAssuranceAdapter adapter = new DateAssuranceAdapter(MembershipActivity.this, MembershipActivity.this);
                binding.rvMembership.setAdapter(adapter);
                binding.rvMembership.setLayoutManager(new LinearLayoutManager(MembershipActivity.this, RecyclerView.VERTICAL, false));
                adapter.addItemList(arrayList);
            }
        });
    }


    @Override
    public void onBuyItem(PlanBean.Result data, int position) {
        planBean = data;
        // Plans without Play details cannot start a billing flow, so a support toast is shown
        // instead, and no server order is created.
        if (data.getProductDetails() != null) {
            purchaseOrder(data, position);
        } else {
            Toast.makeText(this, getString(R.string.something_went_wrong_please_contact_support_team), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered in setClicks, so this is the only view handled.
        if (view.getId() == R.id.arrow_back) {
            onBackPressed();
        }
    }
}
