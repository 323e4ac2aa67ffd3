/*
 * Computes an MD5 digest of a string's bytes and renders it as lowercase hexadecimal, two
 * characters per byte, so a result is 32 characters; getMD5 hashes and bytesToHex formats.
 */
package com.dorrora.common.utils;

import java.security.MessageDigest;

/**
 * MD5工具类
 */
public class MD5Util {

    /**
     * Lookup table indexed by a nibble value from 0 to 15.
     */
    private static char[] sHexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String getMD5(String info) {
        byte[] md5Byte;
        try {
            // Uses the platform default charset; a null info throws here, is caught below and
            // yields null.
            md5Byte = info.getBytes();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(md5Byte);
            byte[] messageDigest = digest.digest();
            return bytesToHex(messageDigest);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String bytesToHex(byte[] bytes) {
        char[] chars = new char[2 * bytes.length];
        int k = 0;
        for (byte aByte : bytes) {
            // The byte is sign-extended to int before the shift, but masking with 0xF keeps only
            // bits 4-7; e.g. byte 0xA5 (-91) gives 'a' then '5'.
            chars[k++] = sHexDigits[aByte >>> 4 & 0xF];
            chars[k++] = sHexDigits[aByte & 0xF];
        }
        return new String(chars);
    }
}
