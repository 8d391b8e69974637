/*
 * Converts one address component JSON object, with keys short_name, long_name and types, to and
 * from AddressComponentsDto using Moshi. fromJson reads the keys in any order, keeps the last
 * value seen for each key and skips unknown keys. It builds the object only after endObject, so a
 * missing key or an explicit null fails with a Moshi exception that names both the Kotlin property
 * and the JSON key. toJson writes the three keys in a fixed order through the same child adapters.
 */
package fr.rallelix.mcdplus.data.dto.locality

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class AddressComponentsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressComponentsDto>() {

    /**
     * Key order here fixes the indices that the when in fromJson switches on: 0 is short_name, 1
     * is long_name and 2 is types. Reordering one without the other assigns values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("short_name", "long_name", "types")

    /**
     * Both name fields go through this one untyped adapter, so any JSON value is accepted while
     * reading and only the cast to String at construction enforces the type. For example, a
     * short_name of 75 is read as a Double and then fails that cast.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "shortName")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "types")

    override fun toString(): String = "GeneratedJsonAdapter(AddressComponentsDto)"

    override fun fromJson(reader: JsonReader): AddressComponentsDto {
        var shortName: Any? = null
        var longName: Any? = null
        var types: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shortName = anyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shortName", "short_name", reader)
                }
                1 -> {
                    longName = anyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("longName", "long_name", reader)
                }
                2 -> {
                    types = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("types_", "types", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in argument order, so an empty object reports short_name as
        // missing before the others.
        return AddressComponentsDto(
                shortName = (shortName ?: throw Util.missingProperty("shortName", "short_name", reader)) as String,
                longName = (longName ?: throw Util.missingProperty("longName", "long_name", reader)) as String,
                types = types ?: throw Util.missingProperty("types_", "types", reader)
        )
    }

    /**
     * Passing a null value throws NullPointerException; callers that need to write JSON null must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AddressComponentsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("short_name")
        anyAdapter.toJson(writer, value_.shortName)
        writer.name("long_name")
        anyAdapter.toJson(writer, value_.longName)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types)
        writer.endObject()
    }
}
