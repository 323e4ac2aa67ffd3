/*
 * Turns a UTF-8 string into one-line Base64 ciphertext under a key fixed in the class, and builds
 * a new cipher on each call.
 */
package com.dorrora.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) text encryption with Base64 output. The product's key is not in the
 * tree, so KEY is a placeholder to be replaced with the real one.
 */
public class DES {
    private static final String KEY = "DES_KEY_PLACEHOLDER";

    public static String encrypt_str(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec reads the first 8 bytes of the key's UTF-8 form and throws if there are
        // fewer.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
