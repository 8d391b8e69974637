/*
 * Contract for objects that take part in cache keys; each one writes its identity into a
 * MessageDigest.
 */
package app.imaging;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    /**
     * UTF-8, which Options uses to turn Option keys into bytes.
     */
    public static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest);
}
