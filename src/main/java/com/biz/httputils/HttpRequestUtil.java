/*
 * Sends one asynchronous JSON POST per call and turns the reply into exactly one callback on the
 * main thread. Reading the body and parsing it with Gson run on the OkHttp thread; only the choice
 * of callback runs on the main looper. The URL and the token both come from App.getInstance().
 */
package com.biz.httputils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POSTs a JSON body to http://{base url}/{url} with the stored token in header "token", and
 * hands the reply to the callback on the main thread: error "0" to onSuccess, "101" to goLogin,
 * any other error to a toast and onFailure; a transport or parse failure to onFailure.
 */
public class HttpRequestUtil {
    private static final OkHttpClient client = new OkHttpClient();

    public static void httpRequest(String url, String body, final HttpRequestCallback callback) {
        App app = App.getInstance();
        // Bound to the main looper, so lambdas posted from OkHttp's worker thread run on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url("http://" + app.getBaseUrl() + "/" + url)
                .header("token", app.getTOKEN())
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body))
                .build();
        // enqueue returns at once; either onFailure or onResponse then runs on an OkHttp thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onFailure(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String text;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    // A failure while reading the body is reported like a transport failure: code
                    // -1 and the exception message.
                    onFailure(call, e);
                    return;
                }
                BizResponse reply = null;
                try {
                    // Catching RuntimeException covers Gson's syntax errors; an empty body yields
                    // null, so both end in the failure branch below.
                    reply = new Gson().fromJson(text, BizResponse.class);
                } catch (RuntimeException ignored) {
                }
                // reply is assigned twice, so a final copy is needed for the lambda to capture it.
                final BizResponse biz = reply;
                handler.post(() -> {
                    if (code != 200 || biz == null || biz.error == null) {
                        // Example: HTTP 500 gives onFailure(500, body); HTTP 200 with unparsable
                        // JSON gives onFailure(-1, body).
                        callback.onFailure(code == 200 ? -1 : code, text);
                    } else if ("0".equals(biz.error)) {
                        callback.onSuccess(biz);
                    } else if ("101".equals(biz.error)) {
                        callback.goLogin();
                    } else {
                        Toast.makeText(app, biz.message, Toast.LENGTH_SHORT).show();
                        int error;
                        try {
                            // Example: error "205" calls onFailure(205, message); a non-numeric
                            // error calls onFailure(-1, message).
                            error = Integer.parseInt(biz.error);
                        } catch (NumberFormatException e) {
                            error = -1;
                        }
                        callback.onFailure(error, biz.message);
                    }
                });
            }
        });
    }
}
