/*
 * Logs in, opens the order tab against MerchantServer and checks the per-status counts, the
 * reminder and pickup lists, the reload when the tab is shown again, and the reminder reply screen
 * with its empty, preset and unknown-order cases. Counts and lists arrive after replies, so each
 * check waits through await first.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronor.shbbiz.activity.MainActivity;
import com.dorronor.shbbiz.activity.ReplyReminderActivity;
import com.dorronor.shbbiz.fragment.OrderMangerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OrderTabTest extends ServerTest {

    @Test
    public void listsCountsAndReminderReply() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderMangerFragment orders = (OrderMangerFragment) main.getSupportFragmentManager().getFragments().get(0);
        View view = orders.getView();
        // the seeded shop has 1, 2, 3, 1, 2 and 3 orders in statuses 18 to 23
        await(() -> "2".equals(((TextView) view.findViewById(R.id.tv_back_order_num)).getText().toString()));
        assertEquals("1", ((TextView) view.findViewById(R.id.tv_receive_num)).getText().toString());
        assertEquals("2", ((TextView) view.findViewById(R.id.tv_send_order_num)).getText().toString());
        assertEquals("3", ((TextView) view.findViewById(R.id.tv_take_order_num)).getText().toString());
        assertEquals("1", ((TextView) view.findViewById(R.id.tv_reminder_order_num)).getText().toString());
        // As LocalTabsTest shows, the dot follows the yuding count, which is nonzero for the
        // seeded shop.
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_read_point).getVisibility());

        // Pages 3 and 2 of the fragment list are the reminder and pickup pages, each with a
        // ListView as its root view.
        ListView reminders = (ListView) orders.getmFragmentList().get(3).getView();
        ListView pickups = (ListView) orders.getmFragmentList().get(2).getView();
        await(() -> reminders.getCount() == 1 && pickups.getCount() == 3);
        // shown again, the tab reloads the page it was on
        click(main, R.id.ll_take_order);
        ((ArrayAdapter<?>) pickups.getAdapter()).clear();
        // The pickup adapter was just emptied; switching tabs away and back must refill it to 3,
        // so the page reloads instead of keeping its old rows.
        click(main, R.id.tab_mine);
        click(main, R.id.tab_order);
        await(() -> pickups.getCount() == 3);

        // Item 0 is the only reminder; clicking it starts the reply screen for that order.
        reminders.performItemClick(reminders, 0, 0);
        Intent reply = shadowOf(main).getNextStartedActivity();
        assertEquals(ReplyReminderActivity.class.getName(), reply.getComponent().getClassName());

        // The captured intent builds the reply screen as if opened from the list.
        ReplyReminderActivity activity = Robolectric.buildActivity(ReplyReminderActivity.class, reply).setup().get();
        click(activity, R.id.bt_keep);
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.rb_one);
        click(activity, R.id.rb_two);
        // The box holds only the second preset's text, so choosing a preset replaces what was
        // there rather than adding to it.
        assertEquals("不好意思，马上送到", ((TextView) activity.findViewById(R.id.et_reply_content)).getText().toString());
        click(activity, R.id.bt_keep);
        await(activity::isFinishing);
        assertEquals("催单回复成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownOrderReplyFails() {
        login();
        // An order id the server doesn't know: the reply must fail with the server's message and
        // leave the screen open.
        Intent intent = new Intent().putExtra("order_id", "nope");
        ReplyReminderActivity activity = Robolectric.buildActivity(ReplyReminderActivity.class, intent).setup().get();
        click(activity, R.id.rb_one);
        click(activity, R.id.bt_keep);
        await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
