package app.concurrency

/** The toast a view model asks its screen to show after an error that it did not handle. */
sealed class ToastIntent {
    /** No message of its own: the screen shows its fallback error toast. */
    object None : ToastIntent()
}
