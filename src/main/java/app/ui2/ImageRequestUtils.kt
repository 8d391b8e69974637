/*
 * Coroutine and image helpers. awaitLifecycleState suspends until a lifecycle reaches a state.
 * formatExcludedIngredients builds a prefixed text of excluded ingredients.
 * applyBitmapTransformations takes an image result, obtains a bitmap in a supported config, runs
 * each requested transformation on it in order, and wraps the output in a new ImageResult. The
 * transformation step checks for cancellation between transformations.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.bitmap.BitmapConfigs
import app.decode.ImageResult
import app.dispatch3.BitmapImage
import app.dispatch3.TransformationListener
import app.dispatch3.backgroundOrder
import app.dispatch3.imageToDrawable
import app.dispatch3.optionExtra
import app.lazy.content.IngredientLambda
import app.request.ImageRequest
import app.request.OptionExtras
import app.request.RequestExtras
import app.request.RequestOptions
import app.size.Precision
import com.md.mcdonalds.gomcdo.R
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspends until the receiver lifecycle has reached at least [state].
 */
suspend fun Lifecycle.awaitLifecycleState(state: Lifecycle.State) {
    // DESTROYED is never left, so waiting for it would keep the observer registered indefinitely.
    require(state != Lifecycle.State.DESTROYED) { "DESTROYED is a terminal state that is forbidden for awaitState(\u2026), to avoid leaks." }
    // Fast path: the coroutine returns without switching to the main dispatcher.
    if (currentState >= state) return
    // Lifecycle observers must be added on the main thread, and immediate avoids a redispatch when
    // the caller is already there.
    withContext(Dispatchers.Main.immediate) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // upTo maps a state to the event that enters it, e.g. RESUMED gives ON_RESUME.
                    // addObserver replays the events up to the current state, so a state reached
                    // after the check above is still seen.
                    if (event == Lifecycle.Event.upTo(state)) {
                        removeObserver(this)
                        continuation.resume(Unit)
                    }
                }
            }
            addObserver(observer)
            // Removes the observer on cancellation so it does not outlive the waiting coroutine.
            continuation.invokeOnCancellation {
                removeObserver(observer)
            }
        }
    }
}

/**
 * An empty list, or a join that yields an empty string, returns an empty string rather than the
 * prefix alone.
 */
fun formatExcludedIngredients(context: Context, list: List<String>): String {
    val excludedCodes = arrayListOf("90000060", "90000061", "90000063")
    var exclusionTextList = if (list.isNotEmpty()) {
        list.joinToString(transform = IngredientLambda(1, excludedCodes))
    } else {
        null
    }
    if (!exclusionTextList.isNullOrEmpty()) {
        return context.getString(R.string.excluded_ingrediant_prefix, exclusionTextList)
    }
    return ""
}

suspend fun applyBitmapTransformations(
    result: ImageResult,
    options: ImageRequest,
    size: RequestOptions,
    transformer: TransformationListener,
): ImageResult {
    // An empty list returns the same result object untouched.
    val transformations = backgroundOrder(options, RequestExtras.transformations)
    if (transformations.isEmpty()) {
        return result
    }
    val drawable = result.image
    val isDrawableBitmapBacked = drawable is BitmapImage

    // A non-bitmap image is only rendered to a bitmap when the request allows conversion;
    // otherwise it is returned as is.
    if (!isDrawableBitmapBacked && !backgroundOrder(options, RequestExtras.allowBitmapConversion)) {
        return result
    }
    var bitmap: Bitmap
    if (isDrawableBitmapBacked) {
        bitmap = (drawable as BitmapImage).bitmap
        // A null config is treated as ARGB_8888.
        val config = (bitmap).config ?: Bitmap.Config.ARGB_8888

        // An unsupported config is redrawn at the requested config, size and scale; the last
        // argument is true only for INEXACT precision.
        if (config !in BitmapConfigs.supported) {

            bitmap = AppUtils2.drawableToBitmap(
                imageToDrawable(drawable, size.context.resources),
                optionExtra(size, OptionExtras.bitmapConfig),
                size.size,
                size.scale,
                size.precision === Precision.INEXACT
            )
        }
    } else {
        bitmap = AppUtils2.drawableToBitmap(
            imageToDrawable(drawable, size.context.resources),
            optionExtra(size, OptionExtras.bitmapConfig),
            size.size,
            size.scale,
            size.precision === Precision.INEXACT
        )
    }
    // Each transformation receives the previous one's output. ensureActive throws
    // CancellationException between steps once the job is cancelled.
    var index = 0
    while (index < transformations.size) {
        bitmap = transformations[index].transform(bitmap, size.size)
        coroutineContext.ensureActive()
        index += 1
    }

    // Keeps the sampling flag, data source and cache key of the input result.
    return ImageResult(BitmapImage(bitmap), result.isSampled, result.dataSource, result.cacheKey)

}
