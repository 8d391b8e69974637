/*
 * Converts a JSON object into an AddressCustomerCreateDto and back. fromJson reads the known names
 * into locals and rejects JSON null for type, address1, city and country. It also records in an
 * int mask which of the eight nullable properties appeared at all. If all eight appeared, it calls
 * the constructor directly. Otherwise it calls Kotlin's default-argument constructor, found by
 * reflection once and cached in constructorRef, passing the mask so absent properties take their
 * declared defaults instead of null.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class AddressCustomerCreateDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressCustomerCreateDto>() {
    /**
     * Holds the cached default-argument constructor; Volatile makes a value stored by one thread
     * visible to the others, and two threads racing to fill it store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AddressCustomerCreateDto>? = null

    /**
     * The position in this list is the branch number in fromJson's when and, for the nullable
     * properties, also the mask bit: company is index 1 and clears 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "company",
        "address1",
        "address2",
        "address3",
        "address4",
        "zipCode",
        "city",
        "country",
        "displayCountry",
        "comment",
        "deliveryAddressExtensionDto",
    )

    /**
     * The adapter for DeliveryAddressTypeDto is whatever the Moshi instance provides for that
     * type.
     */
    private val deliveryAddressTypeDtoAdapter: JsonAdapter<DeliveryAddressTypeDto> =
        moshi.adapter(
            DeliveryAddressTypeDto::class.java,
            emptySet(),
            "type"
        )

    /**
     * Used for the eight properties that may be null; a JSON null is stored as null and still
     * counts as present in the mask.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "company")

    /**
     * Used for address1, city and country, whose JSON nulls are rejected by the elvis throws in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address1")

    private val nullableDeliveryAddressExtensionDtoAdapter:
            JsonAdapter<DeliveryAddressExtensionDto?> =
        moshi.adapter(DeliveryAddressExtensionDto::class.java, emptySet(),
            "deliveryAddressExtensionDto")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AddressCustomerCreateDto").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressCustomerCreateDto {
        // Each cleared bit marks an optional property that was present in the JSON
        var mask = -1
        // The required locals start null only to signal absence; a required property read as JSON
        // null throws at once, so null at the end always means it was missing.
        var type: DeliveryAddressTypeDto? = null
        var company: String? = null
        var address1: String? = null
        var address2: String? = null
        var address3: String? = null
        var address4: String? = null
        var zipCode: String? = null
        var city: String? = null
        var country: String? = null
        var displayCountry: String? = null
        var comment: String? = null
        var deliveryAddressExtensionDto: DeliveryAddressExtensionDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are discarded without touching the mask.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = deliveryAddressTypeDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    company = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, which is company's constructor position, so the
                    // default-argument constructor uses the parsed value, even null, instead of
                    // the default.
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    address1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address1", "address1", reader)
                }

                3 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    address3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    address4 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    city = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("city", "city", reader)
                }

                8 -> {
                    country = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("country", "country", reader)
                }

                9 -> {
                    displayCountry = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    deliveryAddressExtensionDto = nullableDeliveryAddressExtensionDtoAdapter
                        .fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // -3707 is -1 with bits 0x2, 0x8, 0x10, 0x20, 0x40, 0x200, 0x400 and 0x800 cleared, since
        // those bits sum to 3706. If only company was absent, mask stays -3705 and the reflective
        // path runs.
        if (mask == -3707) {
            // Every optional property was present, so the constructor can be called directly
            return AddressCustomerCreateDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                company = company,
                address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
                address2 = address2,
                address3 = address3,
                address4 = address4,
                zipCode = zipCode,
                city = city ?: throw Util.missingProperty("city", "city", reader),
                country = country ?: throw Util.missingProperty("country", "country", reader),
                displayCountry = displayCountry,
                comment = comment,
                deliveryAddressExtensionDto = deliveryAddressExtensionDto,
            )
        }
        // Missing optional properties keep their defaults through the synthetic constructor
        val localConstructor: Constructor<AddressCustomerCreateDto> = this.constructorRef
            ?: AddressCustomerCreateDto::class.java.getDeclaredConstructor(
                DeliveryAddressTypeDto::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                DeliveryAddressExtensionDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the declared parameter order, then the mask, then null for the
        // marker parameter. Required values are checked while the arguments are evaluated, so a
        // missing one throws missingProperty before reflection is invoked.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            company,
            address1 ?: throw Util.missingProperty("address1", "address1", reader),
            address2,
            address3,
            address4,
            zipCode,
            city ?: throw Util.missingProperty("city", "city", reader),
            country ?: throw Util.missingProperty("country", "country", reader),
            displayCountry,
            comment,
            deliveryAddressExtensionDto,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressCustomerCreateDto?) {
        // Writing null is refused; wrap this adapter with nullSafe to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        // All twelve names are written in options order; whether a null property's name and value
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        deliveryAddressTypeDtoAdapter.toJson(writer, value.type)

        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)

        writer.name("address1")
        stringAdapter.toJson(writer, value.address1)

        writer.name("address2")
        nullableStringAdapter.toJson(writer, value.address2)

        writer.name("address3")
        nullableStringAdapter.toJson(writer, value.address3)

        writer.name("address4")
        nullableStringAdapter.toJson(writer, value.address4)

        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)

        writer.name("city")
        stringAdapter.toJson(writer, value.city)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        writer.name("displayCountry")
        nullableStringAdapter.toJson(writer, value.displayCountry)

        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)

        writer.name("deliveryAddressExtensionDto")
        nullableDeliveryAddressExtensionDtoAdapter.toJson(writer, value.deliveryAddressExtensionDto)
        writer.endObject()
    }
}
