/*
 * Shows a portal page for one user inside a WebView, at an address made of Constants.PORTAL_URL
 * followed by the userId from the launching intent. loadWebView installs a WebViewClient that
 * keeps tapped links inside the view, shows the progress bar while a page loads and hides it when
 * the page finishes. A load error reveals a retry button, and its click restores the progress bar
 * and runs loadWebView again. The back key steps back through the page history before it closes
 * the screen.
 */
package com.ralterex.mobileapp.ui.home.profile.team

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralterex.mobileapp.config.BaseActivity
import com.ralterex.mobileapp.config.Constants
import com.ralterex.mobileapp.databinding.ActivityTeamBinding

class TeamActivity : BaseActivity() {
    lateinit var binding: ActivityTeamBinding
    var isError: Boolean = false
    var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding = ActivityTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Team")
        // The intent must carry a "userId" string extra; without it the !! throws and the activity
        // fails to start.
        userId = intent.getStringExtra("userId")!!

        // JavaScript is on, and the wide-viewport and overview settings fit the page to the screen
        // width; pinch zoom works while the on-screen zoom buttons stay hidden.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.btnNoInternet.setOnClickListener {
            binding.pbHome.visibility = View.VISIBLE
            binding.btnNoInternet.visibility = View.GONE
            isError = false
            loadWebView()
        }
        isError = false
        loadWebView()
    }

    private fun loadWebView() {
        val url =
            Constants.PORTAL_URL + userId
        Log.e("url", url)
        // Each call installs a new client in place of the earlier one, so a retry starts with
        // fresh callbacks.
        binding.webView.webViewClient = object : WebViewClient() {

            // Returning true after loadUrl keeps a tapped link in this WebView instead of handing
            // it to another app, and the progress bar shows until onPageFinished hides it.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                binding.pbHome.visibility = View.VISIBLE
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.webView.visibility = View.VISIBLE
                binding.pbHome.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.e("error", error.toString())
                isError = true
                binding.btnNoInternet.visibility = View.VISIBLE
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event is handled; for back, returning true consumes the key so the default
        // handling does not also close the activity while history remains.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        finish()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
