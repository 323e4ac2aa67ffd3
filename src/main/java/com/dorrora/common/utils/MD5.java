/*
 * Gives the inherited getMD5 a second static name with the same result.
 */
package com.dorrora.common.utils;

/**
 * MD5Util under the name the request factories call: MD5.MD5(text) is the lowercase hex digest.
 */
public class MD5 extends MD5Util {
    public static String MD5(String text) {
        return getMD5(text);
    }
}
