/*
 * Encrypts text with AES-GCM under a key hashed from a text key and returns the nonce followed by
 * the ciphertext and tag; decrypt splits that layout apart again.
 */
package cipher;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts the playlist cache and favourites files: AES-GCM with a random nonce written before the data. */
public final class PayloadCipher {
    private static final int NONCE_LENGTH = 12;

    public final byte[] encrypt(String text, String key) throws GeneralSecurityException {
        byte[] nonce = new byte[NONCE_LENGTH];
        // A fresh random nonce on each call, so the same text gives different bytes every time;
        // GCM must never reuse a nonce under one key.
        new SecureRandom().nextBytes(nonce);
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, nonce).doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Layout: 12 nonce bytes, then the ciphertext with its 16-byte tag, so 100 bytes of text
        // give 128 bytes.
        return ByteBuffer.allocate(NONCE_LENGTH + sealed.length).put(nonce).put(sealed).array();
    }

    public final String decrypt(String key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(data, NONCE_LENGTH));
        // doFinal checks the tag, so a wrong key or changed bytes throw AEADBadTagException
        // instead of returning wrong text.
        return new String(cipher.doFinal(data, NONCE_LENGTH, data.length - NONCE_LENGTH), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, byte[] nonce) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(hash, "AES"), new GCMParameterSpec(128, nonce));
        return cipher;
    }
}
