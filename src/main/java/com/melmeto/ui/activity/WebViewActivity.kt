/*
 * Shows a single web page whose URL arrives in the EXTRA_URL intent extra. onCreate first injects
 * through a graph extended with WebViewActivityModule. It then inflates the data-binding layout,
 * makes its toolbar the action bar with an up arrow, and hands the WebView and URL to a view model
 * bound to the layout. Back, the toolbar arrow and logout all finish the activity.
 */
package com.melmeto.ui.activity

import android.os.Bundle
import com.melmeto.base.ButteredFragmentActivity
import com.melmeto.databinding.ActivityWebViewBinding
import com.melmeto.ui.model.WebViewActivityViewModel
import dagger.ObjectGraph
import timber.log.Timber

public class WebViewActivity : ButteredFragmentActivity() {

    companion object {
        /**
         * The URL of the web page to load
         */
        public const val EXTRA_URL: String = "com.melmeto.ui.activity.WebViewActivity.EXTRA_URL"
    }

    public lateinit var binding: ActivityWebViewBinding

    public var objectGraph: ObjectGraph? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super<ButteredFragmentActivity>.onCreate(savedInstanceState)

        objectGraph = activityGraph.plus(WebViewActivityModule())
        objectGraph?.inject(this)

        // contentRoot, not getRoot, becomes the content view; toolbar and webView come from the
        // same binding.
        binding = ActivityWebViewBinding.inflate(getLayoutInflater())
        setContentView(binding.contentRoot)
        setSupportActionBar(binding.toolbar)
        val actionBar = getSupportActionBar()
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowCustomEnabled(true)
        }

        // Callers must put this extra in the intent. Without it, the error is logged and onCreate
        // throws, so the screen never shows.
        val url = getIntent().getStringExtra(EXTRA_URL)
        if (url == null) {
            Timber.e("No URL provided in extras. Use WebViewActivity.EXTRA_URL")
            throw IllegalArgumentException(Unit.toString())
        }

        // The arrow goes through onBackPressed, so it closes the screen the same way the back key
        // does.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        val viewModel = WebViewActivityViewModel(binding.webView, url)
        binding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        // The reference to the extended graph is cleared before the superclass tears down.
        objectGraph = null
        super<ButteredFragmentActivity>.onDestroy()
    }

    override fun onLogoutReceived() {
        finish()
    }

    /**
     * Back closes the activity outright rather than using the superclass's back handling.
     */
    override fun onBackPressed() {
        finish()
    }

}
