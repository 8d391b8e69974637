/*
 * Reads and writes a Booster as a JSON object with a required description string and an integer
 * value that may be left out. fromJson records in a mask whether value arrived. If it did, the
 * primary constructor is called; if not, the cached default-arguments constructor runs so that the
 * class's own default applies. description is required on both paths.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoosterJsonAdapter(moshi: Moshi) : JsonAdapter<Booster>() {
    @Volatile
    private var constructorRef: Constructor<Booster>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("description", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "description")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(Booster)"

    override fun fromJson(reader: JsonReader): Booster {
        // The 0 is a placeholder for the primitive int parameter of the default-arguments
        // constructor. When the mask bit stays set, that constructor ignores this value and uses
        // the declared default.
        var value: Int? = 0
        reader.beginObject()
        var description: String? = null
        // Bit 2 is cleared once "value" was read; "description" has no default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // description has no mask bit. A JSON null is rejected here, and a missing key is
                // caught after the loop.
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> {
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is every bit set except bit 1, which means value was read. Unknown keys never touch
        // the mask.
        if (mask0 == -3) {
            return Booster(
                description = description ?: throw Util.missingProperty("description", "description", reader),
                value = value as Int
            )
        }
        // A missing "value" takes its default through the synthetic constructor
        val localConstructor = constructorRef ?: Booster::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // description is checked while the arguments are built, so a missing description throws
        // missingProperty before the constructor is invoked. Example: {"description":"x"} leaves
        // the mask at -1, so value takes Booster's default instead of 0.
        return localConstructor.newInstance(
            description ?: throw Util.missingProperty("description", "description", reader),
            value,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, booster: Booster?) {
        // A null Booster is refused; nullSafe() is needed to write JSON null.
        if (booster == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("description")
            stringAdapter.toJson(writer, booster.description)
            writer.name("value")
            intAdapter.toJson(writer, booster.value)
            writer.endObject()
        }
    }
}
