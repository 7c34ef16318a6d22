/*
 * Subclassed anonymously for each request; exactly one method runs for each call.
 */
package com.biz.httputils.listener;

import com.biz.httputils.mode.BizResponse;

/**
 * Reply of HttpRequestUtil.httpRequest, always called on the main thread.
 */
public abstract class HttpRequestCallback {
    public abstract void onSuccess(BizResponse response);

    /**
     * code is the HTTP status, the numeric server error, or -1; message is the body or the server
     * message.
     */
    public abstract void onFailure(int code, String message);

    /**
     * The token is missing or stale (error "101"). Callers that don't override it ignore it.
     */
    public void goLogin() {
    }
}
