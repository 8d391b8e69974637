/*
 * Release flag, volatile so every thread sees the latest value. checkNotReleased throws once the
 * flag is set.
 */
package app.task;

public final class Releasable {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) throw new IllegalStateException("Already released");
    }
}
