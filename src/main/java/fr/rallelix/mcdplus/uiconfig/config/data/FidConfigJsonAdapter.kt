/*
 * Reads and writes FidConfig as a JSON object with keys name, url and choose, passing values to
 * String and Boolean adapters from the Moshi instance. fromJson gathers each key into a local and
 * records in a bit mask whether choose appeared. It then calls either the plain constructor or a
 * reflected constructor that fills defaults. toJson writes all three keys in a fixed order and
 * rejects null.
 */
package fr.rallelix.mcdplus.uiconfig.config.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FidConfigJsonAdapter(moshi: Moshi) : JsonAdapter<FidConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "choose")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "choose")

    /**
     * Caches the defaults constructor. If two threads race, each one only repeats the lookup, and
     * volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<FidConfig>? = null

    override fun fromJson(reader: JsonReader): FidConfig {
        var name: String? = null
        var url: String? = null
        var choose: Boolean? = false
        // All bits start set. A set bit tells the defaults constructor to use the declared default
        // for that parameter, and bit 2 (value 4) belongs to choose.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null for any field throws
            // unexpectedNull.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                2 -> {
                    choose = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("choose", "choose", reader)
                    // Clears bit 2 to record that choose came from the input: 0xffffffff becomes
                    // 0xfffffffb.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Only bit 2 is ever cleared, so this holds exactly when choose was present. An absent
        // name or url throws missingProperty in either branch.
        if (mask == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FidConfig(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                choose = choose!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<FidConfig> = this.constructorRef ?:
                FidConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // When choose was absent, the false held in choose is passed but ignored, because bit 2 is
        // still set.
        return localConstructor.newInstance(
                /*name*/name ?: throw Util.missingProperty("name", "name", reader),
                /*url*/url ?: throw Util.missingProperty("url", "url", reader),
                /*choose*/choose,
                /*mask*/mask,
                /*DefaultConstructorMarker*/null)
    }

    override fun toJson(writer: JsonWriter, value_: FidConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("choose")
        booleanAdapter.toJson(writer, value_.choose)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FidConfig").append(')')
    }
}
