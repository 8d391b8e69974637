/*
 * Converts a restaurant address between a JSON object and RestaurantAddress using Moshi, with the
 * keys address1, city, zipCode, country and addressType. fromJson walks the object once and sends
 * each known key through a delegate adapter created in the constructor; unknown keys are skipped.
 * It then builds the address, and toJson writes all five keys back in a fixed order. The three
 * text keys may be null or absent, but country and addressType must be present and non-null.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestaurantAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestaurantAddress>() {
    /**
     * selectName returns a key's position in this list, so address1 is 0 and addressType is 4,
     * matching the when branches in fromJson; reordering the list would mismatch the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "address1",
            "city",
            "zipCode",
            "country",
            "addressType",
        )

    /**
     * This one nullable adapter is shared by address1, city and zipCode; the trailing name is only
     * the one passed to Moshi for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "address1",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "country",
        )

    private val restaurantAddressTypeDtoAdapter: JsonAdapter<RestaurantAddressTypeDto> =
        moshi.adapter(
            RestaurantAddressTypeDto::class.java,
            emptySet(),
            "addressType",
        )

    /**
     * Each local stays null until its key is seen; if a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): RestaurantAddress {
        var address1: String? = null
        var city: String? = null
        var zipCode: String? = null
        var country: String? = null
        var addressType: RestaurantAddressTypeDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    address1 = nullableStringAdapter.fromJson(reader)

                1 ->
                    city = nullableStringAdapter.fromJson(reader)

                2 ->
                    zipCode = nullableStringAdapter.fromJson(reader)

                // An explicit JSON null for country fails here through unexpectedNull. This is
                // separate from the missingProperty failure after the loop, which fires when the
                // key never appears.
                3 ->
                    country =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "country",
                                "country",
                                reader,
                            )

                4 ->
                    addressType =
                        restaurantAddressTypeDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "addressType",
                                "addressType",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The optional strings pass through as read, so an absent key and a null value both give
        // null. A required field whose key never appeared fails here, so an object holding only
        // country throws for addressType.
        return RestaurantAddress(
            address1 = address1,
            city = city,
            zipCode = zipCode,
            country = country ?: throw Util.missingProperty("country", "country", reader),
            addressType = addressType ?: throw Util.missingProperty("addressType", "addressType", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RestaurantAddress?,
    ) {
        // A null address cannot be written directly; a caller holding a nullable value needs the
        // nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Every key is written, including null optional strings, in the same order as the options
        // list.
        writer.beginObject()
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value.address1)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)

        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        writer.name("addressType")
        restaurantAddressTypeDtoAdapter.toJson(writer, value.addressType)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestaurantAddress)"
}
