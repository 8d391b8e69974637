/*
 * Maps JSON objects to TimeSlotDto and back using Moshi. One shared string adapter handles all
 * five fields. fromJson reads keys in any order and drops unknown ones. After the object closes,
 * it checks that every field arrived before building the DTO. toJson writes the same five keys in
 * a fixed order. No field here may be absent or null.
 */
package fr.rallelix.mcdplus.data.dto.animation.birthday

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeSlotDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSlotDto>() {

    /**
     * Positions in this list are the indices handled in fromJson, from animationTimeSlotRef at 0
     * to endDate at 4. Both sides must stay aligned when a key is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "animationTimeSlotRef", "type", "restaurantRef", "beginDate", "endDate"
    )

    /**
     * Only strings are read here. The dates and refs are kept as raw text, with no parsing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "animationTimeSlotRef")

    override fun toString(): String = "GeneratedJsonAdapter(TimeSlotDto)"

    override fun fromJson(reader: JsonReader): TimeSlotDto {
        reader.beginObject()
        // Holders stay null until their key is read. A key that appears twice keeps its last
        // value.
        var animationTimeSlotRef: String? = null
        var type: String? = null
        var restaurantRef: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key whose value yields null throws unexpectedNull at once. An absent key is
                // only caught after the loop.
                0 -> animationTimeSlotRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animationTimeSlotRef", "animationTimeSlotRef", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> restaurantRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantRef", "restaurantRef", reader)
                3 -> beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beginDate", "beginDate", reader)
                4 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name alone would leave its value unread and misalign the
                    // following selectName call.
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the DTO is built so that the reader is positioned past this
        // object for the caller.
        reader.endObject()
        // Absent fields are checked in argument order. For example, an object holding only type
        // and endDate fails on animationTimeSlotRef first.
        return TimeSlotDto(
            animationTimeSlotRef = animationTimeSlotRef ?: throw
            Util.missingProperty("animationTimeSlotRef", "animationTimeSlotRef", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            restaurantRef = restaurantRef ?: throw Util.missingProperty("restaurantRef", "restaurantRef", reader),
            beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeSlotDto?) {
        // A null value throws here. Writing a JSON null needs a null-safe wrapper, as the message
        // says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options list, so a written object reads
        // back through fromJson with every field set.
        writer.beginObject()
        writer.name("animationTimeSlotRef")
        stringAdapter.toJson(writer, value_.animationTimeSlotRef)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("restaurantRef")
        stringAdapter.toJson(writer, value_.restaurantRef)
        writer.name("beginDate")
        stringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}
