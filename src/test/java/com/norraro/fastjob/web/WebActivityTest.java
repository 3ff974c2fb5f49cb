/*
 * Checks the in-app web screen: the URL and title it is opened with, the error view shown only
 * when the page itself fails to load or no URL is given, and the page's own title used only when
 * no title was passed. Tests either reach the screen through a login link or build it directly
 * with title and url extras, then call the WebView's client callbacks through Robolectric shadows.
 */
package com.norraro.fastjob.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.norraro.fastjob.App;
import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.login.LoginActivity;
import com.norraro.fastjob.net.Api;
import com.norraro.fastjob.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
    }

    /**
     * Builds and sets up the screen directly from an intent, with no screen behind it.
     */
    private static WebActivity open(String title, String url) {
        return Robolectric.buildActivity(WebActivity.class, new Intent(App.getContext(), WebActivity.class)
                .putExtra("title", title).putExtra("url", url)).setup().get();
    }

    private static WebView page(WebActivity activity) {
        // The WebView is the first child of llContent.
        return (WebView) activity.getBinding().llContent.getChildAt(0);
    }

    /** What the WebView reports for a failed load of the page or of one of its parts. */
    private static void fail(WebView view, boolean mainFrame) {
        // Reports a load error straight to the screen's WebViewClient; mainFrame says whether the
        // failed request was the page itself or one of its parts, and the error argument is null.
        shadowOf(view).getWebViewClient().onReceivedError(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://127.0.0.1:1/x"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, null);
    }

    @Test
    public void agreementLinkShowsItsTitleAndPage() {
        AppDriver driver = new AppDriver().launch(LoginActivity.class);
        driver.click("《隐私协议》");
        WebActivity web = (WebActivity) driver.current();
        assertTrue(driver.texts().contains("隐私协议"));
        assertEquals(Api.private_agreement, shadowOf(page(web)).getLastLoadedUrl());
        assertEquals(View.GONE, web.getBinding().llError.getRoot().getVisibility());
    }

    @Test
    public void errorViewReplacesThePageOnlyWhenThePageItselfFails() {
        WebActivity web = open("商务合作", System.getProperty("fastjob.domain") + "pages/cooperation");
        fail(page(web), false);
        // A failed part of the page leaves the page shown and the error view hidden.
        assertEquals(View.GONE, web.getBinding().llError.getRoot().getVisibility());
        fail(page(web), true);
        assertEquals(View.VISIBLE, web.getBinding().llError.getRoot().getVisibility());
        // When the page itself fails, the error view replaces the WebView.
        assertEquals(View.GONE, page(web).getVisibility());

        // An empty URL shows the error view as soon as the screen is set up.
        assertEquals(View.VISIBLE, open("商务合作", "").getBinding().llError.getRoot().getVisibility());
    }

    @Test
    public void withoutATitleThePagesOwnTitleIsShown() {
        WebActivity web = open("", System.getProperty("fastjob.domain") + "pages/fx-safety");
        shadowOf(page(web)).getWebChromeClient().onReceivedTitle(page(web), "防骗指南");
        // With an empty title extra, the title the page reports fills the toolbar.
        assertEquals("防骗指南", web.getBinding().tabLayout.toolbarTitle.getText().toString());
        web = open("商务合作", System.getProperty("fastjob.domain") + "pages/cooperation");
        shadowOf(page(web)).getWebChromeClient().onReceivedTitle(page(web), "合作");
        // With a title extra, the page's own title is ignored.
        assertEquals("商务合作", web.getBinding().tabLayout.toolbarTitle.getText().toString());
    }
}
