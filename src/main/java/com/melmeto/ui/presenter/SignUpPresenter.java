/*
 * Shows the sign-up web page inside the screen: setView binds the web view and toolbar, enables
 * JavaScript, loads the address held in string resources and sets the toolbar title and subtitle.
 */
package com.melmeto.ui.presenter;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.callback.PresenterCallback;
import com.melmeto.widget.MetroToolbar;

public class SignUpPresenter {

    Context context;
    PresenterCallback presenterCallback;

    @InjectView(R.id.webView)
    WebView webView;

    @InjectView(R.id.toolbar)
    MetroToolbar toolbar;

    public SignUpPresenter(Context context, PresenterCallback presenterCallback) {
        this.context = context;
        this.presenterCallback = presenterCallback;
    }

    public void setView(View view) {
        ButterKnife.inject(this, view);

        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient attached, link navigation stays inside this WebView instead
        // of handing the URL to another app.
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(context.getResources().getString(R.string.sign_up_url));

        // initialize toolbar
        toolbar.setTitle(R.string.sign_up_header);
        toolbar.setSubtitle(R.string.sign_up_sub_header);
    }
}
