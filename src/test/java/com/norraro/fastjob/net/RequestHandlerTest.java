/*
 * Checks how failed requests are reported, using the saved-jobs screen as the request to fail.
 * Without a login the service refuses it and its own message is toasted; with the domain pointed
 * at a closed port, the app's connection-error string is toasted instead.
 */
package com.norraro.fastjob.net;

import static org.junit.Assert.assertEquals;

import com.norraro.fastjob.App;
import com.norraro.fastjob.AppDriver;
import com.norraro.fastjob.R;
import com.norraro.fastjob.collect.CollectActivity;
import com.norraro.fastjob.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestHandlerTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SPUtils.getInstance().clear();
    }

    @Test
    public void refusedRequestShowsTheServicesMessage() {
        // No login: the service refuses the saved-jobs list.
        new AppDriver().launch(CollectActivity.class);
        // The toast text is the message the service sent back with its refusal.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServiceShowsTheConnectionMessage() {
        String domain = System.getProperty("fastjob.domain");
        // Port 1 on loopback has no listener, so the connection fails at once; the finally block
        // restores the domain so later tests reach the service again.
        System.setProperty("fastjob.domain", "http://127.0.0.1:1/");
        try {
            new AppDriver().launch(CollectActivity.class);
        } finally {
            System.setProperty("fastjob.domain", domain);
        }
        assertEquals(App.getContext().getString(R.string.http_server_error), ShadowToast.getTextOfLatestToast());
    }
}
