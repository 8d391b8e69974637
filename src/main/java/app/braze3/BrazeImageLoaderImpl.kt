package app.braze3

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import app.imageloader.ImageViewTarget
import app.imageloader.request.AccessMode
import app.imageloader.request.ImageRequestBuilder
import app.imageloader.request.applyRequestDefaults
import logging.Logger
import app.compose.screens.SuspendTaskLambda
import com.braze.enums.BrazeViewBounds
import com.braze.images.IBrazeImageLoader
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessage
import com.google.common.reflect.h0_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Image loader implementation for use with [Braze]
 */
class BrazeImageLoaderImpl(context: Context) : IBrazeImageLoader {
    val imageLoader = h0_2(context).s()
    /**
     * Read each time a request is built, so setOffline only affects requests started after the
     * call.
     */
    private var offline = false

    // Loads the image at the given url into the view; caches are only read or skipped while offline
    fun loadImageIntoView(url: String, view: ImageView) {
        val builder = ImageRequestBuilder(view.context)
            .data(url)
            .target(ImageViewTarget(view))
            .memoryCachePolicy(if (offline) AccessMode.READ_ONLY else AccessMode.ENABLED)
            .diskCachePolicy(if (offline) AccessMode.DISABLED else AccessMode.ENABLED)
        applyRequestDefaults(builder)
        val request = builder.build()

        // Returns without waiting. The ImageViewTarget fills the view once the load finishes.
        imageLoader.enqueue(request)
    }

    // Loads the bitmap at the given url synchronously; returns null when loading fails
    fun loadBitmap(context: Context, url: String): Bitmap? {
        // runCatching turns any Throwable, including a cancellation, into a logged failure and a
        // null result.
        val result = runCatching {
            // runBlocking holds the calling thread until the suspend load completes.
            runBlocking(EmptyCoroutineContext, SuspendTaskLambda(this, context, url, null, 12)) as Bitmap?
        }
        result.exceptionOrNull()?.let { e ->
            Logger.e(e, TAG, "Failed to retrieve bitmap at url: $url")
        }
        return result.getOrNull()
    }

    /**
     * Only imageUrl affects the result; inAppMessage and originView are ignored.
     */
    override fun getInAppMessageBitmapFromUrl(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        originView: BrazeViewBounds?,
    ): Bitmap? = loadBitmap(context, imageUrl)


    /**
     * pushBundle and bounds are ignored; the bitmap depends only on imageUrl.
     */
    override fun getPushBitmapFromUrl(
        context: Context,
        pushBundle: Bundle?,
        imageUrl: String,
        bounds: BrazeViewBounds?,
    ): Bitmap? = loadBitmap(context, imageUrl)

    /**
     * The given context and bounds are unused; the request takes its context from the ImageView.
     */
    override fun renderUrlIntoCardView(
        context: Context,
        card: Card,
        imageUrl: String,
        imageView: ImageView,
        bounds: BrazeViewBounds?,
    ) = loadImageIntoView(imageUrl, imageView)


    override fun renderUrlIntoInAppMessageView(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        imageView: ImageView,
        currentBounds: BrazeViewBounds?,
    ) = loadImageIntoView(imageUrl, imageView)


    override fun setOffline(isOffline: Boolean) {
        offline = isOffline
    }

    companion object {
        val TAG = BrazeImageLoaderImpl::class.simpleName
    }
}
