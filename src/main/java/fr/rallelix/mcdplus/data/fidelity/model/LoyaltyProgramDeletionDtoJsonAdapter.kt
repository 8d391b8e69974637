/*
 * Converts LoyaltyProgramDeletionDto to and from a JSON object whose single key, membershipIds,
 * holds an integer array. The list is read whole by a List<Integer> adapter obtained from Moshi.
 * Other keys are skipped, and the DTO is built only after the object closes.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LoyaltyProgramDeletionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyProgramDeletionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("membershipIds")

    /**
     * Types.newParameterizedType builds List<Integer> at runtime, since List<Int>::class cannot
     * carry the element type.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "membershipIds"
    )

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyProgramDeletionDto)"

    override fun fromJson(reader: JsonReader): LoyaltyProgramDeletionDto {
        var membershipIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array throws unexpectedNull here; an empty array [] is accepted
                // and yields an empty list.
                0 -> membershipIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "membershipIds", "membershipIds", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value is null here only when membershipIds never appeared, e.g. {"other":1}, which
        // throws missingProperty.
        return LoyaltyProgramDeletionDto(
            membershipIds = membershipIds ?: throw Util.missingProperty(
                "membershipIds", "membershipIds", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoyaltyProgramDeletionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("membershipIds")
        listOfIntAdapter.toJson(writer, value_.membershipIds)
        writer.endObject()
    }
}
