/*
 * Holds the running Application in a static field for code without a Context, and keeps the login
 * token in Hawk storage; HttpRequestUtil reads both the token and getBaseUrl on each request.
 */
package com.biz.httputils;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Base application of the HTTP module. It keeps the token where HttpRequestUtil reads it and
 * gives HttpRequestUtil the API address, which the app supplies by overriding getBaseUrl.
 */
public class App extends Application {
    /**
     * Set in onCreate, so getInstance returns null before the Application is created.
     */
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Stored under Hawk "token", the key the login screen writes too.
     */
    public void setTOKEN(String token) {
        Hawk.put("token", token);
    }

    public String getTOKEN() {
        return Hawk.get("token", "");
    }

    /**
     * Host and port of the API, without "http://". Read for every request.
     */
    public String getBaseUrl() {
        return "";
    }
}
