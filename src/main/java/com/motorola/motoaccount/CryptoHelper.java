// Encrypts the account values kept in preferences: AES/CBC with a random IV, Base64; the key is made once and kept in the app's private MotoId_key preferences.
package com.motorola.motoaccount;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoHelper {
    public static final CryptoHelper INSTANCE = new CryptoHelper();
    /**
     * Filled lazily by key() and static, so every encrypt and decrypt in the process shares the
     * one key once it is loaded.
     */
    private static SecretKeySpec key;

    /**
     * Synchronized so two concurrent first calls cannot each generate and store a different key;
     * the first call needs MotoIdApiManager's context to be available.
     */
    private static synchronized SecretKeySpec key() {
        if (key == null) {
            SharedPreferences prefs = MotoIdApiManager.getInstance().getContext().getSharedPreferences("MotoId_key", 0);
            String stored = prefs.getString("aes", null);
            byte[] bytes;
            if (stored == null) {
                // 32 random bytes give an AES-256 key; it is stored as Base64 so later launches
                // decode the same key.
                bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                // apply() writes in the background, and the cached field serves meanwhile.
                prefs.edit().putString("aes", Base64.encodeToString(bytes, Base64.NO_WRAP)).apply();
            } else {
                bytes = Base64.decode(stored, Base64.NO_WRAP);
            }
            key = new SecretKeySpec(bytes, "AES");
        }
        return key;
    }

    public static String encrypt(String text) {
        try {
            // A fresh 16-byte IV, the AES block size, is drawn per call, so equal texts encrypt to
            // different results.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The output is the IV followed by the ciphertext. For example, a 5-byte text pads to
            // 16 bytes, giving 32 bytes in all and 44 Base64 characters.
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Checked cipher exceptions leave unchanged and undeclared through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /** A value that is not ciphertext of this form (plain JSON, say) throws IllegalBlockSizeException. */
    public static String decrypt(String text) {
        try {
            byte[] data;
            try {
                data = Base64.decode(text, Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                throw new IllegalBlockSizeException("not ciphertext");
            }
            // Requires the IV plus at least one block, in whole blocks only: 48 bytes passes,
            // while 40 or 16 fail.
            if (data.length < 32 || data.length % 16 != 0) {
                throw new IllegalBlockSizeException("not ciphertext");
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(data, 0, 16));
            // The first 16 bytes were read as the IV above, so only the rest is decrypted.
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
