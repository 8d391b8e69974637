/*
 * Reaches Android KeyStore keys by name, turning each name into an alias through
 * KeyAliasFormatter. createKeyIfAbsent generates a key only when the alias is missing. createAead
 * builds an AEAD over the alias and accepts it only after an encrypt-then-decrypt round trip
 * returns the original bytes. Both methods hold the same static lock, so key lookup, generation
 * and AEAD checks never interleave across threads.
 */
package app.crypto.keyset;

import keystore.KeystoreKeyGenerator;

import com.google.crypto.tink.internal.l0_2;

import util.KeyAliasFormatter;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Arrays;

/**
 * Manages access to keys in Android KeyStore.
 */
public final class AndroidKeystoreKeyManager {

    public static final Object lock = new Object();

    /**
     * Returns true when a key was generated and false when the alias already existed, so callers
     * can tell a fresh key from an existing one.
     */
    public static boolean createKeyIfAbsent(String keyName) throws GeneralSecurityException {
        synchronized (lock) {
            final String keyAlias = KeyAliasFormatter.toAlias(keyName);
            final KeyStore keyStore;
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The AndroidKeyStore provider must be loaded with null parameters before
                // containsAlias can be queried; an IOException here is rethrown as
                // GeneralSecurityException.
                keyStore.load(null);
            } catch (IOException e) {
                throw new GeneralSecurityException(e);
            }

            if(keyStore.containsAlias(keyAlias)) {
                return false;
            } else {
                KeystoreKeyGenerator.generateKey(keyAlias);
            }
        }

        return true;
    }

    public final AndroidKeystoreAead createAead(String keyName) throws GeneralSecurityException {
        try {
            synchronized (lock) {
                final String keyAlias = KeyAliasFormatter.toAlias(keyName);
                AndroidKeystoreAead aead = new AndroidKeystoreAead(keyAlias);

                byte[] plaintext = l0_2.a(10);
                byte[] additionalData = new byte[0];
                byte[] ciphertext = aead.encrypt(plaintext, additionalData);
                // A round trip that does not give back the sample message throws instead of
                // returning an AEAD that would corrupt data.
                if (!Arrays.equals(plaintext, aead.decrypt(ciphertext, additionalData))) {
                    throw new KeyStoreException(
                            "cannot use Android Keystore: encryption/decryption of "
                                    + "non-empty message and empty aad returns an incorrect result");
                }
                return aead;
            }
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
    }
}
