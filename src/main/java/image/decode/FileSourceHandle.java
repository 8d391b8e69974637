/*
 * Closeable handle to a file: its metadata, the file system and path it lives in, and a buffered
 * source that reads it.
 */
package image.decode;

import app.ui3.SourceMetadata;

import okio.BufferedSource;
import okio.Path;
import okio.FileSystem;

public interface FileSourceHandle extends AutoCloseable {
    SourceMetadata metadata();

    FileSystem getFileSystem();

    Path path();

    BufferedSource source();
}
