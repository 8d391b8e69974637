/*
 * Maps a restaurant JSON object to RestaurantDto and back using Moshi, handing each of the sixteen
 * keys to a delegate adapter fetched once in the constructor. fromJson collects values into locals
 * while a bit mask records which of the six defaulted parameters were read: openingHours, status,
 * facilities, deliveryPartners, donationOptin and tip. If all six were read, it calls the normal
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor through reflection,
 * passing the mask so the missing ones take their defaults. toJson writes every key back in a
 * fixed order.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.tip.TipDto
import java.lang.reflect.Constructor

@Suppress("unused")
class RestaurantDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestaurantDto>() {
    /**
     * selectName returns positions in this list, and for a defaulted key the same position is the
     * bit cleared in mask0: openingHours 3, status 4, facilities 8, deliveryPartners 9,
     * donationOptin 14, tip 15.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ref",
            "name",
            "phone",
            "openingHours",
            "status",
            "coordinates",
            "restaurantAddress",
            "saleTypes",
            "facilities",
            "deliveryPartners",
            "region",
            "actualMaxAmountCAndC",
            "actualMaxAmountMcDelivery",
            "news",
            "donationOptin",
            "tip",
        )

    /**
     * This adapter is shared by ref and name, and both reject a JSON null; the trailing argument
     * is the name given to Moshi at lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ref",
        )

    /**
     * This adapter is shared by phone and region, both of which accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "phone",
        )

    private val listOfOpeningSlotViewDtoAdapter: JsonAdapter<List<OpeningSlotViewDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OpeningSlotViewDto::class.java,
            ),
            emptySet(),
            "openingHours",
        )

    private val nullableRestaurantStatusAdapter: JsonAdapter<RestaurantStatus?> =
        moshi.adapter(
            RestaurantStatus::class.java,
            emptySet(),
            "status",
        )

    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> =
        moshi.adapter(
            Coordinates::class.java,
            emptySet(),
            "coordinates",
        )

    private val listOfRestaurantAddressAdapter: JsonAdapter<List<RestaurantAddress>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RestaurantAddress::class.java,
            ),
            emptySet(),
            "restaurantAddress",
        )

    private val listOfDalleBexDtoAdapter: JsonAdapter<List<DalleBexDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DalleBexDto::class.java,
            ),
            emptySet(),
            "saleTypes",
        )

    private val listOfFacilityDtoAdapter: JsonAdapter<List<FacilityDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FacilityDto::class.java,
            ),
            emptySet(),
            "facilities",
        )

    private val listOfDeliveryPartnerDtoAdapter: JsonAdapter<List<DeliveryPartnerDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeliveryPartnerDto::class.java,
            ),
            emptySet(),
            "deliveryPartners",
        )

    /**
     * The boxed Double type lets the delegate yield null; both maximum-amount keys share this
     * adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "actualMaxAmountCAndC",
        )

    private val listOfNewsRestaurantViewDtoAdapter: JsonAdapter<List<NewsRestaurantViewDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NewsRestaurantViewDto::class.java,
            ),
            emptySet(),
            "news",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "donationOptin",
        )

    private val nullableTipDtoAdapter: JsonAdapter<TipDto?> =
        moshi.adapter(
            TipDto::class.java,
            emptySet(),
            "tip",
        )

    /**
     * Holds the synthetic constructor after its first reflective lookup. It is volatile so a
     * lookup done on one thread is seen by others, though two first parses running at once may
     * each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RestaurantDto>? = null

    override fun fromJson(reader: JsonReader): RestaurantDto {
        var ref: String? = null
        var name: String? = null
        var phone: String? = null
        var openingHours: List<OpeningSlotViewDto>? = null
        var status: RestaurantStatus? = null
        var coordinates: Coordinates? = null
        var restaurantAddress: List<RestaurantAddress>? = null
        var saleTypes: List<DalleBexDto>? = null
        var facilities: List<FacilityDto>? = null
        var deliveryPartners: List<DeliveryPartnerDto>? = null
        var region: String? = null
        var actualMaxAmountCAndC: Double? = null
        var actualMaxAmountMcDelivery: Double? = null
        var news: List<NewsRestaurantViewDto>? = null
        // This starts as false, not null, because the synthetic constructor takes a primitive
        // boolean and reflection cannot pass null into it when the key is absent. The still-set
        // mask bit then makes the constructor ignore this value.
        var donationOptin: Boolean? = false
        var tip: TipDto? = null
        // All bits set means every parameter still asks for its default. Reading a defaulted key
        // clears its bit, so any bit still set at the end means "use the default".
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    ref =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ref",
                                "ref",
                                reader,
                            )

                1 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )

                2 ->
                    phone = nullableStringAdapter.fromJson(reader)

                // A present but null openingHours fails instead of falling back to the default.
                // The bit is cleared only after the null check, which is why the later cast can
                // assume a non-null list.
                3 -> {
                    openingHours = listOfOpeningSlotViewDtoAdapter.fromJson(reader)
                    if (openingHours == null) {
                        throw Util.unexpectedNull("openingHours", "openingHours", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                // Unlike openingHours, an explicit null status is accepted and still clears the
                // bit. So JSON null gives a null status, while an absent key gives the
                // constructor's default.
                4 -> {
                    status = nullableRestaurantStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 ->
                    coordinates = nullableCoordinatesAdapter.fromJson(reader)

                // restaurantAddress and saleTypes have no mask bit: a null value fails here, and
                // an absent key fails when the object is built.
                6 ->
                    restaurantAddress =
                        listOfRestaurantAddressAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "restaurantAddress",
                                "restaurantAddress",
                                reader,
                            )

                7 ->
                    saleTypes =
                        listOfDalleBexDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "saleTypes",
                                "saleTypes",
                                reader,
                            )

                // The same rule as openingHours applies: a null value fails, and the bit is
                // cleared only for a non-null list.
                8 -> {
                    facilities = listOfFacilityDtoAdapter.fromJson(reader)
                    if (facilities == null) {
                        throw Util.unexpectedNull("facilities", "facilities", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    deliveryPartners = listOfDeliveryPartnerDtoAdapter.fromJson(reader)
                    if (deliveryPartners == null) {
                        throw Util.unexpectedNull("deliveryPartners", "deliveryPartners", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 ->
                    region = nullableStringAdapter.fromJson(reader)

                11 ->
                    actualMaxAmountCAndC = nullableDoubleAdapter.fromJson(reader)

                12 ->
                    actualMaxAmountMcDelivery = nullableDoubleAdapter.fromJson(reader)

                // news has no mask bit, so an absent key and a null value both leave it null.
                13 ->
                    news = listOfNewsRestaurantViewDtoAdapter.fromJson(reader)

                // A present donationOptin must be non-null; clearing bit 14 makes the constructor
                // use the read value instead of the false placeholder.
                14 -> {
                    donationOptin = booleanAdapter.fromJson(reader)
                    if (donationOptin == null) {
                        throw Util.unexpectedNull("donationOptin", "donationOptin", reader)
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                // As with status, an explicit null tip is kept as null; only an absent key takes
                // the default.
                15 -> {
                    tip = nullableTipDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff3ce7 is -1 with bits 3, 4, 8, 9, 14 and 15 cleared, so equality means every
        // defaulted key was read. For example, an object lacking only tip leaves bit 15 set, mask0
        // becomes 0xffffbce7, and the reflective branch runs.
        if (mask0 == 0xffff3ce7.toInt()) {
            // All parameters with defaults are non-null, we can call the constructor
            return RestaurantDto(
                ref = ref ?: throw Util.missingProperty("ref", "ref", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                phone = phone,
                openingHours = openingHours as List<OpeningSlotViewDto>,
                status = status,
                coordinates = coordinates,
                restaurantAddress = restaurantAddress ?: throw Util.missingProperty("restaurantAddress", "restaurantAddress", reader),
                saleTypes = saleTypes ?: throw Util.missingProperty("saleTypes", "saleTypes", reader),
                facilities = facilities as List<FacilityDto>,
                deliveryPartners = deliveryPartners as List<DeliveryPartnerDto>,
                region = region,
                actualMaxAmountCAndC = actualMaxAmountCAndC,
                actualMaxAmountMcDelivery = actualMaxAmountMcDelivery,
                news = news,
                donationOptin = donationOptin as Boolean,
                tip = tip,
            )
        } else {
            // We use a temporary constructor in order to not have to specify all the default parameters here
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RestaurantDto> =
                constructorRef ?: RestaurantDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    RestaurantStatus::class.java,
                    Coordinates::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    TipDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null in the
            // marker slot. The type list in the lookup above must match these sixteen parameters
            // plus Int and the marker, or this branch fails the first time it runs. Required keys
            // that never appeared still throw before the call.
            return localConstructor.newInstance(
                ref ?: throw Util.missingProperty("ref", "ref", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                phone,
                openingHours,
                status,
                coordinates,
                restaurantAddress ?: throw Util.missingProperty("restaurantAddress", "restaurantAddress", reader),
                saleTypes ?: throw Util.missingProperty("saleTypes", "saleTypes", reader),
                facilities,
                deliveryPartners,
                region,
                actualMaxAmountCAndC,
                actualMaxAmountMcDelivery,
                news,
                donationOptin,
                tip,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RestaurantDto?,
    ) {
        // A null RestaurantDto cannot be written directly; a caller holding a nullable value needs
        // the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Every key is written, whether its value came from JSON or from a default, in the same
        // order as the options list; how null values appear depends on the writer's null settings.
        writer.beginObject()
        writer.name("ref")
        stringAdapter.toJson(writer, value.ref)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)

        writer.name("openingHours")
        listOfOpeningSlotViewDtoAdapter.toJson(writer, value.openingHours)

        writer.name("status")
        nullableRestaurantStatusAdapter.toJson(writer, value.status)

        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value.coordinates)

        writer.name("restaurantAddress")
        listOfRestaurantAddressAdapter.toJson(writer, value.restaurantAddress)

        writer.name("saleTypes")
        listOfDalleBexDtoAdapter.toJson(writer, value.saleTypes)

        writer.name("facilities")
        listOfFacilityDtoAdapter.toJson(writer, value.facilities)

        writer.name("deliveryPartners")
        listOfDeliveryPartnerDtoAdapter.toJson(writer, value.deliveryPartners)

        writer.name("region")
        nullableStringAdapter.toJson(writer, value.region)

        writer.name("actualMaxAmountCAndC")
        nullableDoubleAdapter.toJson(writer, value.actualMaxAmountCAndC)

        writer.name("actualMaxAmountMcDelivery")
        nullableDoubleAdapter.toJson(writer, value.actualMaxAmountMcDelivery)

        writer.name("news")
        listOfNewsRestaurantViewDtoAdapter.toJson(writer, value.news)

        writer.name("donationOptin")
        booleanAdapter.toJson(writer, value.donationOptin)

        writer.name("tip")
        nullableTipDtoAdapter.toJson(writer, value.tip)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestaurantDto)"
}
