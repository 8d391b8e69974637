/*
 * Hands out a Releasable through acquire; each implementation decides which instance it returns.
 */
package app.task;

public interface ReleasableSource {
    Releasable acquire();
}
