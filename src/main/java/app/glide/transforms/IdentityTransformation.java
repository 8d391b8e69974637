/*
 * Supplies a no-op image transformation: transform returns the given entry untouched whatever the
 * width and height, and updateDiskCacheKey writes nothing into the digest, so it adds no bytes to
 * cache keys.
 */
package app.glide.transforms;

import android.content.Context;

import java.security.MessageDigest;

import app.imaging.Transformation2;

import app.fetch2.PoolEntry;

public final class IdentityTransformation implements Transformation2 {
  public static final IdentityTransformation instance = new IdentityTransformation();

  public IdentityTransformation() {
  }

  @Override
  public final PoolEntry transform(Context app, PoolEntry pv, int width, int height) {
    return pv;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest md) {
  }
}
