/*
 * Shows a web page in a full-screen WebView, with the address passed in the "url" intent extra
 * that the companion factories put in. The WebView is set up once in onCreate. A WebChromeClient
 * then keeps the progress bar in step with loading and copies each page title into the activity
 * title. The WebView is destroyed together with the activity.
 */
package quasara.view.ui.browser

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import quasara.view.base.BaseActivity
import net.peldevia.bsms.databinding.AppBrowserActivityBinding

class BrowserActivity : BaseActivity() {
    private lateinit var binding: AppBrowserActivityBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppBrowserActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.setSupportZoom(false)
            settings.displayZoomControls = false
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            // Pages are always fetched from the network and never served from the WebView cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    binding.progressBar.progress = newProgress
                    // The bar shows while a page loads and hides once it is complete: progress 40
                    // keeps it visible, 100 hides it.
                    binding.progressBar.visibility =
                        if (newProgress == 100) View.GONE else View.VISIBLE

                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    setTitle(title)
                }
            }
        }
        // A missing or empty extra loads nothing, so the WebView stays blank.
        val address = intent?.getStringExtra("url")
        if (!address.isNullOrEmpty()) {
            binding.webView.loadUrl(address)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding was assigned in onCreate, so the WebView it holds can be released here.
        binding.webView.destroy()
    }

    companion object {
        fun newIntent(context: Context, url: String): Intent {
            return Intent().apply {
                putExtra("url", url)
                setClass(context, BrowserActivity::class.java)
            }
        }

        /**
         * Same as newIntent; both names build an identical intent.
         */
        fun getIntent(context: Context, url: String): Intent = newIntent(context, url)
    }
}
