/*
 * Converts BirthdayChoiceDto to and from a JSON object with two required string fields,
 * birthdayChoiceRef and title. The options table sets the index that fromJson switches on, and one
 * string adapter handles both fields in both directions. Reading stores each field in a local,
 * skips unknown keys, and throws if either field is null or never appears. Writing emits both keys
 * in a fixed order and rejects a null dto.
 */
package fr.rallelix.mcdplus.data.dto.animation.birthday

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BirthdayChoiceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BirthdayChoiceDto>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is birthdayChoiceRef and 1
     * is title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "birthdayChoiceRef",
        "title",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "birthdayChoiceRef",
    )

    override fun toJson(writer: JsonWriter, dto: BirthdayChoiceDto?) {
        if (dto == null) {
            // A null value is refused instead of being written as JSON null; callers that need
            // null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("birthdayChoiceRef")
        stringAdapter.toJson(writer, dto.birthdayChoiceRef)
        writer.name("title")
        stringAdapter.toJson(writer, dto.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BirthdayChoiceDto)"

    override fun fromJson(reader: JsonReader): BirthdayChoiceDto {
        var birthdayChoiceRef: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and both that key and its value are
            // skipped, so extra fields are ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    birthdayChoiceRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthdayChoiceRef",
                        "birthdayChoiceRef",
                        reader,
                    )
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                }
            }
        }
        reader.endObject()

        // An explicit JSON null has already thrown unexpectedNull in the loop, so a null here
        // means the key never appeared.
        return BirthdayChoiceDto(
            birthdayChoiceRef ?: throw Util.missingProperty(
                "birthdayChoiceRef",
                "birthdayChoiceRef",
                reader,
            ),
            title ?: throw Util.missingProperty("title", "title", reader),
        )
    }
}
