/*
 * Logs in, opens ShopSettingActivity against MerchantServer and follows its rows: the catering
 * license row passes the loaded Verify data on, and the bulletin row opens an editor whose saved
 * text must come back on the next open after a reload. It also checks that only a RefreshEvent
 * carrying shop_set makes the screen reload.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.biz.httputils.mode.Verify;
import com.dorronor.shbbiz.activity.BulletinManagerActivity;
import com.dorronor.shbbiz.activity.CateringLicenseActivity;
import com.dorronor.shbbiz.activity.ShopSettingActivity;
import com.dorronor.shbbiz.model.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class ShopSettingTest extends ServerTest {

    @Test
    public void loadsInfoAndKeepsEditedBulletin() {
        login();
        ShopSettingActivity activity = Robolectric.buildActivity(ShopSettingActivity.class).setup().get();
        TextView push = activity.findViewById(R.id.tv_push);
        // tv_push shows the loaded push setting, so its text marks the end of the first load.
        await(() -> "已开启".equals(push.getText().toString()));

        click(activity, R.id.ll_catering_license);
        Intent verify = shadowOf(activity).getNextStartedActivity();
        assertEquals(CateringLicenseActivity.class.getName(), verify.getComponent().getClassName());
        // The Verify object from the info reply is passed on as a Serializable extra.
        assertEquals("已认证", ((Verify) verify.getSerializableExtra("verify")).catering);

        click(activity, R.id.ll_bulletin);
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BulletinManagerActivity.class.getName(), edit.intent.getComponent().getClassName());
        BulletinManagerActivity bulletin = Robolectric.buildActivity(BulletinManagerActivity.class, edit.intent).setup().get();
        type(bulletin, R.id.et_input, "周一至周五满30减5");
        click(bulletin, R.id.bt_confirm);
        // The editor finishes only after an await, that is once its save request has been
        // answered.
        await(bulletin::isFinishing);

        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(bulletin).getResultIntent());
        // another screen's refresh is ignored; "shop_set" reloads
        push.setText("");
        EventBus.getDefault().post(new RefreshEvent("0"));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the still-empty text proves the "0" event started no reload.
        assertEquals("", push.getText().toString());
        EventBus.getDefault().post(new RefreshEvent("shop_set"));
        await(() -> "已开启".equals(push.getText().toString()));
        click(activity, R.id.ll_bulletin);
        // The bulletin row passes the reloaded text as the info extra, so the edit was kept by the
        // server, not only by the old screen.
        assertEquals("周一至周五满30减5", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("info"));
    }
}
