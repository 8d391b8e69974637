/*
 * Converts WalletDto to and from a JSON object with three nullable string keys, all handled by one
 * shared string adapter. fromJson clears one bit of mask0 for each key it reads. It then uses the
 * plain constructor if all three keys were seen, or the cached synthetic defaults constructor
 * otherwise. toJson always writes all three keys, null or not.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalletDto>() {

    //Cached synthetic constructor used when some defaulted properties are absent
    @Volatile
    private var constructorRef: Constructor<WalletDto>? = null

    /**
     * Key order sets both the selectName index and the mask bit used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jwt", "redirectUrl", "saveUrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "jwt")

    override fun fromJson(reader: JsonReader): WalletDto {
        var jwt: String? = null
        var redirectUrl: String? = null
        var saveUrl: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    //unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is accepted and clears bit 0, just like a string value.
                    jwt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    redirectUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    saveUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // -1 shl 3 is -1 with bits 0 to 2 cleared. For example, if only jwt is present, mask0 is
        // -2, which differs, so the reflective path runs with bits 1 and 2 set and redirectUrl and
        // saveUrl take their null defaults.
        return if (mask0 == -1 shl 3) {
            //All properties were present
            WalletDto(
                jwt = jwt, redirectUrl = redirectUrl, saveUrl = saveUrl,
            )
        } else {
            //At least one property with a default value was absent
            //Uses reflection on the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<WalletDto> =
                this.constructorRef ?: WalletDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 decides which of the three
            // arguments are replaced by defaults.
            localConstructor.newInstance(
                jwt, redirectUrl, saveUrl, mask0,
                // DefaultConstructorMarker
                null,
            )

        }
    }

    /**
     * A null value throws; wrap this adapter with nullSafe to allow null.
     */
    override fun toJson(writer: JsonWriter, value: WalletDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jwt")
        nullableStringAdapter.toJson(writer, value.jwt)
        writer.name("redirectUrl")
        nullableStringAdapter.toJson(writer, value.redirectUrl)
        writer.name("saveUrl")
        nullableStringAdapter.toJson(writer, value.saveUrl)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(WalletDto).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("WalletDto").append(')')
    }
}
