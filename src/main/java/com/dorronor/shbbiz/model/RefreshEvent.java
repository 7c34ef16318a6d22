/*
 * Immutable message whose only content is the string given at construction;
 * WaiMaiOrderListFragment compares that string with its page index.
 */
package com.dorronor.shbbiz.model;

/**
 * EventBus message asking a screen to reload: "shop_set" or an order page index.
 */
public class RefreshEvent {
    private final String mMsg;

    public RefreshEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
