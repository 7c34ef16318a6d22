/*
 * Gson fills only the fields present in a reply, so the rest stay null. Serializable so screens
 * can pass it as an Intent extra, as VerificationCodeActivity and WaimaiResumeActivity do.
 */
package com.biz.httputils.mode;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Payload of every reply; each endpoint fills its own fields. Orders in items use the same type.
 */
public class Data implements Serializable {
    // account
    public String sms_code;
    public String token;
    public String mobile;
    public String shop_title;
    // shop
    public String face;
    public String msg;
    public String yy_status;
    public String is_push;
    public String url;
    public String info;
    /**
     * Verify is Serializable too, which serializing a Data with verify set requires.
     */
    public Verify verify;
    // voucher
    public String code;
    public String title;
    public String amount;
    public String redirect_url;
    // app
    public String version;
    public String download;
    public String protocol;
    public String privacy_policy;
    public String privacy_protocol;
    // orders
    public String order_id;
    public String contact;
    public String addr;
    public String status;
    public List<Data> items;
    public HashMap<String, String> count;
}
