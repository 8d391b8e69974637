/*
 * Converts ExcludedIngredientViewDto to and from a JSON object with two string properties,
 * ingredientRef and label. Both are required and neither may be null. Writing emits both names in
 * that fixed order. Reading accepts them in any order, skips unknown names, and builds the object
 * only after the closing brace has been consumed.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import com.squareup.moshi.internal.Util

class ExcludedIngredientViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ExcludedIngredientViewDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ingredientRef", "label")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ingredientRef")

    /**
     * Throws on a null value instead of writing JSON null; callers that need null must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, dto: ExcludedIngredientViewDto?) {
        val dto: ExcludedIngredientViewDto = dto
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ingredientRef")
        stringAdapter.toJson(writer, dto.ingredientRef)
        writer.name("label")
        stringAdapter.toJson(writer, dto.label)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) { append("GeneratedJsonAdapter(ExcludedIngredientViewDto)") }
    }

    override fun fromJson(reader: JsonReader): ExcludedIngredientViewDto {
        reader.beginObject()
        var ingredientRef: String? = null
        var label: String? = null

        while (reader.hasNext()) {
            // selectName gives the index of the name in options, or -1 for a name not listed. It
            // leaves an unlisted name unread, so skipName must come before skipValue. A repeated
            // name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ingredientRef = stringAdapter.fromJson(reader)
                    if (ingredientRef == null) {
                        throw Util.unexpectedNull("ingredientRef", "ingredientRef", reader)
                    }
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
            }
        }

        reader.endObject()
        // Required checks run in declaration order, so when both properties are missing the error
        // names ingredientRef.
        return if (ingredientRef == null) {
            throw Util.missingProperty("ingredientRef", "ingredientRef", reader)
        } else if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        } else
            ExcludedIngredientViewDto(ingredientRef, label)
    }
}
