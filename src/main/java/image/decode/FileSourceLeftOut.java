// Left out of the build (build/left-out.txt): the first commit's lines that FileSource.java no longer holds (16
// lines), moved here unchanged, in the declarations they stood in. Why: lines of FileSource.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 83c8b806.
package image.decode;
import io.bytes.BufferedByteSource;
import io.bytes.BufferedReadSource;
import io.bytes.FilePath;
import io.bytes.FileStore;
public final class FileSource implements FileSourceHandle {
    public BufferedReadSource bufferedSource;
    public final FilePath path;
    public final FileStore fileSystem;
    public FileSource(FilePath path, FileStore fileSystem, String root, AutoCloseable closeable) {
    }
    public final void close() {
        synchronized (this.lock) {
            BufferedReadSource source = this.bufferedSource;
        }
    }
    public final FileStore getFileSystem() {
    }
    public final FilePath path() {
        FilePath path;
    }
    public final BufferedByteSource source() {
        synchronized (this.lock) {
            BufferedReadSource source = this.bufferedSource;
            FileStore fileSystem = this.fileSystem;
            source = LayoutUtils.buffer(fileSystem.openSource(this.path));
        }
    }
}
