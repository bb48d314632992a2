/*
 * Loads url into the given WebView as soon as the object is constructed, with JavaScript and DOM
 * storage enabled. loadingState starts as LOADING and becomes NORMAL after a page finishes.
 */
package com.melmeto.ui.model

import android.databinding.ObservableField
import android.webkit.WebView
import android.webkit.WebViewClient

import com.melmeto.ui.model.common.LoadingStates

class WebViewActivityViewModel(val webView: WebView,
                               val url: String) {

    val loadingState = ObservableField<LoadingStates>(LoadingStates.LOADING)

    val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Nothing here sets the state back to LOADING on a later navigation.
            loadingState.set(LoadingStates.NORMAL)
        }
    }

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The client is attached before loadUrl so that the first page's finish is caught.
        webView.setWebViewClient(webViewClient)
        webView.loadUrl(url)
    }

}
