package com.dou361.dialogui.listener;

/**
 * Stand-in for the dialogui library (not served): clicks of a sheet's items and bottom button.
 */
public abstract class DialogUIItemListener {
    public abstract void onItemClick(CharSequence text, int position);

    public void onBottomBtnClick() {
    }
}
