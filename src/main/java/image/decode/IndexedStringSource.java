/*
 * SourceMetadata subtype that pairs a path string with a frame index and adds no behavior.
 */
package image.decode;

import app.ui3.SourceMetadata;

public final class IndexedStringSource extends SourceMetadata {
    public final String path;
    public final int frameIndex;

    public IndexedStringSource(String path, int frameIndex) {
        this.path = path;
        this.frameIndex = frameIndex;
    }
}
