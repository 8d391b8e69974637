/*
 * Maps JSON objects to BirthdayTimeSlotDto and back using Moshi. Child adapters for Double, Int
 * and the two list types come from the supplied Moshi once, at construction, and every call reuses
 * them. fromJson reads keys in any order into local holders and builds the DTO only after the
 * object is closed. toJson writes every field under the same key names in a fixed order. Only
 * price may be absent or null. Every other field must be present and non-null, or a Util exception
 * is thrown.
 */
package fr.rallelix.mcdplus.data.dto.animation.birthday

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BirthdayTimeSlotDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BirthdayTimeSlotDto>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * that order: "price" is 0, "slots" is 5 and "gifts" is 7. Reordering one side without the
     * other stores values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "minimumChildren", "maximumChildren",
        "minimumAge", "maximumAge", "slots", "cakes", "gifts")

    /**
     * The boxed Double type lets this adapter accept a JSON null, so price can stay null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minimumChildren")

    private val listOfTimeSlotDtoAdapter: JsonAdapter<List<TimeSlotDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimeSlotDto::class.java), emptySet(), "slots")

    /**
     * One list adapter serves both cakes and gifts because both hold BirthdayChoiceDto elements.
     */
    private val listOfBirthdayChoiceDtoAdapter: JsonAdapter<List<BirthdayChoiceDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BirthdayChoiceDto::class.java), emptySet(),
            "cakes")

    override fun toString(): String = "GeneratedJsonAdapter(BirthdayTimeSlotDto)"

    override fun fromJson(reader: JsonReader): BirthdayTimeSlotDto {
        reader.beginObject()
        // Each holder starts null, so after the loop a null means the key never appeared. A
        // repeated key overwrites the earlier value.
        var price: Double? = null
        var minimumChildren: Int? = null
        var maximumChildren: Int? = null
        var minimumAge: Int? = null
        var maximumAge: Int? = null
        var slots: List<TimeSlotDto>? = null
        var cakes: List<BirthdayChoiceDto>? = null
        var gifts: List<BirthdayChoiceDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> price = nullableDoubleAdapter.fromJson(reader)
                // A key that is present with a null value fails here through unexpectedNull. This
                // is distinct from the missingProperty error raised after the loop for an absent
                // key.
                1 -> minimumChildren = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumChildren", "minimumChildren", reader)
                2 -> maximumChildren = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumChildren", "maximumChildren", reader)
                3 -> minimumAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumAge", "minimumAge", reader)
                4 -> maximumAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumAge", "maximumAge", reader)
                5 -> slots = listOfTimeSlotDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slots", "slots", reader)
                6 -> cakes = listOfBirthdayChoiceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cakes", "cakes", reader)
                7 -> gifts = listOfBirthdayChoiceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gifts", "gifts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed. Skipping only the name would leave its value as the
                    // next token for selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, in argument order. For example, an
        // object holding only price and slots fails on minimumChildren, the first field checked.
        return BirthdayTimeSlotDto(
            price = price,
            minimumChildren = minimumChildren ?: throw Util.missingProperty("minimumChildren", "minimumChildren", reader),
            maximumChildren = maximumChildren ?: throw Util.missingProperty("maximumChildren", "maximumChildren", reader),
            minimumAge = minimumAge ?: throw Util.missingProperty("minimumAge", "minimumAge", reader),
            maximumAge = maximumAge ?: throw Util.missingProperty("maximumAge", "maximumAge", reader),
            slots = slots ?: throw Util.missingProperty("slots", "slots", reader),
            cakes = cakes ?: throw Util.missingProperty("cakes", "cakes", reader),
            gifts = gifts ?: throw Util.missingProperty("gifts", "gifts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BirthdayTimeSlotDto?) {
        if (value_ == null) {
            // A null DTO is rejected instead of being written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        // A null price goes through the nullable adapter instead of being rejected.
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("minimumChildren")
        intAdapter.toJson(writer, value_.minimumChildren)
        writer.name("maximumChildren")
        intAdapter.toJson(writer, value_.maximumChildren)
        writer.name("minimumAge")
        intAdapter.toJson(writer, value_.minimumAge)
        writer.name("maximumAge")
        intAdapter.toJson(writer, value_.maximumAge)
        writer.name("slots")
        listOfTimeSlotDtoAdapter.toJson(writer, value_.slots)
        writer.name("cakes")
        listOfBirthdayChoiceDtoAdapter.toJson(writer, value_.cakes)
        writer.name("gifts")
        listOfBirthdayChoiceDtoAdapter.toJson(writer, value_.gifts)
        writer.endObject()
    }
}
