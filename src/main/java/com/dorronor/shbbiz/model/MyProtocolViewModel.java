/*
 * Exposes the protocol URLs as LiveData. The magic/protocol request is sent the first time
 * getContent is called, and every later caller gets the same LiveData object.
 */
package com.dorronor.shbbiz.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;

/**
 * Loads the protocol and privacy page URLs from magic/protocol once per view model.
 */
public class MyProtocolViewModel extends ViewModel {
    /**
     * Null until getContent first runs; because it is created lazily, each view model sends the
     * request only once.
     */
    private MutableLiveData<ProtocolModel> content;

    public LiveData<ProtocolModel> getContent() {
        if (content == null) {
            content = new MutableLiveData<>();
            HttpRequestUtil.httpRequest("magic/protocol", "{}", new HttpRequestCallback() {
                @Override
                public void onSuccess(BizResponse response) {
                    // setValue must be called on the main thread, so this depends on the callback
                    // being delivered there.
                    content.setValue(new ProtocolModel(response.data.protocol,
                            response.data.privacy_policy, response.data.privacy_protocol));
                }

                // On failure the LiveData never gets a value, and this view model does not send
                // the request again.
                @Override
                public void onFailure(int code, String message) {
                }
            });
        }
        return content;
    }
}
