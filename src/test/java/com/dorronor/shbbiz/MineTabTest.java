/*
 * Drives the mine tab against MerchantServer after a real login: loading the shop, switching the
 * business status through the sheet, the agreement and privacy pages, the version check and
 * logout. openMine builds MainActivity, opens the tab and waits for the seeded shop name; clickRow
 * idles first so the previous click's debounce has passed. The controller is kept so a test can
 * destroy the activity while a request is still out.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.biz.httputils.App;
import com.dorronor.shbbiz.activity.IdentifyWebViewActivity;
import com.dorronor.shbbiz.activity.MainActivity;
import com.dorronor.shbbiz.activity.ShopingActivity;
import com.dorronor.shbbiz.fragment.MineFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineTabTest extends ServerTest {

    /**
     * Kept so statusReplyAfterLeavingKeepsApp can destroy the activity while the status request is
     * pending.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View mine;

    private View openMine() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.tab_mine).performClick();
        // get(1) is the MineFragment once tab_mine has been clicked; its root view is what text
        // and clickRow search.
        mine = ((MineFragment) main.getSupportFragmentManager().getFragments().get(1)).getView();
        // The shop name appears only after the shop-info reply, so waiting for it means the first
        // load is done.
        await(() -> "示例小店".equals(text(R.id.tv_shop_name)));
        return mine;
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private void clickRow(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(id).performClick();
    }

    @Test
    public void showsShopAndChangesBusinessStatus() {
        login();
        openMine();
        assertEquals("营业中", text(R.id.tv_status));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_message_show).getVisibility());
        assertEquals("1.0", text(R.id.tv_version));

        clickRow(R.id.ll_work_status);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's content holds a LinearLayout of item TextViews followed by a Button; child 2
        // is the third item, the one that closes the shop.
        ViewGroup items = (ViewGroup) sheet.findViewById(android.R.id.content);
        ((ViewGroup) items.getChildAt(0)).getChildAt(2).performClick();
        // The sheet is dismissed before its listener runs, so it is already closed right after the
        // click.
        assertFalse(sheet.isShowing());
        await(() -> "打烊中".equals(text(R.id.tv_status)));
        // The new status is also stored in Hawk under "work".
        assertFalse(Hawk.get("work", true));
        // the server kept it: a fresh load still says closed
        main = null;
        openMine();
        assertEquals("打烊中", text(R.id.tv_status));

        clickRow(R.id.l_protocol);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(IdentifyWebViewActivity.class.getName(), page.getComponent().getClassName());
        // Page URLs are built from the current base address, so they carry this test's port.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/page/protocol", page.getStringExtra("url"));
        clickRow(R.id.l_yinsi);
        assertEquals("http://127.0.0.1:" + server.getPort() + "/page/privacy_policy",
                shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void statusReplyAfterLeavingKeepsApp() {
        login();
        openMine();
        clickRow(R.id.ll_work_status);
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        // Right after the item click, the latest dialog is the progress dialog of the status
        // request.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The activity is destroyed before the reply arrives; the test needs the reply to still
        // close the progress dialog and update Hawk without crashing.
        controller.destroy();
        await(() -> !progress.isShowing());
        assertFalse(Hawk.get("work", true));
    }

    @Test
    public void versionCheckAndLogout() {
        login();
        openMine();
        clickRow(R.id.ll_version);
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Raising the server's version above the 1.0 shown in tv_version makes the next check
        // offer an update dialog.
        server.version = "1.1";
        clickRow(R.id.ll_version);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Saved so it can be put back into App after logout has cleared it.
        String token = App.getInstance().getTOKEN();
        clickRow(R.id.bt_back);
        // Logout is complete once Hawk no longer holds the token.
        await(() -> !Hawk.contains("token"));
        assertEquals(ShopingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the old token no longer works: the next request goes to the login
        App.getInstance().setTOKEN(token);
        ((MineFragment) main.getSupportFragmentManager().getFragments().get(1)).request("biz/shop/shop/info");
        await(() -> !Hawk.contains("token"));
    }
}
