/*
 * Maps TrustedDeviceDeletionDto to and from a JSON object with one key, "deviceIdentifiers", which
 * carries a list of strings. Reading matches keys through the options table, passes the list to a
 * Moshi list adapter, and requires the key to be present and non-null. Writing emits the same key
 * and list, so an object that is written and then read back holds the same identifiers.
 */
package fr.rallelix.mcdplus.data.security.devices

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class TrustedDeviceDeletionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrustedDeviceDeletionDto>() {
    val options: JsonReader.Options = JsonReader.Options.of("deviceIdentifiers")

    val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java,
            ),
            emptySet(),
            "deviceIdentifiers",
        )

    override fun fromJson(reader: JsonReader): TrustedDeviceDeletionDto {
        reader.beginObject()
        var deviceIdentifiers: List<String>? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "deviceIdentifiers" and -1 for any other key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that appears more than once is read each time, and only the last value
                    // is kept.
                    deviceIdentifiers = listOfStringAdapter.fromJson(reader)
                    if (deviceIdentifiers == null) {
                        // An explicit JSON null fails at once, naming both the property and its
                        // JSON key; a key that never appears is caught only after endObject.
                        throw unexpectedNull(
                            "deviceIdentifiers",
                            "deviceIdentifiers",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        return TrustedDeviceDeletionDto(
            deviceIdentifiers =
                deviceIdentifiers
                    ?: throw missingProperty(
                        "deviceIdentifiers",
                        "deviceIdentifiers",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        dto: TrustedDeviceDeletionDto?,
    ) {
        // The dto argument must not be null; the nullSafe() wrapper deals with null before this
        // method is reached.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceIdentifiers")
        listOfStringAdapter.toJson(writer, dto.deviceIdentifiers)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("TrustedDeviceDeletionDto").append(')')
        }
}
