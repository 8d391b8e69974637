/*
 * Converts a JSON object into a WorkshopSlotDto and back, using Moshi's streaming reader and
 * writer. fromJson walks the object's names once and routes each known name through the shared
 * string or int adapter into a local. It builds the DTO only after endObject, so all eight
 * properties must have appeared with non-null values. toJson writes the same eight names in a
 * fixed order. Both delegate adapters are resolved once from the Moshi instance at construction
 * and reused for every call.
 */
package fr.rallelix.mcdplus.data.dto.animation.workshop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class WorkshopSlotDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WorkshopSlotDto>() {
    /**
     * The position of each name here is the number selectName returns, and the when branches in
     * fromJson depend on it, so reordering or inserting names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "workshopRef",
        "animationTitle",
        "animationType",
        "beginDate",
        "endDate",
        "minimumAge",
        "maximumAge",
        "availableSeats",
    )

    /**
     * One adapter instance is shared by all five string properties; the name argument only labels
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "workshopRef")

    /**
     * Looked up with the primitive int type and shared by the two ages and the seat count.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "minimumAge")

    /**
     * Returns a fixed label naming the DTO; the capacity 37 is exactly its length (21 + 15 + 1
     * characters).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WorkshopSlotDto").append(')')
    }

    /**
     * Unknown names are skipped, and a name given twice keeps its last value. An explicit null
     * throws at once, while a name that never appears throws only after the whole object has been
     * read.
     */
    override fun fromJson(reader: JsonReader): WorkshopSlotDto {
        // The locals start null so that an absent name can be told apart from a value that was
        // read when the DTO is built.
        var workshopRef: String? = null
        var animationTitle: String? = null
        var animationType: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        var minimumAge: Int? = null
        var maximumAge: Int? = null
        var availableSeats: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a name outside options; the name and its whole
                    // value, nested or not, are consumed so parsing resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws immediately instead of being stored, so a null local
                    // later always means the name was absent.
                    workshopRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "workshopRef",
                        "workshopRef",
                        reader
                    )
                }

                1 -> {
                    animationTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "animationTitle",
                        "animationTitle",
                        reader
                    )
                }

                2 -> {
                    animationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "animationType",
                        "animationType",
                        reader
                    )
                }

                3 -> {
                    beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "beginDate",
                        "beginDate",
                        reader
                    )
                }

                4 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endDate",
                        "endDate",
                        reader
                    )
                }

                5 -> {
                    minimumAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minimumAge",
                        "minimumAge",
                        reader
                    )
                }

                6 -> {
                    maximumAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maximumAge",
                        "maximumAge",
                        reader
                    )
                }

                7 -> {
                    availableSeats = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availableSeats",
                        "availableSeats",
                        reader
                    )
                }

                else -> Unit
            }
        }
        reader.endObject()
        // Any local still null means its name never appeared, and missingProperty throws naming
        // it. For example, an object lacking availableSeats is fully consumed and then fails here.
        return WorkshopSlotDto(
            workshopRef = workshopRef ?: throw Util.missingProperty("workshopRef", "workshopRef",
                reader),
            animationTitle = animationTitle ?: throw Util.missingProperty("animationTitle",
                "animationTitle", reader),
            animationType = animationType ?: throw Util.missingProperty("animationType",
                "animationType", reader),
            beginDate = beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            minimumAge = minimumAge ?: throw Util.missingProperty("minimumAge", "minimumAge",
                reader),
            maximumAge = maximumAge ?: throw Util.missingProperty("maximumAge", "maximumAge",
                reader),
            availableSeats = availableSeats ?: throw Util.missingProperty("availableSeats",
                "availableSeats", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkshopSlotDto?) {
        // Writing null is refused; callers holding a nullable slot must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names are written in the same order as options.
        writer.beginObject()
        writer.name("workshopRef")
        stringAdapter.toJson(writer, value.workshopRef)
        writer.name("animationTitle")
        stringAdapter.toJson(writer, value.animationTitle)
        writer.name("animationType")
        stringAdapter.toJson(writer, value.animationType)
        writer.name("beginDate")
        stringAdapter.toJson(writer, value.beginDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("minimumAge")
        intAdapter.toJson(writer, value.minimumAge)
        writer.name("maximumAge")
        intAdapter.toJson(writer, value.maximumAge)
        writer.name("availableSeats")
        intAdapter.toJson(writer, value.availableSeats)
        writer.endObject()
    }
}
