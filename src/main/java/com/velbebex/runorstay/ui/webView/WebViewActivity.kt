/*
 * Loads the address passed in the intent into an in-app WebView with JavaScript on. A progress
 * indicator shows from each page start to its finish. The inner client keeps every link inside
 * this view and leaves the screen when one particular address is reached.
 */
package com.velbebex.runorstay.ui.webView

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.velbebex.runorstay.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {

    lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webview.webViewClient = MyyWebClient()
        binding.webview.settings.javaScriptEnabled = true
        // Expects a string extra under key "1". Without it, the !! throws and the activity fails
        // to start.
        binding.webview.loadUrl(this.intent.getStringExtra("1")!!)
    }

    inner class MyyWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            binding.progress.visibility = View.GONE
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            if (url == "https://app-home.example/") {
                onBackPressed()
            }
            // Returning true stops the WebView from handling the URL itself, so the loadUrl call
            // above does the loading.
            return true
        }
    }
}
