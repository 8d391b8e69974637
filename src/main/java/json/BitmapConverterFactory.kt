package json

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Lets a Retrofit API answer images: a response body declared as [Bitmap] (OrderApi.getImage, the order's
 * QR code) is decoded from the body's bytes. Any other type is left to the factories added after it.
 * A body that is not an image decodes to null.
 */
class BitmapConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        if (type == Bitmap::class.java) {
            Converter<ResponseBody, Bitmap?> { body -> body.use { BitmapFactory.decodeStream(it.byteStream()) } }
        } else {
            null
        }
}
