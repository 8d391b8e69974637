/*
 * Converts MembershipHistoryDto to and from JSON objects with Moshi, passing each value to a
 * per-type adapter that is fetched once from the Moshi instance at construction. fromJson reads
 * keys into local variables, skips unknown keys, and builds the object only after the closing
 * brace. The fields source, type and createdAt must be present and non-null, while the other five
 * stay null when they are absent. toJson rejects a null object and writes all eight keys in the
 * same order as the options list.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class MembershipHistoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipHistoryDto>() {
    /**
     * selectName returns an index into this list, so 0 is "source" and 7 is "burnProduct";
     * reordering it without matching the when branches in fromJson would assign values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "type", "createdAt", "value", "totalBurntPoints", "boosters", "order", "burnProduct")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")
    /**
     * javaObjectType asks for the boxed Integer, so the adapter can return null; it serves both
     * value and totalBurntPoints.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")
    /**
     * The parameterized type keeps the element type at runtime, so Moshi parses each list entry as
     * a MembershipHistoryBoosterDto.
     */
    private val nullableListOfMembershipHistoryBoosterDtoAdapter: JsonAdapter<List<MembershipHistoryBoosterDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MembershipHistoryBoosterDto::class.java), emptySet(), "boosters")
    private val nullableMembershipHistoryOrderDtoAdapter: JsonAdapter<MembershipHistoryOrderDto?> = moshi.adapter(MembershipHistoryOrderDto::class.java, emptySet(), "order")
    private val nullableMembershipHistoryBurnProductDtoAdapter: JsonAdapter<MembershipHistoryBurnProductDto?> = moshi.adapter(MembershipHistoryBurnProductDto::class.java, emptySet(), "burnProduct")
    override fun toString(): String = "GeneratedJsonAdapter(MembershipHistoryDto)"
    override fun fromJson(reader: JsonReader): MembershipHistoryDto {
        // Every local starts null; because an explicit JSON null for a required field throws
        // inside the loop, a null left afterwards means the key never appeared.
        var source: String? = null
        var type: String? = null
        var createdAt: String? = null
        var value: Int? = null
        var totalBurntPoints: Int? = null
        var boosters: List<MembershipHistoryBoosterDto>? = null
        var order: MembershipHistoryOrderDto? = null
        var burnProduct: MembershipHistoryBurnProductDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a required string fails at once with unexpectedNull, naming the
                // field and the reader's path.
                0 -> source = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                1 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> createdAt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                // If a key repeats, each later value overwrites the earlier one, so the last
                // occurrence wins.
                3 -> value = this.nullableIntAdapter.fromJson(reader)
                4 -> totalBurntPoints = this.nullableIntAdapter.fromJson(reader)
                5 -> boosters = this.nullableListOfMembershipHistoryBoosterDtoAdapter.fromJson(reader)
                6 -> order = this.nullableMembershipHistoryOrderDtoAdapter.fromJson(reader)
                7 -> burnProduct = this.nullableMembershipHistoryBurnProductDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"type":"t","createdAt":"c"}, this line throws missingProperty for
        // "source" before construction.
        return MembershipHistoryDto(source = source ?: throw Util.missingProperty("source", "source", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                value = value,
                totalBurntPoints = totalBurntPoints,
                boosters = boosters,
                order = order,
                burnProduct = burnProduct)
    }

    override fun toJson(writer: JsonWriter, value_: MembershipHistoryDto?) {
        // Callers that need to write a null DTO must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        this.stringAdapter.toJson(writer, value_.source)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("createdAt")
        this.stringAdapter.toJson(writer, value_.createdAt)
        writer.name("value")
        this.nullableIntAdapter.toJson(writer, value_.value)
        writer.name("totalBurntPoints")
        this.nullableIntAdapter.toJson(writer, value_.totalBurntPoints)
        writer.name("boosters")
        this.nullableListOfMembershipHistoryBoosterDtoAdapter.toJson(writer, value_.boosters)
        writer.name("order")
        this.nullableMembershipHistoryOrderDtoAdapter.toJson(writer, value_.order)
        writer.name("burnProduct")
        this.nullableMembershipHistoryBurnProductDtoAdapter.toJson(writer, value_.burnProduct)
        writer.endObject()
    }
}
