package coroutines

/**
 * Stands for kotlinx.coroutines.CancellableContinuation as the app's Kotlin files name it, without type
 * arguments (resumeWith / cancel / isCompleted). Java files name kotlinx.coroutines.CancellableContinuation.
 */
typealias ContinuationHolder = kotlinx.coroutines.CancellableContinuation<Any?>
