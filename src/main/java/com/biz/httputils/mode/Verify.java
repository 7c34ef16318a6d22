/*
 * Sent in extra "verify"; IdentityVerifyActivity and its subclasses each show one field.
 */
package com.biz.httputils.mode;

import java.io.Serializable;

/**
 * Status words of the shop's three verifications.
 */
public class Verify implements Serializable {
    public String identity;
    public String business;
    public String catering;
}
