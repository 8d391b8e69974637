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
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "selected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<WebViewUrlConfig>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(WebViewUrlConfig)") }

    override fun fromJson(reader: JsonReader): WebViewUrlConfig {
        var name: String? = null
        var url: String? = null
        var selected: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for name or url throws; absence is reported later as
                // missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                    // -5 is -1 with bit 2 cleared, the only optional parameter being selected at
                    // index 2.
                    mask0 = -5
                }
            }
        }

        reader.endObject()
        // When selected was read, all arguments are known and the plain constructor is used.
        return if (mask0 == -5) {
            name ?: throw Util.missingProperty("name", "name", reader)
            url ?: throw Util.missingProperty("url", "url", reader)
            WebViewUrlConfig(name, url, selected as Boolean)
        } else {
            // Looked up once and reused; the trailing Int and marker select the defaults
            // constructor.
            val constructorRef = this.constructorRef ?: WebViewUrlConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            name ?: throw Util.missingProperty("name", "name", reader)
            url ?: throw Util.missingProperty("url", "url", reader)
            // mask0 stays -1 here, so selected takes its declared default.
            constructorRef.newInstance(name, url, selected, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WebViewUrlConfig?) {
        // Null input is rejected; wrap with nullSafe() for nullable values.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
