/*
 * Turns a flow failure into one fallback value emitted downstream, chosen by the integer tag
 * passed at construction. Tags 5 and 0 log the error first, tags 1 to 4 wrap it, and any other tag
 * logs a warning.
 */
package app.catalog

import app.di4.GenericFailure
import app.di4.NetworkFailure
import logging.Logger
import app.result.ErrorResult
import kotlinx.coroutines.flow.FlowCollector

// Shared flow error handler; tag selects which handling variant runs.
class ErrorLoggingLambda(private val tag: Int) : suspend FlowCollector<Any?>.(Throwable) -> Unit {
        /**
         * The collector arrives as the first parameter because the class implements an extension
         * function type; each branch emits one value in place of the exception and never rethrows
         * it.
         */
        override suspend operator fun invoke(collector: FlowCollector<Any?>, exception: Throwable) {
            when (tag) {
                5 -> {
                    Logger.e(exception, "get webview version : " + exception.message)
                    collector.emit(null)
                }

                0 -> {
                    Logger.e(exception, "build operations flow : " + exception.message)
                    collector.emit(emptyList<Any>())
                }

                3 -> {
                    collector.emit(ErrorResult(exception))
                }

                4 -> {
                    collector.emit(GenericFailure(exception))
                }

                // Tags 1 and 2 emit the same NetworkFailure.
                1 -> {
                    collector.emit(NetworkFailure(exception))
                }

                2 -> {
                    collector.emit(NetworkFailure(exception))
                }

                else -> {
                    // A tag outside 0 to 5, such as 7 or -1, ends here and emits false.
                    Logger.w(exception)
                    collector.emit(false)
                }
            }
        }
    }
