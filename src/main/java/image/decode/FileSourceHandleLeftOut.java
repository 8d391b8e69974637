// Left out of the build (build/left-out.txt): the first commit's lines that FileSourceHandle.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of FileSourceHandle.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 83c8b806.
package image.decode;
import io.bytes.BufferedByteSource;
import io.bytes.FilePath;
import io.bytes.FileStore;
public interface FileSourceHandle extends AutoCloseable {
    FileStore getFileSystem();
    FilePath path();
    BufferedByteSource source();
}
