/*
 * Reads and writes an OpeningSlotViewDto as a JSON object with day, beginHour, endHour and
 * slotDetails. For slotDetails, the list adapter that Moshi returns handles each element as an
 * OpeningSlotDetailsViewDto. The three member adapters are resolved once, in the constructor, and
 * reused on every call. All four properties are required: fromJson rejects an explicit null as
 * soon as it is read, and an absent key when the DTO is built. toJson writes the four keys in the
 * same order as the options table.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class OpeningSlotViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningSlotViewDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("day", "beginHour", "endHour", "slotDetails")

    /**
     * javaPrimitiveType gives the primitive int class, which is never null for Int, so the !!
     * cannot throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "day")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "beginHour")

    /**
     * Reads and writes List<OpeningSlotDetailsViewDto>. fromJson below still treats a null result
     * for slotDetails as an error.
     */
    private val nullableListOfOpeningSlotDetailsViewDtoAdapter:
            JsonAdapter<List<OpeningSlotDetailsViewDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OpeningSlotDetailsViewDto::class.java), emptySet(), "slotDetails")

    public override fun fromJson(reader: JsonReader): OpeningSlotViewDto {
        reader.beginObject()
        var day: Int? = null
        var beginHour: String? = null
        var endHour: String? = null
        var slotDetails: List<OpeningSlotDetailsViewDto>? = null
        while (reader.hasNext()) {
            // Indices follow the order of options: 0 day, 1 beginHour, 2 endHour, 3 slotDetails.
            // For input {"day":1,"extra":true,...}, the extra pair falls to -1 and is dropped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> day = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("day", "day", reader)
                1 -> beginHour = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("beginHour", "beginHour", reader)
                2 -> endHour = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endHour", "endHour", reader)
                3 -> slotDetails = nullableListOfOpeningSlotDetailsViewDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slotDetails", "slotDetails", reader)
            }
        }
        reader.endObject()
        // Arguments are evaluated left to right. When several keys are missing, the error names
        // the first absent one in the order day, beginHour, endHour, slotDetails.
        return OpeningSlotViewDto(
            day = day ?: throw Util.missingProperty("day", "day", reader),
            beginHour = beginHour ?: throw Util.missingProperty("beginHour", "beginHour", reader),
            endHour = endHour ?: throw Util.missingProperty("endHour", "endHour", reader),
            slotDetails = slotDetails ?: throw Util.missingProperty("slotDetails", "slotDetails", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: OpeningSlotViewDto?) {
        // A null DTO can only be written through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        intAdapter.toJson(writer, value.day)
        writer.name("beginHour")
        stringAdapter.toJson(writer, value.beginHour)
        writer.name("endHour")
        stringAdapter.toJson(writer, value.endHour)
        writer.name("slotDetails")
        nullableListOfOpeningSlotDetailsViewDtoAdapter.toJson(writer, value.slotDetails)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OpeningSlotViewDto")
        append(')')
    }
}
