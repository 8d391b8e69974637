/*
 * Reads and writes an OrderDeliveryInfoDto as a JSON object with eight named properties. Moshi
 * supplies one delegate adapter per property type; each is looked up once when the adapter is
 * built and reused on every call. fromJson gathers values into locals as names arrive in any order
 * and skips unknown names. It then builds the DTO, and orderReference is the only property it
 * requires. toJson writes all eight names in a fixed order, and no state is kept between calls.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import fr.rallelix.mcdplus.data.dto.delivery.CancellationReasonDto
import fr.rallelix.mcdplus.data.dto.delivery.CurrentDeliveryDataStatusDto
import fr.rallelix.mcdplus.domain.order.model.OrderStatus

class OrderDeliveryInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDeliveryInfoDto>() {
    /**
     * selectName returns a name's position here, from 0 for orderReference to 7 for trackingUrl.
     * The when in fromJson depends on this order, so inserting a name shifts every branch after
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderReference", "orderStatus", "etaToDestination", "deliveryStatus", "currentLatitude",
        "currentLongitude", "cancellationReason", "trackingUrl"
    )

    /**
     * Non-null String delegate, used only for orderReference; fromJson turns a null result into a
     * failure.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderReference")

    private val nullableOrderStatusAdapter: JsonAdapter<OrderStatus?> = moshi.adapter(OrderStatus::class.java, emptySet(), "orderStatus")

    /**
     * Shared by etaToDestination and trackingUrl, since both are nullable strings with no
     * qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "etaToDestination")

    private val nullableCurrentDeliveryDataStatusDtoAdapter: JsonAdapter<CurrentDeliveryDataStatusDto?> = moshi.adapter(CurrentDeliveryDataStatusDto::class.java, emptySet(), "deliveryStatus")

    /**
     * javaObjectType asks for the boxed Float so that JSON null can pass through; currentLatitude
     * and currentLongitude share this delegate.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "currentLatitude")

    private val nullableCancellationReasonDtoAdapter: JsonAdapter<CancellationReasonDto?> = moshi.adapter(CancellationReasonDto::class.java, emptySet(), "cancellationReason")

    /**
     * The capacity of 42 is the exact length of the result: 21 characters of prefix, 20 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OrderDeliveryInfoDto").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDeliveryInfoDto {
        // Each local stays null until its name is read, and a key that appears twice in the input
        // overwrites the earlier value.
        var orderReference: String? = null
        var orderStatus: OrderStatus? = null
        var etaToDestination: String? = null
        var deliveryStatus: CurrentDeliveryDataStatusDto? = null
        var currentLatitude: Float? = null
        var currentLongitude: Float? = null
        var cancellationReason: CancellationReasonDto? = null
        var trackingUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for orderReference fails here; an absent key is only caught
                // when the DTO is built below.
                0 -> orderReference = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderReference", "orderReference", reader)
                1 -> orderStatus = nullableOrderStatusAdapter.fromJson(reader)
                2 -> etaToDestination = nullableStringAdapter.fromJson(reader)
                3 -> deliveryStatus = nullableCurrentDeliveryDataStatusDtoAdapter.fromJson(reader)
                4 -> currentLatitude = nullableFloatAdapter.fromJson(reader)
                5 -> currentLongitude = nullableFloatAdapter.fromJson(reader)
                6 -> cancellationReason = nullableCancellationReasonDtoAdapter.fromJson(reader)
                7 -> trackingUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array as a whole, so the loop resumes
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a missing orderReference fails; every other field is passed as read, so an absent
        // key yields null exactly like an explicit null.
        return OrderDeliveryInfoDto(
            orderReference = orderReference ?: throw missingProperty("orderReference", "orderReference", reader),
            orderStatus = orderStatus,
            etaToDestination = etaToDestination,
            deliveryStatus = deliveryStatus,
            currentLatitude = currentLatitude,
            currentLongitude = currentLongitude,
            cancellationReason = cancellationReason,
            trackingUrl = trackingUrl
        )
    }

    /**
     * Every key is written, even when its value is null, in the same order as options, so a DTO
     * written here can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: OrderDeliveryInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderReference")
        stringAdapter.toJson(writer, value_.orderReference)
        writer.name("orderStatus")
        nullableOrderStatusAdapter.toJson(writer, value_.orderStatus)
        writer.name("etaToDestination")
        nullableStringAdapter.toJson(writer, value_.etaToDestination)
        writer.name("deliveryStatus")
        nullableCurrentDeliveryDataStatusDtoAdapter.toJson(writer, value_.deliveryStatus)
        writer.name("currentLatitude")
        nullableFloatAdapter.toJson(writer, value_.currentLatitude)
        writer.name("currentLongitude")
        nullableFloatAdapter.toJson(writer, value_.currentLongitude)
        writer.name("cancellationReason")
        nullableCancellationReasonDtoAdapter.toJson(writer, value_.cancellationReason)
        writer.name("trackingUrl")
        nullableStringAdapter.toJson(writer, value_.trackingUrl)
        writer.endObject()
    }
}
