/*
 * Pairs a MessageDigest with a single Releasable created at construction; acquire hands back that
 * same Releasable on every call rather than making a new one.
 */
package app.cache3;

import app.task.Releasable;
import app.task.ReleasableSource;

import java.security.MessageDigest;

public final class DigestHasher implements ReleasableSource {

    public final MessageDigest digest;

    public final Releasable buffer = new Releasable();

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final Releasable acquire() {
        return buffer;
    }
}
