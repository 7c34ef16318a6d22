/*
 * Keeps a single static dialog: showing a new one first dismisses the current one, and dismiss
 * always clears the reference.
 */
package com.dorronor.shbbiz.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time, shown while a request runs.
 */
public class ProgressDialogUtil {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context) {
        // Closes any dialog left from an earlier call, so two dialogs never stack.
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so dismiss can be called any number of
        // times.
        dialog = null;
    }
}
