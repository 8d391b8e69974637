package app.di4

/**
 * Holds the error of a failed Result2. getOrThrow rethrows it unchanged.
 */
sealed class Failure : Result2<Nothing>() {
    abstract val error: Throwable
}
