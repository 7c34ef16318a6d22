/*
 * Exercises MainActivity's order and mine tabs where no server reply is needed: toggles stored
 * through ValueStoreUtil and Hawk, the keep-screen-on window flag, printer pairing through
 * PrintSettingActivity, rows that start other activities, order counts posted on the EventBus, and
 * a MineFragment added hidden. start stores a token so MainActivity stays open, since
 * MainActivityTest shows it finishes without one. The click helper idles the main looper before
 * each click, and closeProgress idles again and dismisses any progress dialog after every test.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.common.activity.PrintSettingActivity;
import com.common.bleutils.ValueStoreUtil;
import com.dorronor.shbbiz.activity.AdvanceOrderActivity;
import com.dorronor.shbbiz.activity.MainActivity;
import com.dorronor.shbbiz.activity.MessageManagerActivity;
import com.dorronor.shbbiz.activity.ScanOrderActivity;
import com.dorronor.shbbiz.activity.ShopBasicInfoActivity;
import com.dorronor.shbbiz.fragment.MineFragment;
import com.dorronor.shbbiz.fragment.OrderMangerFragment;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;

/**
 * The tabs' jobs that stay on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalTabsTest {
    private MainActivity main;

    @Before
    public void start() {
        // no server: these jobs don't need one
        Api.BASE_URL_NOHTTP = "127.0.0.1:1";
        // Without a token MainActivity finishes and opens registration, so one is stored before
        // each build.
        Hawk.put("token", "some-token");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void closeProgress() {
        // As in ServerTest.stopServer, idling lets pending main-looper work run, the end of the
        // click debounce included, before the dialog is dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialogUtil.dismiss();
    }

    private View click(int id) {
        // Idling first lets the previous click's debounce run out; without it a second quick click
        // on the same screen could be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        View view = main.findViewById(id);
        view.performClick();
        return view;
    }

    private String startedClass() {
        // Robolectric removes the intent it returns from its queue, so each call checks the start
        // that came after the last one checked.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTogglesPrinterAndRows() {
        click(R.id.tab_mine);
        click(R.id.tb_set);
        // One click on tb_set both saves autoPrint through ValueStoreUtil and sets the "auto" flag
        // in Hawk.
        assertEquals(true, ValueStoreUtil.getInstance().getValue("autoPrint"));
        assertTrue(Hawk.get("auto", false));
        ToggleButton autoReceive = (ToggleButton) click(R.id.tb_auto_receive);
        assertEquals(true, ValueStoreUtil.getInstance().getValue("autoReceiveOrder"));
        // Switching to the order tab and back checks that the auto-receive toggle keeps its
        // checked state across the round trip.
        click(R.id.tab_order);
        click(R.id.tab_mine);
        assertTrue(autoReceive.isChecked());

        // The first click sets FLAG_KEEP_SCREEN_ON on the window and records it in MyApplication;
        // the second click clears the flag and shows a toast.
        click(R.id.tb_sereen_long_light);
        assertTrue(((MyApplication) main.getApplication()).keepScreenLongLight);
        int flags = main.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click(R.id.tb_sereen_long_light);
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals("请开启屏幕常亮", ShadowToast.getTextOfLatestToast());

        assertEquals("未连接", text(R.id.tv_connect));
        click(R.id.ll_print_set);
        assertEquals(PrintSettingActivity.class.getName(), startedClass());
        // A fixed address gives a BluetoothDevice, which the shadow adapter then reports as the
        // only bonded device.
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // above target 30, Android 12+ wants BLUETOOTH_CONNECT (not granted here) to read a paired device
        if (main.getApplicationInfo().targetSdkVersion > 30) {
            shadowOf(printer).setShouldThrowSecurityExceptions(true);
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        PrintSettingActivity printSetting = Robolectric.buildActivity(PrintSettingActivity.class).setup().get();
        // PrintSettingActivity's content holds a single ListView as child 0; clicking item 0 picks
        // the bonded printer and must finish that screen.
        ListView devices = (ListView) ((ViewGroup) printSetting.findViewById(android.R.id.content)).getChildAt(0);
        devices.performItemClick(devices, 0, 0);
        assertTrue(printSetting.isFinishing());
        // Leaving the mine tab and coming back makes it show the connection state again, which now
        // reads connected.
        click(R.id.tab_order);
        click(R.id.tab_mine);
        assertEquals("已连接", text(R.id.tv_connect));

        click(R.id.ll_base_info);
        assertEquals(ShopBasicInfoActivity.class.getName(), startedClass());
        click(R.id.ll_my_message);
        assertEquals(MessageManagerActivity.class.getName(), startedClass());
        click(R.id.ll_use_desc);
        // The usage row's intent is checked only by its url extra, which must point at about.html.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").contains("/page/about.html"));
    }

    @Test
    public void orderTabsCountsAndButtons() {
        // The order fragment is the first one in the fragment manager.
        OrderMangerFragment orders = (OrderMangerFragment) main.getSupportFragmentManager().getFragments().get(0);
        click(R.id.ll_take_order);
        // ll_take_order moves the order ViewPager to page 2 and becomes selected while
        // ll_receive_order is deselected.
        assertEquals(2, orders.getViewPage().getCurrentItem());
        assertTrue(main.findViewById(R.id.ll_take_order).isSelected());
        assertFalse(main.findViewById(R.id.ll_receive_order).isSelected());

        // Only wait_jiedan and refund carry nonzero values, so every other count must read 0, the
        // empty wait_pei included; wait_jiedan goes to tv_receive_num and refund to
        // tv_back_order_num.
        HashMap<String, String> count = new HashMap<>();
        count.put("wait_jiedan", "4");
        count.put("wait_pei", "");
        count.put("refund", "1");
        count.put("yuding", "0");
        EventBus.getDefault().post(count);
        assertEquals("4", text(R.id.tv_receive_num));
        assertEquals("0", text(R.id.tv_send_order_num));
        assertEquals("0", text(R.id.tv_take_order_num));
        assertEquals("1", text(R.id.tv_back_order_num));
        // iv_read_point follows yuding: hidden while it is 0, visible once the same map is posted
        // again with 2.
        assertEquals(View.GONE, main.findViewById(R.id.iv_read_point).getVisibility());
        count.put("yuding", "2");
        EventBus.getDefault().post(count);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_read_point).getVisibility());

        // title_back comes from the com.caihong.waimaibiz R class; on this screen it starts the
        // scanner.
        click(com.caihong.waimaibiz.R.id.title_back);
        assertEquals(ScanOrderActivity.class.getName(), startedClass());
        click(R.id.right_second_tv);
        assertEquals(AdvanceOrderActivity.class.getName(), startedClass());
    }

    @Test
    public void mineAddedHiddenAtStartLoadsWhenShown() {
        // Only create runs before the fragment is added, so MineFragment begins hidden and becomes
        // visible only through the later show.
        ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class).create();
        MineFragment mine = new MineFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(R.id.fl_main, mine).hide(mine).commit();
        host.start().resume().visible();
        // commitNow applies show at once; tv_version holding 1.0 afterwards shows the fragment
        // loads its data when it turns visible, not only when it is created.
        host.get().getSupportFragmentManager().beginTransaction().show(mine).commitNow();
        assertEquals("1.0", ((TextView) mine.getView().findViewById(R.id.tv_version)).getText().toString());
    }
}
