package app.di4;

/**
 * Holds the error of a failed Result2. getOrThrow rethrows it unchanged.
 */
public abstract class Failure extends Result2 {
    public abstract Throwable getError();
}
