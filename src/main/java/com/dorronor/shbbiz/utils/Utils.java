/*
 * Stateless helpers used across screens. The only shared state is one OkHttp client, reused for
 * every image request. goLogin clears the Hawk token and Api.TOKEN together before it leaves for
 * another screen.
 */
package com.dorronor.shbbiz.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.biz.httputils.App;
import com.biz.httputils.mode.Data;
import com.dorronor.shbbiz.activity.RegisterActivity;
import com.dorronor.shbbiz.activity.ShopingActivity;
import com.dorronor.shbbiz.model.Api;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Utils {
    /**
     * One client serves all image loads, so they share its connections and threads.
     */
    private static final OkHttpClient imageClient = new OkHttpClient();

    /**
     * 11 digits starting with 1.
     */
    public static boolean isMobileNumber(String mobile) {
        // null gives false. The whole string must match: "13900000001" passes, while "1390000"
        // fails on length.
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /**
     * Drops the token and opens the login screen for the stored user, or registration when no
     * user was ever stored.
     */
    public static void goLogin(Context context) {
        // The token is removed from both storage and memory, so neither a restart nor the running
        // app keeps it.
        Hawk.delete("token");
        Api.TOKEN = null;
        Data user = Hawk.get("user");
        // A stored user chooses the login screen and has its mobile passed as the "mobile" extra;
        // with no stored user, registration opens.
        Intent intent = new Intent(context, user == null ? RegisterActivity.class : ShopingActivity.class);
        if (user != null) {
            intent.putExtra("mobile", user.mobile);
        }
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK removes the
        // existing back stack, so back does not return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static String getVersion() {
        App app = App.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Loads the image at url into view, off the main thread; a failed load leaves the view as it is.
     */
    public static void setImg(Context context, final ImageView view, String url) {
        // enqueue runs the call on OkHttp's threads, so both callbacks run off the main thread.
        imageClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // decodeStream returns null for data it cannot decode, and then the post below
                // clears the view's image.
                final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                // Views may only be changed on the main thread, hence the post to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
            }
        });
    }

    /**
     * 0 when s is not a number.
     */
    public static int parseInt(String s) {
        try {
            // null, empty or non-numeric input gives 0, and so does a value outside the int range.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
