/*
 * Lets kotlinx.serialization store a SparseArray of Parcelable values directly in an Android
 * Bundle. Both reading and writing work only with the Bundle-backed BundleValueSource and
 * BundleValueWriter, which expose the bundle and the current key. Any other decoder or encoder is
 * rejected with IllegalArgumentException. Reading picks its lookup call by platform level and
 * passes a null result to keyNotFoundError.
 */
package app.bundle.serializer

import android.os.Build
import android.os.Parcelable
import android.util.SparseArray
import bundlecodec.BundleValueSource
import bundlecodec.BundleValueWriter
import common.decoderErrorMessage
import common.encoderErrorMessage
import app.textinput.compat.b_2
import errors.keyNotFoundError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SparseArrayParcelableSerializer : KSerializer<SparseArray<Parcelable>> {
    /**
     * The descriptor declares no elements; in this object only its serialName is used, and only
     * inside the error messages.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("android.util.SparseArray<android.os.Parcelable>")

    override fun deserialize(decoder: Decoder): SparseArray<Parcelable> {
        if (decoder !is BundleValueSource) {
            throw IllegalArgumentException(decoderErrorMessage(descriptor.serialName, decoder).toString())
        }
        val bundle = decoder.bundle
        val key = decoder.key
        val elementClass = Parcelable::class.java
        // From API 34 the lookup takes the element class.
        val array = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            b_2.h(bundle, key, elementClass)
        } else {
            bundle.getSparseParcelableArray(key)
        }
        // A missing key, a stored null and a value of another type all come back as null from the
        // Bundle lookup, so all three reach keyNotFoundError alike.
        return array ?: keyNotFoundError(key)
    }

    fun writeSparseArray(encoder: Encoder, value: SparseArray<Parcelable>) {
        if (encoder !is BundleValueWriter) {
            throw IllegalArgumentException(encoderErrorMessage(encoder, descriptor.serialName).toString())
        }
        encoder.bundle.putSparseParcelableArray(encoder.key, value)
    }

    /**
     * Delegates to writeSparseArray, which can also be called directly with an encoder.
     */
    override fun serialize(encoder: Encoder, value: SparseArray<Parcelable>) {
        SparseArrayParcelableSerializer.writeSparseArray(encoder, value)
    }
}
