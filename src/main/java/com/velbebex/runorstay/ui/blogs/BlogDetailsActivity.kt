/*
 * Shows one blog post passed in the launching Intent under BLOG_ITEM: its header image, title,
 * author, formatted modification date, and its HTML body rendered in a WebView. onCreate sets the
 * layout, applies window insets, wires the back button and then fills the views from the extra.
 * The WebView's client shows the progress indicator around page loads and reports failures in
 * onPageFinished to Crashlytics. It also keeps every link tap from navigating inside this view,
 * and hands non-blank URLs to WebViewActivity.
 */
package com.velbebex.runorstay.ui.blogs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.velbebex.runorstay.R
import com.velbebex.runorstay.app.BaseActivity
import com.velbebex.runorstay.databinding.ActivityBlogDetailsBinding
import com.velbebex.runorstay.model.BlogListResponse
import com.velbebex.runorstay.ui.webView.WebViewActivity
import com.velbebex.runorstay.utlis.DateUtils
import com.velbebex.runorstay.utlis.setWindowInsets

class BlogDetailsActivity : BaseActivity(), View.OnClickListener {


    /**
     * Inflated on first use in onCreate; no synchronisation is used because only the main thread
     * touches it.
     */
    private val binding: ActivityBlogDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBlogDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setWindowInsets(this,binding.container)
        setClicks()
        // A missing extra gives null, which setData tolerates through safe calls; setting null
        // text leaves the text views empty.
        setData(intent.extras?.getParcelable("BLOG_ITEM"))
    }

    fun setClicks(){
        binding.ivBack.visibility =  View.VISIBLE
        binding.ivBack.setOnClickListener(this)
    }

    fun setData(item :BlogListResponse.BlogListResponseItem?){

        Glide.with(this)
            .load(item?.image)
            .placeholder(R.drawable.placeholder)
            .apply(
                RequestOptions().centerCrop()
            )
            .transition(
                DrawableTransitionOptions.withCrossFade()
            )
            .into(binding.ivImage)

        binding.tvTitle.text = item?.title
        binding.tvAuthor.text = item?.authorName
        binding.tvDate.text = DateUtils().formatDate(item?.postModified)
        loadWebView(item?.postContent)

    }

    fun loadWebView(htmlData: String?) {

        // Null or empty HTML skips all WebView setup, so the body area stays blank.
        if (!htmlData.isNullOrEmpty() && htmlData.isNotEmpty()) {
            // JavaScript and DOM storage are switched on so that scripts embedded in the article
            // HTML can run.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true

            binding.webView.webViewClient = MyyWebClient()
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            // With a null base URL the content is loaded as about:blank, so relative links in the
            // HTML have no site to resolve against.
            binding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)

        }
    }

    override fun onClick(v: View?) {
        // The comparison is against the back button's view instance, so clicks from any other view
        // are ignored.
        if (v == binding.ivBack) {
            onBackPressedDispatcher.onBackPressed()
        }
    }
    inner class MyyWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            try {
                // Errors from showing the progress indicator are only printed, so a failure there
                // never interrupts the page load.
                showProgress()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            try {
                hideProgress()

                // The background is set transparent again once content is in place, so the
                // activity's background shows through the article.
                view.setBackgroundColor(Color.TRANSPARENT)
            } catch (e: Exception) {
                // The custom key tags the Crashlytics report with where the exception arose before
                // the exception is recorded.
                Firebase.crashlytics.setCustomKey("article_activity", "onPageFinished")
                Firebase.crashlytics.recordException(e)
                e.printStackTrace()
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Delegates to the default, which intercepts nothing, so every resource loads
            // normally.
            return super.shouldInterceptRequest(view, request)
        }

        // Links clicked inside the article open in WebViewActivity instead of this view
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Log.e("BlogDetails_url", "shouldOverrideUrlLoading: url -> $url")
            // URLs containing about:blank are not forwarded, since that is the blank page the
            // article was loaded as, not a link.
            if (url != null && !url.contains("about:blank")) {
                startActivity(
                    Intent(this@BlogDetailsActivity, WebViewActivity::class.java)
                        .putExtra("1", url)
                )
            }
            // Returning true in every case means the WebView itself never navigates away from the
            // article.
            return true
        }
    }
}
