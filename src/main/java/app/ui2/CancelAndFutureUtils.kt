/*
 * Builds the booking cancellation block in Compose and provides Guava-style future helpers.
 * cancellationSection puts a large spacer above cancelBookingCard, which shows the summary and a
 * full-width button that calls cancel. addCallback registers a listener that reads the finished
 * value through getUninterruptibly and passes the outcome to onSuccess or onFailure. transform and
 * transformAsync each create an output future and register it as a listener on the input, so it
 * runs once the input completes.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.ButtonWithCornerRadius
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.AsyncTransformFuture
import com.google.common.util.concurrent.DirectExecutor
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.RejectionPropagatingExecutor
import com.google.common.util.concurrent.TransformFuture
import com.md.mcdonalds.gomcdo.R
import common.VerticalSpacer
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import summary.SummarySection
import transform.TransformFunction
import java.time.ZonedDateTime
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import androidx.compose.ui.res.stringResource

object CancelAndFutureUtils {
    @Composable
    fun cancellationSection(
        maxCancellationDate: ZonedDateTime,
        animationType: AnimationType,
        cancel: () -> Unit,
    ) {
        Column {
            VerticalSpacer(R.dimen.huge)
            cancelBookingCard(
                maxCancellationDate = maxCancellationDate,
                animationType = animationType,
                cancel = cancel
            )
        }
    }

    @Composable
    fun cancelBookingCard(
        maxCancellationDate: ZonedDateTime,
        animationType: AnimationType,
        cancel: () -> Unit,
    ) {
        Column {
            SummarySection(maxCancellationDate = maxCancellationDate, animationType = animationType)
            VerticalSpacer(R.dimen.normal)
            ButtonWithCornerRadius(
                text = stringResource(R.string.cancel_animation_booking),
                modifier = Modifier.fillMaxWidth(),
                onClick = cancel,
            )
        }
    }

    fun <V> addCallback(
        future: ListenableFuture<V>,
        callback: FutureCallback<in V>,
        executor: Executor
    ) {
        // Delivers the completed future's result to the callback on the given executor.
        future.addListener(
            {
                // The listener runs only after the future completes, so the done check in
                // getUninterruptibly holds. An ExecutionException is unwrapped to its cause.
                // Anything else thrown while reading, such as a cancellation, goes to onFailure
                // unchanged.
                val value = try {
                    getUninterruptibly(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause ?: e)
                    return@addListener
                } catch (e: Throwable) {
                    callback.onFailure(e)
                    return@addListener
                }
                // onSuccess sits outside the try, so an exception it throws does not become an
                // onFailure call.
                callback.onSuccess(value)
            },
            executor
        )
    }

    @Throws(ExecutionException::class)
    fun <V : Any?> getUninterruptibly(future: Future<V>): V {
        // Callers must pass a finished future: checkState receives future.isDone together with the
        // message and the future.
        checkState("Future was expected to be done: %s", future, future.isDone)
        var interrupted = false
        try {
            // Each InterruptedException is recorded and Future.get is retried, so an interrupt
            // never stops the read of a future that is already done.
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            // Restores the interrupt status that the caught exception cleared. For example, one
            // interrupt during get still leaves the flag set when the method returns.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    fun <I : Any?, O : Any?> transform(
        input: ListenableFuture<I>,
        function: TransformFunction<in I, out O>,
        executor: Executor
    ): TransformFuture<I, O> {
        // output is itself the listener, and addListener hands it to the executor once input
        // completes. DirectExecutor is used as is, and any other executor is wrapped in
        // RejectionPropagatingExecutor together with output.
        val output = TransformFuture(input, function)
        input.addListener(
            output,
            if (executor != DirectExecutor.INSTANCE) RejectionPropagatingExecutor(executor, output) else executor
        )
        return output
    }

    fun <I : Any?, O : Any?> transformAsync(
        input: ListenableFuture<I>,
        function: AsyncFunction<in I, out O>,
        executor: Executor
    ): AsyncTransformFuture<I, O> {
        // Same registration as transform, but with an AsyncFunction and an AsyncTransformFuture.
        val output = AsyncTransformFuture(input, function)
        input.addListener(
            output,
            if (executor != DirectExecutor.INSTANCE) RejectionPropagatingExecutor(executor, output) else executor
        )
        return output
    }
}
