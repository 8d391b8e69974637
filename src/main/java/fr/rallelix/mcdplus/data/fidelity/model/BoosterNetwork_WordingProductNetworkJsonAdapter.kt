/*
 * Converts a WordingProductNetwork to and from JSON. Both keys are optional because the class
 * gives each a default, but an explicit JSON null is rejected. When both keys are read, the normal
 * constructor is used. Otherwise a reflective constructor receives the values together with a bit
 * mask that says which defaults to apply. Writing always emits both keys.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BoosterNetwork_WordingProductNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoosterNetwork.WordingProductNetwork>() {
    /**
     * Index 0 is gamme and index 1 is label, which matches the bit each one clears below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gamme", "label")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "gamme")

    /**
     * The reflective constructor is looked up lazily and cached. Volatile makes a cached value
     * visible across threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BoosterNetwork.WordingProductNetwork>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(" +
                "BoosterNetwork.WordingProductNetwork" +
                ")"

    override fun fromJson(reader: JsonReader): BoosterNetwork.WordingProductNetwork {
        reader.beginObject()
        var gamme: String? = null
        var label: String? = null
        // Each cleared bit marks a parameter read from JSON; set bits fall back to defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gamme = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gamme", "gamme", reader)
                    // Clearing bit 0 marks gamme as supplied; a repeated key only clears the bit
                    // again.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0x02.inv()
                }
            }
        }
        reader.endObject()
        // Starting from -1, which has all bits set, clearing bits 0 and 1 gives -4. For example,
        // if only gamme is read, the mask stays -2 and the code takes the reflective path below.
        if (mask0 == -4) {
            return BoosterNetwork.WordingProductNetwork(
                gamme = gamme as String,
                label = label as String
            )
        }
        // Some values are missing: go through the synthetic defaults constructor.
        @Suppress("LocalVariableName")
        val localConstructor: Constructor<BoosterNetwork.WordingProductNetwork> =
            this.constructorRef
                ?: BoosterNetwork.WordingProductNetwork::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // A parameter whose bit is still set is passed as null and then replaced by its default.
        // With mask -2, label becomes the empty string. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            gamme,
            label,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BoosterNetwork.WordingProductNetwork?
    ) {
        // Writing has no default path, so both fields are always written, even when they equal
        // their defaults.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gamme")
        stringAdapter.toJson(writer, value_.gamme)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
