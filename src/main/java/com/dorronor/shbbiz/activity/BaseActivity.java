/*
 * Common base of the screens: reapplies the screen-on flag on each resume and builds the shared
 * title layout.
 */
package com.dorronor.shbbiz.activity;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dorronor.shbbiz.MyApplication;
import com.dorronor.shbbiz.R;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a changed setting takes effect once the user returns to any
        // screen.
        keepScreenLongLight();
    }

    /**
     * Keeps the screen on while MyApplication.keepScreenLongLight is set.
     */
    public void keepScreenLongLight() {
        // The cast requires MyApplication to be the app's Application class.
        if (((MyApplication) getApplication()).keepScreenLongLight) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Shows layout activity_title (title bar over an empty content frame) with the given title;
     * the back button closes the screen.
     */
    protected void initTitle(int titleRes) {
        // Replaces any earlier content, so callers run it before adding views into fl_content.
        setContentView(R.layout.activity_title);
        ((android.widget.TextView) findViewById(R.id.title_name)).setText(titleRes);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
    }
}
