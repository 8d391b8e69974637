/*
 * Turns HTTP errors into domain exceptions, with variant choosing the status-to-exception table
 * that handle applies. The same object also decodes a Retrofit response body into a bitmap, strips
 * a view's padding when window insets arrive, and logs barcode-scanning failures; none of these
 * read variant. A static helper casts an untyped object to a back-invoked dispatcher.
 */
package app.barcode

import android.graphics.BitmapFactory
import android.view.View
import android.window.OnBackInvokedDispatcher
import logging.Logger
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingFailureReason
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingFailureResponseDto
import fr.rallelix.mcdplus.domain.animation.model.PaymentTimeOutException
import fr.rallelix.mcdplus.domain.order.ForbiddenOrderException
import fr.rallelix.mcdplus.domain.order.OrderNotFoundException
import okhttp3.ResponseBody
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnFailureListener
import retrofit2.Converter

/**
 * One class serves many callbacks. Variant selects the behaviour of handle,
 * and the other overrides ignore it.
 */
class BarcodeScanCallback(@JvmField val variant: Int) : ErrorHandler,
    Converter<Any?, Any?>,
    OnFailureListener, androidx.core.view.OnApplyWindowInsetsListener {

    // The owner is not kept.
    constructor(owner: Any?, variant: Int) : this(variant)

    companion object {
        @JvmStatic
        fun toBackInvokedDispatcher(dispatcher: Any?): OnBackInvokedDispatcher? {
            // A null argument gives null, while a non-null object of another type throws
            // ClassCastException.
            return dispatcher as OnBackInvokedDispatcher?
        }
    }

    override fun convert(o: Any?): Any? {
        // The input must be a ResponseBody; use closes it after decoding, even when decoding
        // throws, and decodeStream yields null for bytes it cannot decode as an image.
        return (o as ResponseBody).use { BitmapFactory.decodeStream(it.source().inputStream()) }
    }

    override fun handle(error: HttpError): Throwable {
        when (variant) {
            3 -> {
                val code = error.code
                val body = error.error as AnimationBookingFailureResponseDto?
                if (code == 422) {
                    if (body != null) {
                        // An unknown failure reason falls back to IllegalStateException.
                        val exception = runCatching {
                            // valueOf needs an exact, case-sensitive constant name, otherwise it
                            // throws and runCatching turns that into null.
                            AnimationBookingFailureReason.valueOf(body.reason).toException()
                        }.getOrNull()
                        if (exception != null) {
                            return exception
                        }
                    }
                    return IllegalStateException()
                }
                // Any status other than 422 also ends in a bare IllegalStateException.
                return IllegalStateException()
            }
            4 -> return if (error.code == 404) PaymentTimeOutException() else IllegalStateException()
            7 -> return if (error.code == 404) OrderNotFoundException() else IllegalStateException()
            else -> {
                // For example 403 gives ForbiddenOrderException, 404 gives OrderNotFoundException,
                // and 500 gives an IllegalStateException whose message is "500".
                val code = error.code
                return if (code != 403) {
                    if (code != 404) IllegalStateException(code.toString()) else OrderNotFoundException()
                } else {
                    ForbiddenOrderException()
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        v.setPadding(0, 0, 0, 0)
        // The insets are returned unchanged, so they are not consumed here.
        return insets
    }

    override fun onFailure(e: Exception) {
        Logger.e(e, "error during barcode scanning")
    }
}
