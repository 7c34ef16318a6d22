/*
 * Robolectric tests of registration and login against the stub merchant server from ServerTest,
 * whose type, click and await helpers drive the screens. The register test covers mobile length,
 * the image-code gate on a second SMS, the agreement check, password length and the hand-off to
 * the identify page. The login tests cover an empty password, a success that stores token and
 * user, and a wrong password that stores nothing.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.biz.httputils.mode.Data;
import com.dorronor.shbbiz.activity.IdentifyWebViewActivity;
import com.dorronor.shbbiz.activity.MainActivity;
import com.dorronor.shbbiz.activity.RegisterActivity;
import com.dorronor.shbbiz.activity.ShopingActivity;
import com.dorronor.shbbiz.model.Api;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.MerchantServer;

public class AccountTest extends ServerTest {

    @Test
    public void registerWithSmsAndImageCodeOpensIdentifyPage() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Button obtain = activity.findViewById(R.id.bt_obtain_code);
        // Seven digits, so the mobile check fails before any request and only a toast appears.
        type(activity, R.id.et_mobile, "1390000");
        click(activity, R.id.bt_obtain_code);
        assertEquals("手机号长度为11位", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_mobile, "13900000001");
        click(activity, R.id.bt_obtain_code);
        // A disabled obtain button shows that the first code was sent and the countdown has
        // started.
        await(() -> !obtain.isEnabled());
        // a second code for the same mobile needs an image code first
        activity.sendVerifyCode();
        // The popup appears asynchronously, so the test waits for it before reading it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The first SMS code is kept to prove that a new one is issued; the field then gets the
        // first image code the stub holds.
        String firstSms = server.smsCodes.get("13900000001");
        ((EditText) popup.getContentView().findViewById(R.id.et_image_code)).setText(server.imageCodes.iterator().next());
        // Counting toasts lets the wait below detect the toast that follows the new SMS request.
        int toasts = ShadowToast.shownToastCount();
        popup.getContentView().findViewById(R.id.bt_image_confirm).performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);
        // A changed stored code shows that the second send reached the server.
        assertFalse(firstSms.equals(server.smsCodes.get("13900000001")));

        type(activity, R.id.et_verify_code, server.smsCodes.get("13900000001"));
        type(activity, R.id.et_password, "12345");
        click(activity, R.id.bt_commit);
        // The count includes only the SMS result toast; committing without the agreement adds no
        // toast.
        assertEquals("no agreement, no check", toasts + 1, ShadowToast.shownToastCount());
        // Ticking the agreement switches the commit button and the checkbox to their active art.
        click(activity, R.id.ll_register);
        assertEquals(R.drawable.bg_common_blu, shadowOf(activity.findViewById(R.id.bt_commit).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.checkbox_on_bg, shadowOf(activity.findViewById(R.id.iv_register).getBackground()).getCreatedFromResId());
        click(activity, R.id.bt_commit);
        // A five-digit password is refused on the device, with no request.
        assertEquals("密码不小于6位", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_password, "654321");
        click(activity, R.id.bt_commit);
        // A successful registration finishes the screen.
        await(activity::isFinishing);
        // The token in memory equals the token stored in Hawk.
        assertEquals(Api.TOKEN, Hawk.get("token"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentifyWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The identify page is opened with Api.IDENTIFY as its "url" extra.
        assertEquals(Api.IDENTIFY, next.getStringExtra("url"));
    }

    @Test
    public void loginStoresUserAndTokenAndOpensMain() {
        // The login screen gets the stub's seeded mobile as its "mobile" extra, the same extra
        // goLogin sets.
        Intent intent = new Intent().putExtra("mobile", MerchantServer.SEED_MOBILE);
        ShopingActivity activity = Robolectric.buildActivity(ShopingActivity.class, intent).setup().get();
        click(activity, R.id.bt_login);
        // An empty password is refused before any request.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_login_user_pwd, MerchantServer.SEED_PASSWORD);
        click(activity, R.id.bt_login);
        await(activity::isFinishing);
        assertEquals(Api.TOKEN, Hawk.get("token"));
        // The stored user carries the mobile that was used to log in.
        assertEquals(MerchantServer.SEED_MOBILE, ((Data) Hawk.get("user")).mobile);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        Intent intent = new Intent().putExtra("mobile", MerchantServer.SEED_MOBILE);
        ShopingActivity activity = Robolectric.buildActivity(ShopingActivity.class, intent).setup().get();
        type(activity, R.id.et_login_user_pwd, "000000");
        click(activity, R.id.bt_login);
        // The response is asynchronous, so the test waits for the error toast itself.
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A failed login leaves no token in storage.
        assertTrue(!Hawk.contains("token"));
    }
}
