package app.braze3

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import app.imageloader.ImageViewTarget
import app.imageloader.request.AccessMode
import app.imageloader.request.ImageRequestBuilder
import logging.Logger
import com.braze.enums.BrazeViewBounds
import com.braze.images.IBrazeImageLoader
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessage
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.runBlocking

/**
 * Image loader implementation for use with [Braze]
 */
class BrazeImageLoaderImpl(context: Context) : IBrazeImageLoader {
    val imageLoader = ImageLoader.Builder(context).build()
    /**
     * Read each time a request is built, so setOffline only affects requests started after the
     * call.
     */
    private var offline = false

    // Loads the image at the given url into the view; caches are only read while offline
    fun loadImageIntoView(url: String, view: ImageView) {
        val builder = ImageRequestBuilder(view.context)
            .data(url)
            .target(ImageViewTarget(view))
            .memoryCachePolicy(if (offline) AccessMode.READ_ONLY else AccessMode.ENABLED)
            .diskCachePolicy(if (offline) AccessMode.READ_ONLY else AccessMode.ENABLED)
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
            // Inferred: the load's body (kind 12 of an R8-merged suspend lambda) stands in no file: the
            // library's own load of the url, its drawable as a bitmap.
            runBlocking { imageLoader.execute(ImageRequest.Builder(context).data(url).build()).drawable?.toBitmap() }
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
