/*
 * Converts a ValidityTimeRangeNetwork to and from a JSON object with three required keys. Reading
 * accepts the keys in any order and skips names it does not know. A null value makes it throw
 * unexpectedNull, and an absent key makes it throw missingProperty. Writing always emits the keys
 * in a fixed order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoosterNetwork_ValidityTimeRangeNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoosterNetwork.ValidityTimeRangeNetwork>() {
    /**
     * selectName returns each name's position in this list, so the order here must match the
     * indexes 0, 1 and 2 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dayOfWeek", "startAt", "endAt")

    /**
     * This is a primitive int adapter, so a dayOfWeek that is not a JSON number fails here. The
     * value is stored without any range check.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "dayOfWeek")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startAt")

    override fun toString(): String =
        "GeneratedJsonAdapter(" +
                "BoosterNetwork.ValidityTimeRangeNetwork" +
                ")"

    override fun fromJson(reader: JsonReader): BoosterNetwork.ValidityTimeRangeNetwork {
        reader.beginObject()
        var dayOfWeek: Int? = null
        var startAt: String? = null
        var endAt: String? = null
        // If a key repeats, the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key, for example "zone", has both its name and its value consumed
                    // so that reading stays aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dayOfWeek = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
                1 -> startAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startAt", "startAt", reader)
                2 -> endAt = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endAt", "endAt", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that is reported here as a missing
        // property instead of a null one. The start and end strings are kept exactly as read.
        return BoosterNetwork.ValidityTimeRangeNetwork(
            dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
            startAt = startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
            endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BoosterNetwork.ValidityTimeRangeNetwork?) {
        // A null value is rejected here, so callers that write nullable values must wrap this
        // adapter first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfWeek")
        intAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("startAt")
        stringAdapter.toJson(writer, value_.startAt)
        writer.name("endAt")
        stringAdapter.toJson(writer, value_.endAt)
        writer.endObject()
    }
}
