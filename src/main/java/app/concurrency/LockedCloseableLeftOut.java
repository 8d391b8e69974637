// Left out of the build (build/left-out.txt): the first commit's lines that LockedCloseable.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LockedCloseable.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 3d35ee08.
package app.concurrency;
import scope.KoinScope;
public final class LockedCloseable implements AutoCloseable {
    public final KoinScope resource;
    public LockedCloseable (final KoinScope resource) {
    }
    public final void close() {
        final KoinScope scope = resource;
    }
}
