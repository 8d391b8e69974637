/*
 * Wraps an AssetFileDescriptor as a SourceMetadata subtype; it holds the descriptor and adds no
 * behavior.
 */
package image.decode;

import android.content.res.AssetFileDescriptor;

import app.ui3.SourceMetadata;

public final class AssetFileDescriptorSource extends SourceMetadata {
    public final AssetFileDescriptor descriptor;

    public AssetFileDescriptorSource(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }
}
