/*
 * Checks the feedback screen against the stub server. With content but no phone, nothing is sent.
 * With content and phone, the request carries both. After login, the shop's phone is sent without
 * typing one.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorronor.shbbiz.activity.ReportServiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends ServerTest {

    @Test
    public void feedbackNeedsContentAndPhone() {
        ReportServiceActivity activity = Robolectric.buildActivity(ReportServiceActivity.class).setup().get();
        type(activity, R.id.content, "出餐提醒声音太小");
        activity.findViewById(R.id.submit_bt).performClick();
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        // No request reached the stub server.
        assertTrue(server.feedback.isEmpty());

        type(activity, R.id.phone, "13800000000");
        activity.findViewById(R.id.submit_bt).performClick();
        await(activity::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The stub records each feedback body as a map keyed by field name.
        assertEquals("出餐提醒声音太小", server.feedback.get(0).get("content"));
        assertEquals("13800000000", server.feedback.get(0).get("mobile"));
    }

    @Test
    public void feedbackSendsTheShopPhone() {
        // Logging in supplies the mobile, so no phone is typed in this test.
        login();
        ReportServiceActivity activity = Robolectric.buildActivity(ReportServiceActivity.class).setup().get();
        type(activity, R.id.content, "打印机断开");
        activity.findViewById(R.id.submit_bt).performClick();
        await(activity::isFinishing);
        // The sent mobile equals the logged-in shop's phone.
        assertEquals("13800000000", server.feedback.get(0).get("mobile"));
    }
}
