/*
 * Converts the version-and-environments record to and from a JSON object with keys version, envs
 * and fidEnvs. Each key goes to a Moshi adapter for String, List<Config> or List<FidConfig>, so
 * every list element passes through its own element type's adapter. fromJson requires all three
 * keys and rejects null values, while unknown keys are skipped. toJson writes the keys in a fixed
 * order.
 */
package fr.rallelix.mcdplus.uiconfig.config.ui

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.uiconfig.config.data.Config
import fr.rallelix.mcdplus.uiconfig.config.data.FidConfig
class McDoSecretJsonAdapter(moshi: Moshi) : JsonAdapter<McDoSecret>() {
    /**
     * selectName returns 0, 1 or 2 for these keys in this order, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "envs", "fidEnvs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "version")

    /**
     * Types.newParameterizedType builds the runtime type List<Config>, so Moshi can supply a list
     * adapter for that element type.
     */
    private val envsAdapter: JsonAdapter<List<Config>> = moshi.adapter<List<Config>>(
        Types.newParameterizedType(List::class.java, Config::class.java),
        emptySet(), "envs"
    )

    private val fidEnvsAdapter: JsonAdapter<List<FidConfig>> =
        moshi.adapter<List<FidConfig>>(Types.newParameterizedType(List::class.java, FidConfig::class.java), emptySet(), "fidEnvs")

    override fun fromJson(reader: JsonReader): McDoSecret {
        var version: String? = null
        var envs: List<Config>? = null
        var fidEnvs: List<FidConfig>? = null
        reader.beginObject()
        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                1 -> {
                    envs = envsAdapter.fromJson(reader)
                    if (envs == null) {
                        throw Util.unexpectedNull("envs", "envs", reader)
                    }
                }
                2 -> {
                    fidEnvs = fidEnvsAdapter.fromJson(reader)
                    if (fidEnvs == null) {
                        throw Util.unexpectedNull("fidEnvs", "fidEnvs", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checked after endObject: a key that never appeared throws missingProperty. For example,
        // an object with only version and envs fails on fidEnvs.
        return McDoSecret(
            version = version ?: throw
                    Util.missingProperty("version", "version", reader),
            envs = envs ?: throw Util.missingProperty("envs", "envs", reader),
            fidEnvs = fidEnvs ?: throw Util.missingProperty("fidEnvs", "fidEnvs", reader)
        )
    }

    /**
     * A null value throws; wrap with nullSafe to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: McDoSecret?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("envs")
        envsAdapter.toJson(writer, value_.envs)
        writer.name("fidEnvs")
        fidEnvsAdapter.toJson(writer, value_.fidEnvs)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("McDoSecret").append(')')
    }
}
