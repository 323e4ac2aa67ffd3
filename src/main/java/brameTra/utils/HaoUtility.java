/*
 * Hashes a string's bytes, taken in the platform default charset, with a named MessageDigest
 * algorithm and returns lowercase hex left-padded with zeros to 32 characters. md5 and
 * encodeMD5String both route to it with "MD5".
 */
package brameTra.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HaoUtility {

    private static String digest(String data, String algorithm) {
        StringBuilder builder = null;
        try {
            final MessageDigest md5 = MessageDigest.getInstance(algorithm);
            md5.update(data.getBytes());
            // BigInteger with signum 1 treats the digest as unsigned, but it drops leading zero
            // digits; a digest whose first byte is 0x0A yields only 31 hex characters.
            builder = new StringBuilder(new BigInteger(1, md5.digest()).toString(16));
            // Pads back to 32 characters, the length of a 16-byte MD5 in hex; in the example above
            // one "0" is inserted.
            for (int i = 0, s = 32 - builder.length(); i < s; i++) {
                builder.insert(0, "0");
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If the algorithm is unavailable, builder is still null here and this throws
        // NullPointerException.
        return builder.toString();
    }

    public static String md5(String data) {
        return digest(data, "MD5");
    }

    public static String encodeMD5String(String data) {
        return md5(data);
    }

    public enum JSON_TYPE {
        JSON_TYPE_OBJECT,
        JSON_TYPE_ARRAY,
        JSON_TYPE_ERROR,
    }
}
