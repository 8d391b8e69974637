/*
 * Reads and writes WebViewUrlConfig as a JSON object with Moshi. name and url are required, and
 * unknown names are skipped. A bit mask chooses between the plain constructor and a cached
 * reflective default-arguments constructor. The JSON option index and the parameter index differ
 * for selected and type, so each branch clears the bit of the parameter, not the bit of its option
 * position. toJson writes type before selected; reading does not depend on key order, since each
 * name is matched on its own.
 */
package fr.rallelix.mcdplus.uiconfig.config.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class WebViewUrlConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebViewUrlConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "selected", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "selected")

    /**
     * Nullable adapter, so a JSON null for type is accepted and stored as null instead of
     * throwing.
     */
    private val nullableWebViewTypeAdapter: JsonAdapter<WebViewType?> = moshi.adapter(WebViewType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<WebViewUrlConfig>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(WebViewUrlConfig)") }

    override fun fromJson(reader: JsonReader): WebViewUrlConfig {
        var name: String? = null
        var url: String? = null
        // Starts as false, not null, because the reflective call passes it to a primitive boolean
        // parameter even when the default is used.
        var selected: Boolean? = false
        // Stays null both when type is absent and when it is null in JSON. Only the mask tells the
        // constructor whether to use the default or the explicit null.
        var type: WebViewType? = null
        // For example, JSON with name, url and type only leaves 0xfffffff7, so selected takes its
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                    // Clears bit 3, selected being the optional parameter at index 3.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                3 -> {
                    type = nullableWebViewTypeAdapter.fromJson(reader)
                    // Clears bit 2, type being the optional parameter at index 2.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()
        // When type and selected were read, all arguments are known and the plain constructor is used.
        return if (mask0 == 0xfffffff3.toInt()) {
            name ?: throw Util.missingProperty("name", "name", reader)
            url ?: throw Util.missingProperty("url", "url", reader)
            WebViewUrlConfig(name, url, type, selected as Boolean)
        } else {
            // Looked up once, then reused from constructorRef. The parameter order must match the
            // class's default-arguments constructor: name, url, type, selected, then mask and
            // marker.
            val constructorRef = this.constructorRef ?: WebViewUrlConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java, WebViewType::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            name ?: throw Util.missingProperty("name", "name", reader)
            url ?: throw Util.missingProperty("url", "url", reader)
            // Bits still set in mask0 make the unread parameters take their declared defaults.
            constructorRef.newInstance(name, url, type, selected, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebViewUrlConfig?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        nullableWebViewTypeAdapter.toJson(writer, value_.type)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
