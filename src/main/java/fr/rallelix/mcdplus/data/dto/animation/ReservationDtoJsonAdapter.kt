/*
 * Converts a ReservationDto to and from a JSON object of eight string fields. Seven are required,
 * and animationTitle may be null or absent. A non-null String adapter handles the required fields
 * and a nullable one handles animationTitle, both taken from the Moshi instance. fromJson reads
 * keys in any order into nullable locals and skips keys it does not know. It assembles the DTO
 * only after endObject, reporting the first missing required field. toJson emits all eight names
 * in the same order as options.
 */
package fr.rallelix.mcdplus.data.dto.animation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ReservationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReservationDto>() {

    /**
     * List order sets the selectName indices, from reservationId at 0 to animationTitle at 7.
     * Adding or moving a name means updating the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reservationId",
        "animationType",
        "reservationStatus",
        "slotId",
        "beginDate",
        "endDate",
        "restaurantRef",
        "animationTitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "reservationId")

    /**
     * Kept separate from stringAdapter so that a JSON null for animationTitle is accepted instead
     * of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "animationTitle")

    override fun toJson(writer: JsonWriter, value_: ReservationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.name("animationType")
        stringAdapter.toJson(writer, value_.animationType)
        writer.name("reservationStatus")
        stringAdapter.toJson(writer, value_.reservationStatus)
        writer.name("slotId")
        stringAdapter.toJson(writer, value_.slotId)
        writer.name("beginDate")
        stringAdapter.toJson(writer, value_.beginDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("restaurantRef")
        stringAdapter.toJson(writer, value_.restaurantRef)
        writer.name("animationTitle")
        // animationTitle goes through the nullable adapter, so a null title is handed to the
        // writer rather than throwing.
        nullableStringAdapter.toJson(writer, value_.animationTitle)
        writer.endObject()
    }

    /**
     * Capacity 36 matches the text: 21 prefix characters, 14 for ReservationDto and one
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ReservationDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ReservationDto {
        var reservationId: String? = null
        var animationType: String? = null
        var reservationStatus: String? = null
        var slotId: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        var restaurantRef: String? = null
        var animationTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For any of the seven required names, an explicit JSON null throws unexpectedNull
            // immediately. A key repeated in the input overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> reservationId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("reservationId", "reservationId", reader)
                1 -> animationType = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("animationType", "animationType", reader)
                2 -> reservationStatus = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("reservationStatus", "reservationStatus", reader)
                3 -> slotId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slotId", "slotId", reader)
                4 -> beginDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("beginDate", "beginDate", reader)
                5 -> endDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endDate", "endDate", reader)
                6 -> restaurantRef = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("restaurantRef", "restaurantRef", reader)
                // There is no null check here, so a null title and a missing animationTitle key
                // both leave the local null.
                7 -> animationTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: an object with every key except slotId reaches this point with slotId still
        // null and throws missingProperty for slotId. An object lacking only animationTitle still
        // succeeds, with a null title.
        return ReservationDto(reservationId = reservationId
            ?: throw missingProperty("reservationId", "reservationId", reader),
            animationType = animationType
                ?: throw missingProperty("animationType", "animationType", reader),
            reservationStatus = reservationStatus
                ?: throw missingProperty("reservationStatus", "reservationStatus", reader),
            slotId = slotId ?: throw missingProperty("slotId", "slotId", reader),
            beginDate = beginDate ?: throw missingProperty("beginDate", "beginDate", reader),
            endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
            restaurantRef = restaurantRef ?: throw missingProperty("restaurantRef", "restaurantRef", reader),
            animationTitle = animationTitle)
    }
}
