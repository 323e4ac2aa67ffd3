/*
 * A single entry point that hands the text to HaoUtility.md5 and returns its result.
 */
package brameTra.utils;

/**
 * Password hashing for the legacy requests: the server expects the lowercase hex MD5.
 */
public class CryptoUtils {

    public static String encrypt(String text) {
        return HaoUtility.md5(text);
    }
}
