/*
 * Serializes an attendant's four contact strings (email, phoneNumber, firstname, lastname) to a
 * JSON object and parses them back, with all four sharing one String adapter. fromJson collects
 * each field into a nullable local and skips unrecognized keys. It builds the AttendantDto only
 * once the object closes, so every field must appear with a non-null value. toJson writes the four
 * names in a fixed order that matches options.
 */
package fr.rallelix.mcdplus.data.dto.animation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AttendantDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AttendantDto>() {

    /**
     * Positions in this list fix the indices that selectName returns below: email is 0,
     * phoneNumber 1, firstname 2 and lastname 3. Reordering the list requires renumbering the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email",
        "phoneNumber",
        "firstname",
        "lastname")

    /**
     * This one non-null String adapter serves all four fields, not only email.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toJson(writer: JsonWriter, value_: AttendantDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastname)
        writer.endObject()
    }

    /**
     * Capacity 34 is exact: 21 prefix characters, 12 for AttendantDto and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AttendantDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AttendantDto {
        var email: String? = null
        var phoneNumber: String? = null
        var firstname: String? = null
        var lastname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber", "phoneNumber",
                    reader)
                2 -> firstname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstname", "firstname", reader)
                3 -> lastname = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastname", "lastname", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The missingProperty checks run in argument order. If several fields are absent, the
        // error names email first, then phoneNumber, firstname and lastname.
        return AttendantDto(email = email ?: throw missingProperty("email", "email", reader),
            phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
            firstname = firstname ?: throw missingProperty("firstname", "firstname", reader),
            lastname = lastname ?: throw missingProperty("lastname", "lastname", reader))
    }
}
