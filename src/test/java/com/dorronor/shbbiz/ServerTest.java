/*
 * Base for the tests that need a server: before each test it starts a MerchantServer and points
 * Api.BASE_URL_NOHTTP at its port, and after each test it idles the looper, dismisses any progress
 * dialog and stops the server. Subclasses call login to get a token through the real login screen,
 * click and type to drive views, and await to wait for replies handled on the main looper.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dorronor.shbbiz.activity.ShopingActivity;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.MerchantServer;

/**
 * Runs each test against its own merchant stand-in on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected MerchantServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for any free port, so tests don't collide on a fixed one; the port actually
        // chosen is read back after start.
        server = new MerchantServer(0);
        server.start();
        // Every screen built after this point sends its requests to this test's server.
        Api.BASE_URL_NOHTTP = "127.0.0.1:" + server.getPort();
    }

    @After
    public void stopServer() {
        // lets the binders' shared debounce flag come back before the next test
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialogUtil.dismiss();
        server.stop();
    }

    /** Runs the main looper until done holds, as replies arrive. */
    protected static void await(BooleanSupplier done) {
        // The wait is capped at ten seconds of wall time; each round idles the looper, checks the
        // condition, then sleeps 20 ms so replies from other threads can be posted.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // The deadline is tested after the condition, so a condition met on the last idle
            // still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs in the seeded shop through the login screen; returns the token it stored. */
    protected String login() {
        // The login screen takes the phone number from this extra, so only the password has to be
        // typed.
        Intent intent = new Intent().putExtra("mobile", MerchantServer.SEED_MOBILE);
        ShopingActivity activity = Robolectric.buildActivity(ShopingActivity.class, intent).setup().get();
        type(activity, R.id.et_login_user_pwd, MerchantServer.SEED_PASSWORD);
        click(activity, R.id.bt_login);
        // Login counts as done once the token is stored in Hawk.
        await(() -> Hawk.contains("token"));
        return Hawk.get("token");
    }

    /** Clicks as a user does, after the binders' debounce of the last click has passed. */
    protected static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
