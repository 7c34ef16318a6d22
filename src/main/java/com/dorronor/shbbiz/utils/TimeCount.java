/*
 * Drives a button from a CountDownTimer. Each tick disables it and shows the whole seconds left,
 * and the finish enables it again with its original label.
 */
package com.dorronor.shbbiz.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Countdown on the get-code button: disabled and showing the seconds left until it ends.
 */
public class TimeCount extends CountDownTimer {
    private final Button button;
    private final Context context;

    public TimeCount(long millisInFuture, long countDownInterval, Button button, Context context) {
        // As with any CountDownTimer, nothing runs until the owner calls start().
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Seconds are rounded down: 59,400 ms left shows 59.
        button.setText(context.getString(com.dorronor.shbbiz.R.string.秒后重发, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // The button stays disabled for the whole run, because every tick disables it again.
        button.setEnabled(true);
        button.setText(com.dorronor.shbbiz.R.string.获取验证码);
    }
}
