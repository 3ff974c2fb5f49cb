/*
 * Activity that loads the "url" extra into a WebView it creates and adds to llContent, with the
 * "title" extra in the title bar. A main-frame load error and a missing URL both lead to
 * showError, which swaps the WebView for llError. The WebChromeClient fills the title bar from the
 * page when no title was passed, and onDestroy detaches and destroys the WebView.
 */
package com.norraro.fastjob.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norraro.fastjob.base.BaseActivity;
import com.norraro.fastjob.databinding.ActivityWebBinding;

/**
 * Shows one web page under the title bar. When the page itself cannot be loaded (or there is no
 * URL) the error view replaces it.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    private WebView webView;

    /**
     * An empty title shows the page's own title once it is known.
     */
    public static void start(Context context, String title, String url) {
        // These extra keys must match the ones onCreate reads.
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("title", title)
                .putExtra("url", url));
    }

    @Override
    public ActivityWebBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityWebBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A null or empty title leaves the bar blank until the page reports its own title.
        getBinding().tabLayout.toolbarTitle.setText(title);

        // Created in code rather than from the layout, and sized to fill llContent in both
        // directions.
        webView = new WebView(this);
        getBinding().llContent.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // JavaScript and DOM storage (localStorage and sessionStorage) are turned on for pages
        // that rely on them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed images or scripts inside the page do not count.
                if (request.isForMainFrame()) {
                    showError();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Reads the title captured in onCreate, so a passed title is never replaced.
                if (TextUtils.isEmpty(title)) {
                    getBinding().tabLayout.toolbarTitle.setText(pageTitle);
                }
            }
        });

        if (TextUtils.isEmpty(url)) {
            // Without a URL nothing is loaded and the error view shows straight away.
            showError();
        } else {
            webView.loadUrl(url);
        }
    }

    private void showError() {
        webView.setVisibility(View.GONE);
        getBinding().llError.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy is called on it.
        getBinding().llContent.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
