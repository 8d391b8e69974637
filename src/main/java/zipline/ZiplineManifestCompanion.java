/*
 * Returns the shared generated kotlinx.serialization serializer for ZiplineManifest.
 */
package zipline;

import app.cash.zipline.ZiplineManifest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ZiplineManifestCompanion {
  public final KSerializer serializer() {
    return ZiplineManifest$$serializer.INSTANCE;
  }
}
