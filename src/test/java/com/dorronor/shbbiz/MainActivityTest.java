/*
 * Checks MainActivity as the launcher target: with a stored token it shows both tabs, the order
 * tab first and selected, and clicking the mine tab shows MineFragment and hides the order
 * fragment; without a token it finishes and starts RegisterActivity. closeProgress dismisses any
 * progress dialog a test leaves open.
 */
package com.dorronor.shbbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;


import com.dorronor.shbbiz.activity.MainActivity;
import com.dorronor.shbbiz.activity.RegisterActivity;
import com.dorronor.shbbiz.fragment.MineFragment;
import com.dorronor.shbbiz.fragment.OrderMangerFragment;
import com.dorronor.shbbiz.utils.ProgressDialogUtil;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeProgress() {
        ProgressDialogUtil.dismiss();
    }

    @Test
    public void launcherStartsMainActivityWithBothTabs() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so this fails if another
        // activity becomes the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // Stored before the build, because the token check already runs during setup.
        Hawk.put("token", "some-token");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        View tabOrder = activity.findViewById(R.id.tab_order);
        View tabMine = activity.findViewById(R.id.tab_mine);
        assertTrue(tabOrder.isShown() && tabMine.isShown() && tabOrder.isSelected());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof OrderMangerFragment);

        tabMine.performClick();
        assertTrue(tabMine.isSelected());
        // After the mine tab is clicked, its fragment sits second in the manager, after the order
        // fragment.
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(mine.isVisible() && activity.getSupportFragmentManager().getFragments().get(0).isHidden());
    }

    @Test
    public void withoutTokenOpensRegistration() {
        // Robolectric gives each test fresh app storage, so Hawk holds no token here.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
