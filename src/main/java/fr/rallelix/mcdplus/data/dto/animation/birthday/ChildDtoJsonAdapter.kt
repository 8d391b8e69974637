/*
 * Maps JSON objects to ChildDto and back using Moshi. fromJson collects the three string keys in
 * any order, skips unknown keys, and builds the DTO after the object closes. toJson writes the
 * same keys in a fixed order. All three fields are required and must be non-null.
 */
package fr.rallelix.mcdplus.data.dto.animation.birthday

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChildDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChildDto>() {

    /**
     * The when in fromJson matches these positions: "birthdate" 0, "firstname" 1, "lastname" 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthdate", "firstname", "lastname")

    /**
     * A single string adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "birthdate")

    override fun toString(): String = "GeneratedJsonAdapter(ChildDto)"

    override fun fromJson(reader: JsonReader): ChildDto {
        reader.beginObject()
        // A null holder after the loop means the key never appeared. A repeated key keeps its last
        // value.
        var birthdate: String? = null
        var firstname: String? = null
        var lastname: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> birthdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthdate", "birthdate", reader)
                1 -> firstname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstname", "firstname", reader)
                2 -> lastname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastname", "lastname", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name so that the next selectName
                    // lands on a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after the whole object is consumed. The first absent
        // field in argument order is the one named in the error.
        return ChildDto(
            birthdate = birthdate ?: throw Util.missingProperty("birthdate", "birthdate", reader),
            firstname = firstname ?: throw Util.missingProperty("firstname", "firstname", reader),
            lastname = lastname ?: throw Util.missingProperty("lastname", "lastname", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChildDto?) {
        if (value_ == null) {
            // A null value throws here instead of producing a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthdate")
        stringAdapter.toJson(writer, value_.birthdate)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.endObject()
    }
}
