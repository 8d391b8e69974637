/*
 * Gives lock-guarded access to a file path and to a buffered reader over it that is opened lazily,
 * and releases both on close. source() opens the file through the FileSystem on its first call and
 * caches the reader, so later calls share one read position. close() marks the handle closed, then
 * closes the cached reader and then the extra closeable. Once closed, path() and source() throw
 * IllegalStateException, while getFileSystem() still answers and metadata() always returns null.
 */
package image.decode;

import app.tracking.TextUtilsKt;

import app.ui2.LayoutUtils;

import app.ui3.SourceMetadata;

import okio.BufferedSource;
import okio.Path;
import okio.FileSystem;

public final class FileSource implements FileSourceHandle {
    /**
     * Set only by close() and never reset, so a closed handle stays closed.
     */
    public boolean closed;
    /**
     * Null until source() first succeeds; close() closes it only if it was opened.
     */
    public BufferedSource bufferedSource;
    public final Path path;
    public final FileSystem fileSystem;
    public final String root;
    /**
     * Optional extra resource, closed after the reader; a null value is skipped.
     */
    public final AutoCloseable closeable;
    /**
     * Guards closed and bufferedSource; every read or write of them happens while holding it.
     */
    public final Object lock;

    public FileSource(Path path, FileSystem fileSystem, String root, AutoCloseable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.root = root;
        this.closeable = closeable;
        this.lock = new Object();
    }

    @Override
    public final SourceMetadata metadata() {
        return null;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            BufferedSource source = this.bufferedSource;
            if (source != null) {
                try {
                    source.close();
                } catch (RuntimeException e) {
                    // A runtime failure from closing the reader propagates at once, so the
                    // closeable below is not reached.
                    throw e;
                } catch (Exception e) {
                    // Checked failures while closing are ignored.
                }
            }
            // Checked failures from the reader's close were swallowed above, so this second
            // resource is still closed after them.
            AutoCloseable closeable = this.closeable;
            if (closeable != null) {
                try {
                    TextUtilsKt.closeResource(closeable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // Checked failures while closing are ignored.
                }
            }
        }
    }

    @Override
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final Path path() {
        Path path;
        synchronized (this.lock) {
            // Checked under the lock, so path() cannot succeed once close() has finished.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            path = this.path;
        }
        return path;
    }

    @Override
    public final BufferedSource source() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            }
            // Repeated calls get the same cached reader, not a fresh one positioned at the start.
            BufferedSource source = this.bufferedSource;
            if (source != null) {
                return source;
            }
            FileSystem fileSystem = this.fileSystem;
            // If opening throws, the field stays null and a later call tries to open the file
            // again.
            source = LayoutUtils.buffer(fileSystem.source(this.path));
            this.bufferedSource = source;
            return source;
        }
    }
}
