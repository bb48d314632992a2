/*
 * Fetches a login URL from ClaimsService as soon as the model is created, loads it in the given
 * WebView, and exposes a loading state for binding. The state starts as LOADING, becomes ERROR if
 * the URL request fails, and becomes NORMAL when the WebView finishes a page.
 */
package com.melmeto.ui.model;

import android.databinding.ObservableField;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melmeto.lib.service.ClaimsService;
import com.melmeto.response.LoginTokenUrlResponse;
import com.melmeto.ui.model.common.LoadingStates;

import timber.log.Timber;

public class EditPolicyActivityViewModel {
    public final ObservableField<LoadingStates> loadingState = new ObservableField<>(LoadingStates.LOADING);
    WebView webView;
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            loadingState.set(LoadingStates.NORMAL);
        }
    };
    private ClaimsService claimsService;

    public EditPolicyActivityViewModel(final ClaimsService claimsService, WebView webView) {
        this.claimsService = claimsService;
        this.webView = webView;
        getTokenAndLoadPage();
    }

    private void getTokenAndLoadPage() {
        claimsService.getLoginTokenUrl().subscribe((LoginTokenUrlResponse loginTokenUrlResponse) -> {
            // Settings and the client are applied before loadUrl so the first page already runs
            // with them. onPageFinished also fires for later pages, setting NORMAL again.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(webViewClient);
            webView.loadUrl(loginTokenUrlResponse.loginUrl);
        }, (Throwable throwable) -> {
            loadingState.set(LoadingStates.ERROR);
            Timber.e(throwable, "Error getting login token URL");
        });
    }
}
