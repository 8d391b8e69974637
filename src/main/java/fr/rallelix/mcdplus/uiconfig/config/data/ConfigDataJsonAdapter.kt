/*
 * Converts ConfigData to and from a JSON object with six keys using Moshi. fromJson matches each
 * key against options and reads the three strings with one shared adapter and each list with its
 * own adapter. A bit mask records which defaulted strings were seen; from it the code picks the
 * plain constructor or a defaults constructor found by reflection and cached in
 * nullableConstructor. toJson writes all six keys back in a fixed order.
 */
package fr.rallelix.mcdplus.uiconfig.config.data

import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
public class ConfigDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigData>() {
    /**
     * The order of these names fixes the indexes returned by selectName, so the branches 0 to 5 in
     * fromJson depend on it.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of("startTarget", "startActivity",
        "confTarget", "configs", "loyaltyConfigs", "webviewConfigs")

    /**
     * This one adapter reads and writes all three string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "startTarget")

    private val configListAdapter: JsonAdapter<List<Config>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Config::class.java), emptySet(), "configs")

    private val loyaltyConfigListAdapter: JsonAdapter<List<LoyaltyConfig>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LoyaltyConfig::class.java), emptySet(), "loyaltyConfigs")

    private val webViewUrlConfigListAdapter: JsonAdapter<List<WebViewUrlConfig>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WebViewUrlConfig::class.java), emptySet(), "webviewConfigs")

    @Volatile
    private var nullableConstructor: Constructor<ConfigData>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ConfigData").append(')')
    }

    /**
     * A JSON null for any key throws unexpectedNull rather than counting as absent. A repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ConfigData {
        reader.beginObject()
        // Each of the three low bits marks a property with a default; a bit is cleared when its
        // property appears in the JSON.
        var mask0 = -1
        var startTarget: String? = null
        var startActivity: String? = null
        var confTarget: String? = null
        var configs: List<Config>? = null
        var loyaltyConfigs: List<LoyaltyConfig>? = null
        var webviewConfigs: List<WebViewUrlConfig>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startTarget = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("startTarget",
                        "startTarget", reader)

                    // Starting from -1, reading only startTarget leaves 0xfffffffe, and reading
                    // all three strings leaves 0xfffffff8.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    startActivity = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("startActivity",
                        "startActivity", reader)

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    confTarget = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("confTarget",
                        "confTarget", reader)

                    mask0 = mask0 and 4.inv()
                }
                // The three lists have no default, so they set no mask bit and must be present.
                3 -> {
                    configs = configListAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("configs", "configs",
                        reader)
                }
                4 -> {
                    loyaltyConfigs = loyaltyConfigListAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("loyaltyConfigs",
                        "loyaltyConfigs", reader)
                }
                5 -> {
                    webviewConfigs = webViewUrlConfigListAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("webviewConfigs",
                        "webviewConfigs", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits are cleared, so every defaulted property was present
        // and the normal constructor can be used; for example, with confTarget missing the mask is
        // 0xfffffffc.
        return if (mask0 == 0xfffffff8.toInt()) {
            // The String casts hold because the mask proves each string was assigned. A missing
            // list still throws missingProperty here.
            ConfigData(
                startTarget = startTarget as String,
                startActivity = startActivity as String,
                confTarget = confTarget as String,
                configs = configs ?: throw MoshiUtil.missingProperty("configs", "configs", reader),
                loyaltyConfigs = loyaltyConfigs ?: throw MoshiUtil.missingProperty("loyaltyConfigs", "loyaltyConfigs", reader),
                webviewConfigs = webviewConfigs ?: throw MoshiUtil.missingProperty("webviewConfigs", "webviewConfigs", reader)
            )
        } else {
            // Some properties are missing: use the synthetic defaults constructor with the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ConfigData> = this.nullableConstructor
                ?: ConfigData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.nullableConstructor = it }
            // The constructor lookup above must match ConfigData's properties plus the mask int
            // and the marker. Missing strings are passed as null, and the set low bits of the mask
            // tell the defaults constructor which strings to replace. The trailing null fills the
            // marker parameter.
            localConstructor.newInstance(
                startTarget,
                startActivity,
                confTarget,
                configs ?: throw MoshiUtil.missingProperty("configs",
                    "configs", reader),
                loyaltyConfigs ?: throw MoshiUtil.missingProperty("loyaltyConfigs",
                    "loyaltyConfigs", reader),
                webviewConfigs ?: throw MoshiUtil.missingProperty("webviewConfigs",
                    "webviewConfigs", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are always written, including defaulted ones, so output that is read back
        // takes the plain constructor path.
        writer.beginObject()
        writer.name("startTarget")
        stringAdapter.toJson(writer, value_.startTarget)
        writer.name("startActivity")
        stringAdapter.toJson(writer, value_.startActivity)
        writer.name("confTarget")
        stringAdapter.toJson(writer, value_.confTarget)
        writer.name("configs")
        configListAdapter.toJson(writer, value_.configs)
        writer.name("loyaltyConfigs")
        loyaltyConfigListAdapter.toJson(writer, value_.loyaltyConfigs)
        writer.name("webviewConfigs")
        webViewUrlConfigListAdapter.toJson(writer, value_.webviewConfigs)
        writer.endObject()
    }
}
