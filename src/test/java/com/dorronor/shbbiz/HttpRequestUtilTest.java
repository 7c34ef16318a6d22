/*
 * Drives HttpRequestUtil.httpRequest against the MerchantServer set up by ServerTest and checks
 * which of the three callbacks each kind of reply reaches: a good reply, a missing token, a
 * business error, a bad HTTP status, a body that is not JSON and a stopped server. The private
 * request helper blocks in await until one callback has written its tag, so each assertion sees a
 * finished request.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HttpRequestUtilTest extends ServerTest {

    /** Records which callback a reply reached: "success", "login" or "failure code". */
    private String request(String url, String body) {
        // A one-slot array lets the anonymous callback write the outcome that this method reads
        // after await; it stays null until a callback runs, which is what await polls for.
        final String[] result = new String[1];
        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                result[0] = "success";
            }

            @Override
            public void onFailure(int code, String message) {
                result[0] = "failure " + code;
            }

            @Override
            public void goLogin() {
                result[0] = "login";
            }
        });
        await(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void repliesReachTheirCallbacks() {
        assertEquals("success", request("magic/version", "{}"));
        // no token: error 101
        assertEquals("login", request("biz/shop/shop/info", "{}"));
        // a business error shows its message and fails with its code
        assertEquals("failure 1", request("biz/account/login", "{\"mobile\":\"13800000000\",\"passwd\":\"x\"}"));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // an HTTP status other than 200, and a body that isn't the reply JSON
        assertEquals("failure 400", request("magic/version", "not json"));
        assertEquals("failure -1", request("page/about.html", "{}"));
    }

    @Test
    public void deadServerFails() {
        server.stop();
        // With the server stopped, the connection failure reaches onFailure with code -1, the same
        // code an HTML body gets above.
        assertEquals("failure -1", request("magic/version", "{}"));
    }
}
