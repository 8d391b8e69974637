/*
 * Converts TrustedDeviceDto to and from a JSON object of twelve string fields, of which id and
 * status are required and the other ten may be null or absent. fromJson turns each key into an
 * index in the options table. It sends required fields through a non-null string adapter and
 * optional ones through a nullable adapter, then builds the DTO once the object ends. toJson
 * writes all twelve keys in table order through the same two adapters, so a device that is written
 * and then read back keeps its values. Both adapters come from the Moshi instance passed in and
 * are created once for each adapter instance.
 */
package fr.rallelix.mcdplus.data.security.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrustedDeviceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrustedDeviceDto>() {
    /**
     * Key order matters: each name's position is the index that fromJson's when branches test, so
     * adding or reordering a key means renumbering those branches.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "status",
            "registrationDate",
            "validationDate",
            "lastLoginDate",
            "browser",
            "browserVersion",
            "operatingSystem",
            "operatingSystemVersion",
            "city",
            "country",
            "clientId",
        )

    /**
     * Shared by id and status, even though it is requested under the id name.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by all ten optional fields; a JSON null yields null here instead of an error.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "registrationDate",
        )

    override fun fromJson(reader: JsonReader): TrustedDeviceDto {
        reader.beginObject()
        // Every local starts as null, so after the loop a null id or status means the key never
        // appeared.
        var id: String? = null
        var status: String? = null
        var registrationDate: String? = null
        var validationDate: String? = null
        var lastLoginDate: String? = null
        var browser: String? = null
        var browserVersion: String? = null
        var operatingSystem: String? = null
        var operatingSystemVersion: String? = null
        var city: String? = null
        var country: String? = null
        var clientId: String? = null
        kotlin.run {
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Keys outside the table are skipped together with their values instead of
                        // failing the parse.
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        // An id that is present but null fails immediately; an id that is absent
                        // is reported later by missingProperty.
                        id =
                            stringAdapter.fromJson(reader)
                                ?: throw unexpectedNull("id", "id", reader)
                    }

                    1 -> {
                        status =
                            stringAdapter.fromJson(reader)
                                ?: throw unexpectedNull("status", "status", reader)
                    }

                    2 -> {
                        // Null and absence are treated the same for optional fields:
                        // {"id":"a","status":"b"} yields a DTO whose ten optional fields are all
                        // null.
                        registrationDate = nullableStringAdapter.fromJson(reader)
                    }

                    3 -> {
                        validationDate = nullableStringAdapter.fromJson(reader)
                    }

                    4 -> {
                        lastLoginDate = nullableStringAdapter.fromJson(reader)
                    }

                    5 -> {
                        browser = nullableStringAdapter.fromJson(reader)
                    }

                    6 -> {
                        browserVersion = nullableStringAdapter.fromJson(reader)
                    }

                    7 -> {
                        operatingSystem = nullableStringAdapter.fromJson(reader)
                    }

                    8 -> {
                        operatingSystemVersion = nullableStringAdapter.fromJson(reader)
                    }

                    9 -> {
                        city = nullableStringAdapter.fromJson(reader)
                    }

                    10 -> {
                        country = nullableStringAdapter.fromJson(reader)
                    }

                    11 -> {
                        clientId = nullableStringAdapter.fromJson(reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only id and status are checked here; a repeated key keeps its last value, because each
        // branch overwrites the local.
        return TrustedDeviceDto(
            id =
                id
                    ?: throw missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
            status =
                status
                    ?: throw missingProperty(
                        "status",
                        "status",
                        reader,
                    ),
            registrationDate = registrationDate,
            validationDate = validationDate,
            lastLoginDate = lastLoginDate,
            browser = browser,
            browserVersion = browserVersion,
            operatingSystem = operatingSystem,
            operatingSystemVersion = operatingSystemVersion,
            city = city,
            country = country,
            clientId = clientId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        dto: TrustedDeviceDto?,
    ) {
        // Null is refused here; the nullSafe() wrapper handles it outside this method.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written even when the optional values are null; for those keys the
        // null goes through nullableStringAdapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.name("status")
        stringAdapter.toJson(writer, dto.status)
        writer.name("registrationDate")
        nullableStringAdapter.toJson(writer, dto.registrationDate)
        writer.name("validationDate")
        nullableStringAdapter.toJson(writer, dto.validationDate)
        writer.name("lastLoginDate")
        nullableStringAdapter.toJson(writer, dto.lastLoginDate)
        writer.name("browser")
        nullableStringAdapter.toJson(writer, dto.browser)
        writer.name("browserVersion")
        nullableStringAdapter.toJson(writer, dto.browserVersion)
        writer.name("operatingSystem")
        nullableStringAdapter.toJson(writer, dto.operatingSystem)
        writer.name("operatingSystemVersion")
        nullableStringAdapter.toJson(writer, dto.operatingSystemVersion)
        writer.name("city")
        nullableStringAdapter.toJson(writer, dto.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, dto.country)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, dto.clientId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("TrustedDeviceDto").append(')')
        }
}
