/*
 * Integer ids that name bindable variables, shared with the binding classes.
 */
package com.dorronor.shbbiz;

/**
 * Data-binding field ids, as the binding classes use them.
 */
public class BR {
    public static final int _all = 0;
    public static final int itemData = 6;
    public static final int is_onsale = 8;
    public static final int showType = 9;
}
