/*
 * Feeds voucher codes to ScanOrderActivity through onScanQRCodeSuccess, the delegate method a
 * decoded scan would call, and checks where each code leads: the resume screen with the voucher's
 * Data, a web page, or a refusal for a used code. The second test types a code on
 * VerificationCodeActivity and hands its result back to the scanner by hand, since Robolectric
 * does not pass results between separately built activities.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.biz.httputils.mode.Data;
import com.dorronor.shbbiz.activity.IdentifyWebViewActivity;
import com.dorronor.shbbiz.activity.ScanOrderActivity;
import com.dorronor.shbbiz.activity.VerificationCodeActivity;
import com.dorronor.shbbiz.activity.WaimaiResumeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class ScanTest extends ServerTest {

    private Intent scan(String code) {
        ScanOrderActivity activity = Robolectric.buildActivity(ScanOrderActivity.class).setup().get();
        // No camera frames are decoded in these tests, so the delegate method is called directly
        // with the code.
        activity.onScanQRCodeSuccess(code);
        // A good code finishes the scanner once the server's reply has started the next screen.
        await(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void scannedVoucherOpensItsScreenOrPage() {
        login();
        Intent voucher = scan("88880001");
        assertEquals(WaimaiResumeActivity.class.getName(), voucher.getComponent().getClassName());
        // The voucher travels as a Serializable Data extra whose title comes from the server's
        // seeded data.
        assertEquals("双人套餐", ((Data) voucher.getSerializableExtra("data")).title);
        Activity resume = Robolectric.buildActivity(WaimaiResumeActivity.class, voucher).setup().get();
        // The first child of fl_content is a TextView that must list the title, the code and the
        // price.
        String shown = ((TextView) ((ViewGroup) resume.findViewById(R.id.fl_content)).getChildAt(0)).getText().toString();
        assertTrue(shown, shown.contains("双人套餐") && shown.contains("88880001") && shown.contains("58.00"));

        // 88880003 leads to a web page instead of the resume screen, with the code passed in the
        // url's query.
        Intent web = scan("88880003");
        assertEquals(IdentifyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("/page/quan?code=88880003"));

        // a used code is refused and the scanner stays
        ScanOrderActivity again = Robolectric.buildActivity(ScanOrderActivity.class).setup().get();
        // The first scan used 88880001, so the server now refuses it and the scanner stays open.
        again.onScanQRCodeSuccess("88880001");
        await(() -> "券码无效或已使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void typedCodeReturnsToScannerAndOpensVoucher() {
        login();
        ScanOrderActivity scanner = Robolectric.buildActivity(ScanOrderActivity.class).setup().get();
        click(scanner, R.id.tv_input);
        // tv_input starts the code screen for a result, so the typed code comes back to the
        // scanner as an activity result.
        ShadowActivity.IntentForResult input = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(VerificationCodeActivity.class.getName(), input.intent.getComponent().getClassName());

        VerificationCodeActivity typing = Robolectric.buildActivity(VerificationCodeActivity.class, input.intent).setup().get();
        click(typing, R.id.bt_confirm);
        // An empty confirm only shows a toast; a typed code finishes the screen only after an
        // await, so it waits on a reply before returning RESULT_OK.
        assertEquals("请输入券码", ShadowToast.getTextOfLatestToast());
        type(typing, R.id.et_input, "88880002");
        click(typing, R.id.bt_confirm);
        await(typing::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(typing).getResultCode());

        // The result intent is handed back by hand; from it the scanner opens the voucher screen
        // and finishes itself.
        shadowOf(scanner).receiveResult(input.intent, Activity.RESULT_OK, shadowOf(typing).getResultIntent());
        Intent voucher = shadowOf(scanner).getNextStartedActivity();
        assertEquals(WaimaiResumeActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals("单人午餐", ((Data) voucher.getSerializableExtra("data")).title);
        assertTrue(scanner.isFinishing());
    }
}
