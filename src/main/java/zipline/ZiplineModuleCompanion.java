/*
 * Returns the shared generated kotlinx.serialization serializer for ZiplineManifest.Module.
 */
package zipline;

import app.cash.zipline.ZiplineManifest$Module$$serializer;

import kotlinx.serialization.KSerializer;

public final class ZiplineModuleCompanion {
  public final KSerializer serializer() {
    return ZiplineManifest$Module$$serializer.INSTANCE;
  }
}
