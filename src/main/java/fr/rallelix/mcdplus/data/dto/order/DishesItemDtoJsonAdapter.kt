/*
 * Reads and writes a DishesItemDto as a JSON object with two nullable strings, productRef and
 * label, which share one String? adapter. No presence mask is kept, so fromJson always uses the
 * primary constructor. toJson writes both keys in a fixed order.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DishesItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DishesItemDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("productRef", "label")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "productRef")

    override fun toString(): String = "GeneratedJsonAdapter(DishesItemDto)"

    override fun fromJson(reader: JsonReader): DishesItemDto {
        reader.beginObject()
        var productRef: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null and an absent key both leave null here. A repeated key keeps its
                // last value, and unknown keys are skipped.
                0 -> productRef = this.nullableStringAdapter.fromJson(reader)
                1 -> label = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both arguments are passed explicitly, so default values declared on DishesItemDto are
        // never applied to missing keys.
        return DishesItemDto(
            productRef,
            label,
        )
    }

    override fun toJson(writer: JsonWriter, dto: DishesItemDto?) {
        // A null DTO is refused; nullSafe() is needed to write JSON null.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("productRef")
            this.nullableStringAdapter.toJson(writer, dto.productRef)
            writer.name("label")
            this.nullableStringAdapter.toJson(writer, dto.label)
            writer.endObject()
        }
    }
}
