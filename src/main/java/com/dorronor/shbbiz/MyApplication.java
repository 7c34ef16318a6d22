/*
 * Application of this app: sets up Hawk and points every HttpRequestUtil call at
 * Api.BASE_URL_NOHTTP.
 */
package com.dorronor.shbbiz;

import com.biz.httputils.App;
import com.dorronor.shbbiz.model.Api;
import com.orhanobut.hawk.Hawk;

public class MyApplication extends App {
    /**
     * Screen-on setting of the mine tab, applied by BaseActivity.keepScreenLongLight.
     */
    public boolean keepScreenLongLight;

    @Override
    public void onCreate() {
        super.onCreate();
        // Hawk must be initialised before any token read or write.
        Hawk.init(this).build();
    }

    @Override
    public String getBaseUrl() {
        return Api.BASE_URL_NOHTTP;
    }
}
