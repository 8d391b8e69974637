package image.decode;

import app.ui3.SourceMetadata;

import io.bytes.BufferedByteSource;
import io.bytes.FilePath;
import io.bytes.FileStore;

/**
 * Closing ends access; FileSource then rejects calls to path and source.
 */
public interface FileSourceHandle extends AutoCloseable {
    SourceMetadata metadata();

    FileStore getFileSystem();

    FilePath path();

    BufferedByteSource source();
}
