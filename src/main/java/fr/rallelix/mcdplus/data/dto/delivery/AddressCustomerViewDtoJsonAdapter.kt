/*
 * Converts a JSON object into an AddressCustomerViewDto and back, following the same scheme as the
 * create adapter but with a leading long id. fromJson requires id, type and address1 to be present
 * and non-null, and treats the other ten properties as nullable. For nine of those, it clears a
 * mask bit when the name appears. When all nine appeared, the constructor is called directly.
 * Otherwise Kotlin's default-argument constructor, looked up once and cached in constructorRef,
 * receives the mask so absent properties keep their defaults.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class AddressCustomerViewDtoJsonAdapter(moshi: Moshi): JsonAdapter<AddressCustomerViewDto>() {
    /**
     * Filled on the first object that lacks a tracked optional property and reused afterwards;
     * Volatile publishes it across threads.
     */
    @Volatile
    private var constructorRef: Constructor<AddressCustomerViewDto>? = null

    /**
     * The index here is both the when branch number and the constructor parameter position that
     * sets the mask bit: id is 0, so company at index 2 clears 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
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
     * Uses the primitive long type; a JSON null for id throws unexpectedNull, and an absent id
     * throws missingProperty after the object ends.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val deliveryAddressTypeDtoAdapter: JsonAdapter<DeliveryAddressTypeDto> =
        moshi.adapter(
            DeliveryAddressTypeDto::class.java,
            emptySet(),
            "type"
        )

    /**
     * Handles the nullable string properties; unlike in the create adapter, city and country go
     * through this one and may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "company")

    /**
     * Only address1 uses the non-null string adapter in this class.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address1")

    private val nullableDeliveryAddressExtensionDtoAdapter:
            JsonAdapter<DeliveryAddressExtensionDto?> =
        moshi.adapter(
            DeliveryAddressExtensionDto::class.java, emptySet(),
            "deliveryAddressExtensionDto"
        )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AddressCustomerViewDto").append(')')
    }

    /**
     * Unknown names are skipped; a name given twice keeps its last value, and its mask bit stays
     * cleared.
     */
    override fun fromJson(reader: JsonReader): AddressCustomerViewDto {
        // Each cleared bit marks an optional property that was present in the JSON
        var mask = -1
        // The id is held as Long? so that null can mean it has not been seen yet.
        var id: Long? = null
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
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // id must not be null, so a JSON null throws here with the property's path.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                }

                1 -> {
                    type = deliveryAddressTypeDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                2 -> {
                    company = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, matching company's constructor position after id and type.
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    address1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address1", "address1", reader)
                }

                4 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    address3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    address4 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    // city and country are nullable here, so a JSON null is stored and still marks
                    // them as present.
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    displayCountry = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    deliveryAddressExtensionDto = nullableDeliveryAddressExtensionDtoAdapter
                        .fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -4085 is -1 with bits 0x4 and 0x10 through 0x800 cleared, and those bits sum to 4084.
        // For example, an object without comment leaves 0x800 set, which gives -2037 and takes the
        // reflective path.
        if (mask == -4085) {
            // Every optional property was present, so the constructor can be called directly
            return AddressCustomerViewDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                company = company,
                address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
                address2 = address2,
                address3 = address3,
                address4 = address4,
                zipCode = zipCode,
                city = city,
                country = country,
                displayCountry = displayCountry,
                comment = comment,
                deliveryAddressExtensionDto = deliveryAddressExtensionDto,
            )
        }
        // Missing optional properties keep their defaults through the synthetic constructor
        val localConstructor: Constructor<AddressCustomerViewDto> = this.constructorRef
            ?: AddressCustomerViewDto::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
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
        // The arguments are the thirteen properties in declared order, then the mask, then null
        // for the marker parameter. The id is unboxed into the long parameter, and missing
        // required values throw before reflection is invoked.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            company,
            address1 ?: throw Util.missingProperty("address1", "address1", reader),
            address2,
            address3,
            address4,
            zipCode,
            city,
            country,
            displayCountry,
            comment,
            deliveryAddressExtensionDto,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressCustomerViewDto?) {
        // Writing null is refused; wrap this adapter with nullSafe to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // All thirteen names are written in options order; whether a null property's name and
        // value appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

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
        nullableStringAdapter.toJson(writer, value.city)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)

        writer.name("displayCountry")
        nullableStringAdapter.toJson(writer, value.displayCountry)

        writer.name("comment")
        nullableStringAdapter.toJson(writer, value.comment)

        writer.name("deliveryAddressExtensionDto")
        nullableDeliveryAddressExtensionDtoAdapter.toJson(writer, value.deliveryAddressExtensionDto)
        writer.endObject()
    }
}
