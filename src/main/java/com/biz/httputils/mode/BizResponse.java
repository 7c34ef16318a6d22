/*
 * Gson fills these fields by name from each reply's JSON.
 */
package com.biz.httputils.mode;

/**
 * Reply envelope: error "0" is success, data holds the payload.
 */
public class BizResponse {
    public String error;
    public String message;
    public Data data;
}
