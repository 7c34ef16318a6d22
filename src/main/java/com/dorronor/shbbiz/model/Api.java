/*
 * Static values shared across screens: the server host, the current token and page URLs.
 */
package com.dorronor.shbbiz.model;

/**
 * Server address and the page URLs the app opens.
 */
public class Api {
    /**
     * Host and port of the merchant server; the system property "shbbiz.server" overrides it.
     */
    public static String BASE_URL_NOHTTP = System.getProperty("shbbiz.server", "127.0.0.1:8080");
    /**
     * Current session token; Utils.goLogin sets it to null.
     */
    public static String TOKEN;
    /**
     * Built once when the class loads from the BASE_URL_NOHTTP of that moment; changing
     * BASE_URL_NOHTTP later does not update it.
     */
    public static String IDENTIFY = "http://" + BASE_URL_NOHTTP + "/page/identify";
    // filled from magic/protocol by MyProtocolViewModel
    public static String protocol;
    public static String privacy_policy;
    public static String privacy_protocol;
}
