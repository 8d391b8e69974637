/*
 * Returns the shared generated kotlinx.serialization serializer for ZiplineManifest.Unsigned.
 */
package zipline;

import app.cash.zipline.ZiplineManifest$Unsigned$$serializer;

import kotlinx.serialization.KSerializer;

public final class ZiplineUnsignedCompanion {
  public final KSerializer serializer() {
    return ZiplineManifest$Unsigned$$serializer.INSTANCE;
  }
}
