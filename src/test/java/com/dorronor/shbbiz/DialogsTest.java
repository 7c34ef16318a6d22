/*
 * Robolectric tests of three dialogs hosted on a bare Activity: the tip dialog's empty-input
 * refusal and its two listeners, the call dialog's dial intents and hidden rider row, and the
 * classify dialog's single selection. The main looper is idled before each click and after each
 * test, so work posted to it has run before views are touched and before the test ends.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorronor.shbbiz.dialog.AddTipDialog;
import com.dorronor.shbbiz.dialog.CallPhoneDialog;
import com.dorronor.shbbiz.dialog.ClassifyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * A plain Activity is enough as the host, and its shadow records the activities that get
     * started.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so that pending posted work runs before the click.
     */
    private static void click(Dialog dialog, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(id).performClick();
    }

    @Test
    public void addTipRefusesEmptyThenHandsTextOn() {
        List<Object> given = new ArrayList<>();
        AddTipDialog dialog = new AddTipDialog(activity);
        dialog.setPositiveListener((view, o) -> given.add(o));
        dialog.setNegativeListener((view, o) -> given.add("cancel " + o));
        dialog.show();
        // With empty input there is a toast, the dialog stays open and no listener is called.
        click(dialog, R.id.tv_confirm);
        assertEquals("请输入小费", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing() && given.isEmpty());

        ((EditText) dialog.findViewById(R.id.et_msg)).setText("5");
        click(dialog, R.id.tv_confirm);
        assertFalse(dialog.isShowing());
        dialog.show();
        // This cancel id comes from the com.caihong.waimaibiz resources.
        click(dialog, com.caihong.waimaibiz.R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        // The positive listener received the text, and the negative listener received null as its
        // value.
        assertEquals(Arrays.asList("5", "cancel null"), given);
    }

    @Test
    public void callPhoneDialsEachNumber() {
        // The first number is dialled by bt_rider and the second by bt_call_customer.
        CallPhoneDialog dialog = new CallPhoneDialog(activity, "13700000001", "13700000002");
        dialog.show();
        click(dialog, R.id.bt_rider);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
        assertFalse(dialog.isShowing());
        dialog.show();
        click(dialog, R.id.bt_call_customer);
        assertEquals("tel:13700000002", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.show();
        click(dialog, R.id.bt_cancle);
        assertFalse(dialog.isShowing());
        // Cancel starts nothing; null means no further started activity was recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An empty first number hides bt_rider and its divider.
        CallPhoneDialog noRider = new CallPhoneDialog(activity, "", "13700000002");
        noRider.show();
        assertEquals(View.GONE, noRider.findViewById(R.id.bt_rider).getVisibility());
        assertEquals(View.GONE, noRider.findViewById(R.id.v_divider).getVisibility());
    }

    @Test
    public void classifyHandsOnTheChosenName() {
        List<String> chosen = new ArrayList<>();
        ClassifyDialog dialog = new ClassifyDialog(activity, Arrays.asList("热菜", "凉菜", "饮品"), chosen::add);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rv_list);
        // The RecyclerView is measured and laid out by hand, so it creates its three child views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(3, list.getChildCount());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out again after idling, so the rebinding caused by the click shows in the children.
        list.layout(0, 0, 1000, 1000);
        // Only the clicked row is selected.
        assertTrue(list.getChildAt(1).isSelected() && !list.getChildAt(0).isSelected());
        click(dialog, R.id.tv_confirm);
        assertEquals(Arrays.asList("凉菜"), chosen);
        assertFalse(dialog.isShowing());

        dialog.show();
        click(dialog, R.id.tv_cancle);
        assertFalse(dialog.isShowing());
        // Cancel passes nothing, so the list still holds one name.
        assertEquals(1, chosen.size());
    }
}
