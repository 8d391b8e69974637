/*
 * Maps OrderViewDto to and from a 35-key JSON object through Moshi, with one adapter field for
 * each property type and nullability. toJson writes the properties in constructor order. fromJson
 * reads keys in any order into local variables, matched by their position in options. For each
 * defaulted property it reads, it clears a bit in mask0 (parameters 0–31) or mask1 (parameters
 * 32–34). After the object closes, the masks are compared with the value that means every
 * defaulted key was seen. On a match the primary constructor is called. Otherwise a reflectively
 * found defaults constructor, cached in constructorRef, receives both masks and fills in the
 * missing defaults.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryViewDto
import fr.rallelix.mcdplus.data.tip.TipDto
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import java.lang.reflect.Constructor
/**
 * Moshi adapter for OrderViewDto covering 35 JSON keys. Every key is always written, with null for
 * absent nullable values. On input, dalleBex is required. Nullable properties without defaults come
 * out as null when their key is absent. Properties with defaults are tracked in two bit masks.
 */
class OrderViewDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderViewDto>() {
    @Volatile
    private var constructorRef: Constructor<OrderViewDto>? = null

    /**
     * Listed in constructor parameter order, so a selectName index is both the parameter position
     * and the mask bit cleared for it: index 3, id, clears bit 3 of mask0, while index 32,
     * delayed, clears bit 0 of mask1.
     */
    private val options: Options =
        Options.of(
            "maximalDateOfRetrieve",
            "maxAvailableDate",
            "dalleBex",
            "id",
            "ref",
            "orderedDate",
            "validationDate",
            "orderNumber",
            "securityKey",
            "status",
            "deliveryStatus",
            "preparationStatus",
            "totalAmount",
            "maxOrderAmount",
            "itemsAmount",
            "deliveryAmount",
            "totalAmountWithDelivery",
            "deliveryAmountFee",
            "deliveryAmountServiceFee",
            "podTypeReference",
            "oldPodTypeReference",
            "restaurantRef",
            "items",
            "delivery",
            "manualInjectionEnabled",
            "geofencingEnabled",
            "injectionDate",
            "orderDeliveryGameFreeLadDto",
            "collectingDetails",
            "donationAmount",
            "isReceiptAvailable",
            "origin",
            "delayed",
            "partnerLabel",
            "tip"
        )
    /**
     * Used by every nullable String property; stringAdapter covers only ref and restaurantRef,
     * doubleAdapter only totalAmount, and booleanAdapter only manualInjectionEnabled and
     * geofencingEnabled.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "maximalDateOfRetrieve")
    private val dalleBexDtoAdapter: JsonAdapter<DalleBexDto> =
        moshi.adapter(DalleBexDto::class.java, emptySet(), "dalleBex")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ref")
    private val nullableOrderStatusAdapter: JsonAdapter<OrderStatus?> =
        moshi.adapter(OrderStatus::class.java, emptySet(), "status")
    private val nullableOrderPreparationStatusDtoAdapter: JsonAdapter<OrderPreparationStatusDto?> =
        moshi.adapter(OrderPreparationStatusDto::class.java, emptySet(), "preparationStatus")
    /**
     * The primitive double type backs the non-null totalAmount, while the boxed Double adapter
     * below serves the nullable amounts.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "totalAmount")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "maxOrderAmount")
    /**
     * Built from a parameterized List type so Moshi resolves an element adapter for
     * OrderItemViewDto.
     */
    private val nullableListOfOrderItemViewDtoAdapter: JsonAdapter<List<OrderItemViewDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OrderItemViewDto::class.java),
            emptySet(),
            "items"
        )
    private val nullableDeliveryViewDtoAdapter: JsonAdapter<DeliveryViewDto?> =
        moshi.adapter(DeliveryViewDto::class.java, emptySet(), "delivery")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "manualInjectionEnabled")
    private val nullableOrderDeliveryGameFreeLadDtoAdapter: JsonAdapter<OrderDeliveryGameFreeLadDto?> =
        moshi.adapter(OrderDeliveryGameFreeLadDto::class.java, emptySet(), "orderDeliveryGameFreeLadDto")
    private val nullableCollectingDetailsViewDtoAdapter: JsonAdapter<CollectingDetailsViewDto?> =
        moshi.adapter(CollectingDetailsViewDto::class.java, emptySet(), "collectingDetails")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isReceiptAvailable")
    private val nullableTipDtoAdapter: JsonAdapter<TipDto?> =
        moshi.adapter(TipDto::class.java, emptySet(), "tip")

    /**
     * The key names here are written as literals rather than taken from options, so renaming a key
     * means editing toJson, options and the matching fromJson branch together.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OrderViewDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maximalDateOfRetrieve")
        nullableStringAdapter.toJson(writer, value_.maximalDateOfRetrieve)
        writer.name("maxAvailableDate")
        nullableStringAdapter.toJson(writer, value_.maxAvailableDate)
        writer.name("dalleBex")
        dalleBexDtoAdapter.toJson(writer, value_.dalleBex)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("ref")
        stringAdapter.toJson(writer, value_.ref)
        writer.name("orderedDate")
        nullableStringAdapter.toJson(writer, value_.orderedDate)
        writer.name("validationDate")
        nullableStringAdapter.toJson(writer, value_.validationDate)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("securityKey")
        nullableStringAdapter.toJson(writer, value_.securityKey)
        writer.name("status")
        nullableOrderStatusAdapter.toJson(writer, value_.status)
        writer.name("deliveryStatus")
        nullableStringAdapter.toJson(writer, value_.deliveryStatus)
        writer.name("preparationStatus")
        nullableOrderPreparationStatusDtoAdapter.toJson(writer, value_.preparationStatus)
        writer.name("totalAmount")
        doubleAdapter.toJson(writer, value_.totalAmount)
        writer.name("maxOrderAmount")
        nullableDoubleAdapter.toJson(writer, value_.maxOrderAmount)
        writer.name("itemsAmount")
        nullableDoubleAdapter.toJson(writer, value_.itemsAmount)
        writer.name("deliveryAmount")
        nullableDoubleAdapter.toJson(writer, value_.deliveryAmount)
        writer.name("totalAmountWithDelivery")
        nullableDoubleAdapter.toJson(writer, value_.totalAmountWithDelivery)
        writer.name("deliveryAmountFee")
        nullableDoubleAdapter.toJson(writer, value_.deliveryAmountFee)
        writer.name("deliveryAmountServiceFee")
        nullableDoubleAdapter.toJson(writer, value_.deliveryAmountServiceFee)
        writer.name("podTypeReference")
        nullableStringAdapter.toJson(writer, value_.podTypeReference)
        writer.name("oldPodTypeReference")
        nullableStringAdapter.toJson(writer, value_.oldPodTypeReference)
        writer.name("restaurantRef")
        stringAdapter.toJson(writer, value_.restaurantRef)
        writer.name("items")
        nullableListOfOrderItemViewDtoAdapter.toJson(writer, value_.items)
        writer.name("delivery")
        nullableDeliveryViewDtoAdapter.toJson(writer, value_.delivery)
        writer.name("manualInjectionEnabled")
        booleanAdapter.toJson(writer, value_.manualInjectionEnabled)
        writer.name("geofencingEnabled")
        booleanAdapter.toJson(writer, value_.geofencingEnabled)
        writer.name("injectionDate")
        nullableStringAdapter.toJson(writer, value_.injectionDate)
        writer.name("orderDeliveryGameFreeLadDto")
        nullableOrderDeliveryGameFreeLadDtoAdapter.toJson(writer, value_.orderDeliveryGameFreeLadDto)
        writer.name("collectingDetails")
        nullableCollectingDetailsViewDtoAdapter.toJson(writer, value_.collectingDetails)
        writer.name("donationAmount")
        nullableDoubleAdapter.toJson(writer, value_.donationAmount)
        writer.name("isReceiptAvailable")
        nullableBooleanAdapter.toJson(writer, value_.isReceiptAvailable)
        writer.name("origin")
        nullableStringAdapter.toJson(writer, value_.origin)
        writer.name("delayed")
        nullableBooleanAdapter.toJson(writer, value_.delayed)
        writer.name("partnerLabel")
        nullableStringAdapter.toJson(writer, value_.partnerLabel)
        writer.name("tip")
        nullableTipDtoAdapter.toJson(writer, value_.tip)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(OrderViewDto)") }

    /**
     * Throws unexpectedNull when dalleBex, ref, totalAmount, restaurantRef, manualInjectionEnabled
     * or geofencingEnabled holds a null, and missingProperty when dalleBex is absent; any other
     * absent key becomes null or the property's declared default.
     */
    override fun fromJson(reader: JsonReader): OrderViewDto {
        var maximalDateOfRetrieve: String? = null
        var maxAvailableDate: String? = null
        var dalleBex: DalleBexDto? = null
        var id: String? = null
        var ref: String? = null
        var orderedDate: String? = null
        var validationDate: String? = null
        var orderNumber: String? = null
        var securityKey: String? = null
        var status: OrderStatus? = null
        var deliveryStatus: String? = null
        var preparationStatus: OrderPreparationStatusDto? = null
        // totalAmount and the two Boolean flags start as 0.0 and false rather than null because
        // the reflective path passes them to primitive parameters, where null cannot be unboxed;
        // while their mask bits stay set, the constructor discards these placeholders.
        var totalAmount: Double? = 0.0
        var maxOrderAmount: Double? = null
        var itemsAmount: Double? = null
        var deliveryAmount: Double? = null
        var totalAmountWithDelivery: Double? = null
        var deliveryAmountFee: Double? = null
        var deliveryAmountServiceFee: Double? = null
        var podTypeReference: String? = null
        var oldPodTypeReference: String? = null
        var restaurantRef: String? = null
        var items: List<OrderItemViewDto>? = null
        var delivery: DeliveryViewDto? = null
        var manualInjectionEnabled: Boolean? = false
        var geofencingEnabled: Boolean? = false
        var injectionDate: String? = null
        var orderDeliveryGameFreeLadDto: OrderDeliveryGameFreeLadDto? = null
        var collectingDetails: CollectingDetailsViewDto? = null
        var donationAmount: Double? = null
        var isReceiptAvailable: Boolean? = null
        var origin: String? = null
        var delayed: Boolean? = null
        var partnerLabel: String? = null
        var tip: TipDto? = null
        // Both masks start at -1, every bit set, so each default applies until its key is read; 35
        // parameters exceed the 32 bits of one Int, hence mask1 for parameters 32 to 34.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        // If a key repeats, the last value wins, and clearing an already cleared bit changes
        // nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // Parameters 0, 1, 17, 18 and 22 have no default, so their branches clear no bit,
                // and an absent key and a JSON null both give null.
                0 -> maximalDateOfRetrieve = nullableStringAdapter.fromJson(reader)
                1 -> maxAvailableDate = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // dalleBex clears no mask bit either. It has no default, so it is required and
                    // checked again after the loop.
                    dalleBex =
                        dalleBexDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dalleBex", "dalleBex", reader)
                }

                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // 0xfffffff7 exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt() keeps
                    // the low 32 bits, giving -9, which is the inverse of 8 and clears bit 3, the
                    // position of id.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    ref =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ref", "ref", reader)
                    // Bit 4 is cleared only after the null check passes, so a cleared bit means
                    // ref is non-null, which the later ref as String cast relies on.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    orderedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    validationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    orderNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    securityKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    status = nullableOrderStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    deliveryStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    preparationStatus = nullableOrderPreparationStatusDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    totalAmount =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalAmount", "totalAmount", reader)
                    // As with ref, bit 12 is cleared only after a non-null read, so the
                    // totalAmount!! on the direct path cannot meet the placeholder path's null.
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    maxOrderAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    itemsAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    deliveryAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    totalAmountWithDelivery = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                // Because no bit is cleared here or for deliveryAmountServiceFee, bits 17 and 18
                // stay set and contribute 0x20000 and 0x40000 to the expected mask0.
                17 -> deliveryAmountFee = nullableDoubleAdapter.fromJson(reader)
                18 -> deliveryAmountServiceFee = nullableDoubleAdapter.fromJson(reader)
                19 -> {
                    podTypeReference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    oldPodTypeReference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    restaurantRef =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "restaurantRef",
                                "restaurantRef",
                                reader
                            )
                    // Clears bit 21 only after a non-null read, which the later restaurantRef as
                    // String cast relies on.
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                // No bit is cleared, so bit 22 stays set and adds 0x400000 to the expected mask0.
                22 -> items = nullableListOfOrderItemViewDtoAdapter.fromJson(reader)
                23 -> {
                    delivery = nullableDeliveryViewDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    manualInjectionEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "manualInjectionEnabled",
                                "manualInjectionEnabled",
                                reader
                            )
                    // As with totalAmount, bits 24 and 25 are cleared only after a non-null read,
                    // which the !! on the direct path relies on.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    geofencingEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "geofencingEnabled",
                                "geofencingEnabled",
                                reader
                            )
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    injectionDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    orderDeliveryGameFreeLadDto = nullableOrderDeliveryGameFreeLadDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    collectingDetails = nullableCollectingDetailsViewDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    donationAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    isReceiptAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    origin = nullableStringAdapter.fromJson(reader)
                    // 0x7fffffff already fits in an Int, so no toInt() is needed; it clears bit
                    // 31, the last parameter mask0 covers.
                    mask0 = mask0 and 0x7fffffff
                }

                32 -> {
                    delayed = nullableBooleanAdapter.fromJson(reader)
                    // From index 32 onward the bits move to mask1: delayed is bit 0, partnerLabel
                    // bit 1 and tip bit 2.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                33 -> {
                    partnerLabel = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                34 -> {
                    tip = nullableTipDtoAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask0 == 0x460007 && mask1 == 0xfffffff8.toInt()) {
            // 0x460007 keeps only bits 0, 1, 2, 17, 18 and 22, the six parameters without defaults
            // (1+2+4+0x20000+0x40000+0x400000), and 0xfffffff8 has bits 0–2 cleared. A missing id
            // leaves bit 3 set, so mask0 becomes 0x46000f and the else path runs.
            return OrderViewDto(
                maximalDateOfRetrieve = maximalDateOfRetrieve,
                maxAvailableDate = maxAvailableDate,
                dalleBex =
                    dalleBex
                        ?: throw Util.missingProperty(
                            "dalleBex",
                            "dalleBex",
                            reader
                        ),
                id = id,
                ref = ref as String,
                orderedDate = orderedDate,
                validationDate = validationDate,
                orderNumber = orderNumber,
                securityKey = securityKey,
                status = status,
                deliveryStatus = deliveryStatus,
                preparationStatus = preparationStatus,
                totalAmount = totalAmount!!,
                maxOrderAmount = maxOrderAmount,
                itemsAmount = itemsAmount,
                deliveryAmount = deliveryAmount,
                totalAmountWithDelivery = totalAmountWithDelivery,
                deliveryAmountFee = deliveryAmountFee,
                deliveryAmountServiceFee = deliveryAmountServiceFee,
                podTypeReference = podTypeReference,
                oldPodTypeReference = oldPodTypeReference,
                restaurantRef = restaurantRef as String,
                items = items,
                delivery = delivery,
                manualInjectionEnabled = manualInjectionEnabled!!,
                geofencingEnabled = geofencingEnabled!!,
                injectionDate = injectionDate,
                orderDeliveryGameFreeLadDto = orderDeliveryGameFreeLadDto,
                collectingDetails = collectingDetails,
                donationAmount = donationAmount,
                isReceiptAvailable = isReceiptAvailable,
                origin = origin,
                delayed = delayed,
                partnerLabel = partnerLabel,
                tip = tip
            )
        } else {
            // Otherwise the synthetic defaults constructor applies defaults for the bits left set in the masks.
            val localConstructor =
                constructorRef
                    ?: OrderViewDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        DalleBexDto::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        OrderStatus::class.java,
                        String::class.java,
                        OrderPreparationStatusDto::class.java,
                        Double::class.javaPrimitiveType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        DeliveryViewDto::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        OrderDeliveryGameFreeLadDto::class.java,
                        CollectingDetailsViewDto::class.java,
                        Double::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        TipDto::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The arguments follow constructor order, then come mask0, mask1 and null for the
            // DefaultConstructorMarker slot. For input holding only dalleBex, ref and
            // restaurantRef, mask0 is 0xffdfffef, so every other defaulted parameter takes its
            // default. The looked-up parameter types must match OrderViewDto exactly, including
            // primitive double for totalAmount and primitive boolean for the two flags, or
            // getDeclaredConstructor throws NoSuchMethodException.
            return localConstructor.newInstance(
                maximalDateOfRetrieve,
                maxAvailableDate,
                dalleBex
                    ?: throw Util.missingProperty("dalleBex", "dalleBex", reader),
                id,
                ref,
                orderedDate,
                validationDate,
                orderNumber,
                securityKey,
                status,
                deliveryStatus,
                preparationStatus,
                totalAmount,
                maxOrderAmount,
                itemsAmount,
                deliveryAmount,
                totalAmountWithDelivery,
                deliveryAmountFee,
                deliveryAmountServiceFee,
                podTypeReference,
                oldPodTypeReference,
                restaurantRef,
                items,
                delivery,
                manualInjectionEnabled,
                geofencingEnabled,
                injectionDate,
                orderDeliveryGameFreeLadDto,
                collectingDetails,
                donationAmount,
                isReceiptAvailable,
                origin,
                delayed,
                partnerLabel,
                tip,
                mask0,
                mask1,
                null
            )
        }
    }
}
