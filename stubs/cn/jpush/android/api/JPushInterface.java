/*
 * Both calls ignore their Context argument.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK, which no registry serves: this app is never registered for push,
 * so the registration id is empty and stopping push does nothing.
 */
public class JPushInterface {

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void stopPush(Context context) {
    }
}
