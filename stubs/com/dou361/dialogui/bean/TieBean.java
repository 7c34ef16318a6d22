/*
 * Holds one fixed title.
 */
package com.dou361.dialogui.bean;

/**
 * Stand-in for the dialogui library (not served): one item of a sheet.
 */
public class TieBean {
    private final String title;

    public TieBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
