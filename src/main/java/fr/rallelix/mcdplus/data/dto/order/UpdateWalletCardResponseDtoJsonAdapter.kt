/*
 * Converts UpdateWalletCardResponseDto to and from a JSON object whose three keys are all optional
 * nullable strings. fromJson reads the keys in any order and drops unknown ones. It also clears
 * one bit of an int mask for each key it sees. The final mask decides the constructor: the plain
 * one when every key appeared, otherwise a reflective call to the Kotlin default-argument
 * constructor, which fills absent properties with their declared defaults. toJson writes the three
 * keys back in a fixed order.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateWalletCardResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateWalletCardResponseDto>() {

    /**
     * The index of each name here is what selectName returns, and it is also the mask bit and
     * constructor slot used for that property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "walletActionDateTime",
        "walletResponseCode",
        "errorFieldName",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "walletActionDateTime")

    @Volatile
    private var constructorRef: Constructor<UpdateWalletCardResponseDto>? = null

    /**
     * Capacity 49 is the exact length of the result: 21 for the prefix, 27 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 49) {
        append("GeneratedJsonAdapter(").append("UpdateWalletCardResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateWalletCardResponseDto {
        var walletActionDateTime: String? = null
        var walletResponseCode: String? = null
        var errorFieldName: String? = null
        // Starts with every bit set; a bit still set at the end tells the default-argument
        // constructor to use the declared default for that parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Optional properties.
                0 -> {
                    walletActionDateTime = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null is
                    // passed through instead of being replaced by the default.
                    mask = mask and 0xfffffffe.toInt()
                    continue
                }
                1 -> {
                    walletResponseCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                    continue
                }
                2 -> {
                    errorFieldName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                    continue
                }
                -1 -> {
                    // Unknown keys and their values are discarded so that parsing can go on.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // Call fast-path constructor if all arguments are present
        if (mask == 0xfffffff8.toInt()) {
            return UpdateWalletCardResponseDto(
                walletActionDateTime = walletActionDateTime,
                walletResponseCode = walletResponseCode,
                errorFieldName = errorFieldName,
            )
        }

        // Slow path for optional arguments... Use reflection
        val localConstructor: Constructor<UpdateWalletCardResponseDto> = constructorRef ?: UpdateWalletCardResponseDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
            .also { constructorRef = it }
        // The trailing null fills the marker parameter, which only sets the default-argument
        // constructor's signature apart from the primary one.
        return localConstructor.newInstance(
            walletActionDateTime,
            walletResponseCode,
            errorFieldName,
            mask,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, dto: UpdateWalletCardResponseDto?) {
        if (dto == null) {
            // Null values must be handled by wrapping this adapter with nullSafe(); a direct call
            // with null fails here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("walletActionDateTime")
        nullableStringAdapter.toJson(writer, dto.walletActionDateTime)
        writer.name("walletResponseCode")
        nullableStringAdapter.toJson(writer, dto.walletResponseCode)
        writer.name("errorFieldName")
        nullableStringAdapter.toJson(writer, dto.errorFieldName)
        writer.endObject()
    }
}
