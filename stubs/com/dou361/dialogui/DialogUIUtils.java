/*
 * Builds, without showing it, a Dialog with one padded TextView per item and a bottom Button in a
 * vertical LinearLayout; every click dismisses first, then calls the listener with the item's text
 * and index.
 */
package com.dou361.dialogui;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.List;

/**
 * Stand-in for the dialogui library (not served): a sheet of items over a bottom button, at the
 * given gravity. An item or the button reports its click and closes the sheet.
 */
public class DialogUIUtils {

    public static Dialog showSheet(Context context, List<TieBean> items, CharSequence bottomTxt, int gravity,
                                   boolean cancelable, boolean outsideTouchable, final DialogUIItemListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final TextView item = new TextView(context);
            item.setText(items.get(i).getTitle());
            item.setPadding(40, 30, 40, 30);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onItemClick(item.getText(), position);
            });
            layout.addView(item);
        }
        Button bottom = new Button(context);
        bottom.setText(bottomTxt);
        bottom.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onBottomBtnClick();
        });
        layout.addView(bottom);
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(gravity);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
