/*
 * Defines int flags for filtering log entries. Each is a power of two, so flags combine with OR
 * and are tested with AND: BLOCK | ERROR = 2 | 8192 = 8194, and 8194 & BLOCK is nonzero.
 */
package com.miletia.android.unicornpro.ui.filteringlog.common.utils;

public class FilteringLogType {
    public static final int PASS = 1;
    /**
     * Shares the value 1 with PASS. Below 256 the names come in such pairs, so a set bit alone
     * does not show which name of its pair is meant.
     */
    public static final int IP = 1;
    public static final int TCP = 2;
    public static final int BLOCK = 2;
    public static final int EXCEPT = 4;
    public static final int UDP = 4;
    public static final int MODIFY = 8;
    public static final int SSL = 8;
    public static final int HTTP = 16;
    public static final int WHITELIST = 16;
    public static final int TAG = 32;
    public static final int BYPASS = 32;
    public static final int HTTP2 = 64;
    public static final int BLOCK_DOCUMENT = 64;
    public static final int POPUP = 128;
    public static final int EXCEPT_DOCUMENT = 128;
    /**
     * From 256 up, each value has exactly one name.
     */
    public static final int BLOCK_POPUP = 256;
    public static final int EXCEPT_POPUP = 512;
    public static final int REDIRECTED = 1024;
    public static final int WHITELISTED_AS_APP = 2048;
    public static final int WHITELISTED_AS_BROWSER = 4096;
    public static final int ERROR = 8192;
}
