/*
 * Converts AllergenNatureDto to and from a JSON object with three required string keys: ref,
 * labelFr and labelEn. fromJson reads the keys in any order through a single Moshi String adapter.
 * It rejects a JSON null for any of them as soon as it is read. After the object is closed, it
 * rejects any key that never appeared. toJson writes the three keys in that same order.
 */
package fr.rallelix.mcdplus.data.dto.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AllergenNatureDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AllergenNatureDto>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ref", "labelFr", "labelEn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ref")

    /**
     * 39 is the exact length of the built string: 21 for the prefix, 17 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(capacity = 39) {
        append("GeneratedJsonAdapter(").append("AllergenNatureDto").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): AllergenNatureDto {
        var ref: String? = null
        var labelFr: String? = null
        var labelEn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ref = stringAdapter.fromJson(reader)
                    if (ref == null) {
                        // A JSON null is an error as soon as it is read, before the remaining keys
                        // are parsed.
                        throw Util.unexpectedNull("ref", "ref", reader)
                    }
                }
                1 -> {
                    labelFr = stringAdapter.fromJson(reader)
                    if (labelFr == null) {
                        throw Util.unexpectedNull("labelFr", "labelFr", reader)
                    }
                }
                2 -> {
                    labelEn = stringAdapter.fromJson(reader)
                    if (labelEn == null) {
                        throw Util.unexpectedNull("labelEn", "labelEn", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required properties.
        if (ref == null) {
            // Reaching here means the key never appeared, because a present null already threw;
            // the error therefore reports a missing property rather than a null one.
            throw Util.missingProperty("ref", "ref", reader)
        }

        if (labelFr == null) {
            throw Util.missingProperty("labelFr", "labelFr", reader)
        }

        if (labelEn == null) {
            throw Util.missingProperty("labelEn", "labelEn", reader)
        }

        return AllergenNatureDto(
            ref = ref,
            labelFr = labelFr,
            labelEn = labelEn,
        )
    }

    override fun toJson(writer: JsonWriter, dto: AllergenNatureDto?) {
        if (dto == null) {
            // Null values must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ref")
        stringAdapter.toJson(writer, dto.ref)
        writer.name("labelFr")
        stringAdapter.toJson(writer, dto.labelFr)
        writer.name("labelEn")
        stringAdapter.toJson(writer, dto.labelEn)
        writer.endObject()
    }
}
