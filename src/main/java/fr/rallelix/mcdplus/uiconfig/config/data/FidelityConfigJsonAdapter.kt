/*
 * Reads and writes FidelityConfig as a JSON object with Moshi. fromJson matches each name against
 * options and fills a local; each time it reads an optional field, it clears that field's bit in
 * mask0. name and url are required, and unknown names are skipped. If both optional fields were
 * read, the plain constructor is called. Otherwise a cached reflective lookup of the
 * default-arguments constructor receives mask0, so unread fields keep their declared defaults.
 * toJson always writes all four fields.
 */
package fr.rallelix.mcdplus.uiconfig.config.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class FidelityConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FidelityConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "environmentNameCS", "selected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<FidelityConfig>? = null

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(FidelityConfig)") }

    override fun fromJson(reader: JsonReader): FidelityConfig {
        var name: String? = null
        var url: String? = null
        var environmentNameCS: String? = null
        // Starts as false rather than null because the reflective call passes it to a primitive
        // boolean parameter even when that default is used.
        var selected: Boolean? = false
        // Bits 2 and 3 match the parameter indexes of environmentNameCS and selected. A bit that
        // is still set tells the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any field throws; it does not fall back to a default.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> {
                    environmentNameCS = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("environmentNameCS", "environmentNameCS", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }

        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both optional fields were read. For
        // example, JSON with only name, url and selected gives 0xfffffff7, so the else path runs
        // and environmentNameCS takes its default.
        return if (mask0 == 0xfffffff3.toInt()) {
            name ?: throw Util.missingProperty("name", "name", reader)
            url ?: throw Util.missingProperty("url", "url", reader)
            FidelityConfig(name, url, environmentNameCS as String, selected as Boolean)
        } else {
            val constructorRef = this.constructorRef ?: FidelityConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            name ?: throw Util.missingProperty("name", "name", reader)
            url ?: throw Util.missingProperty("url", "url", reader)
            constructorRef.newInstance(name, url, environmentNameCS, selected, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FidelityConfig?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("environmentNameCS")
        stringAdapter.toJson(writer, value_.environmentNameCS)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
