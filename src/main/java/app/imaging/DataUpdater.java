/*
 * Feeds a key's bytes and its value into a MessageDigest.
 */
package app.imaging;

import java.security.MessageDigest;

public interface DataUpdater {
    void update(byte[] keyBytes, Object obj, MessageDigest messageDigest);
}
