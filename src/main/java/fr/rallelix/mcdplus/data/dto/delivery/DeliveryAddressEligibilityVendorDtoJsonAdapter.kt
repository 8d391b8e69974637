package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] implementation for [DeliveryAddressEligibilityVendorDto].
 *
 * Provides custom JSON serialization and deserialization logic for the [DeliveryAddressEligibilityVendorDto] model
 * using the Moshi library.
 *
 */
class DeliveryAddressEligibilityVendorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryAddressEligibilityVendorDto>() {

    /**
     * Cached synthetic constructor that applies default values for absent parameters.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryAddressEligibilityVendorDto>? = null

    /**
     * Options used to identify JSON keys during reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eligible",
        "reason",
        "deliveryAmount",
        "deliveryAmountFee",
        "deliveryAmountServiceFee",
        "vendor"
    )

    /**
     * JSON adapter for handling nullable [Boolean] values (used for 'eligible').
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "eligible"
    )

    /**
     * JSON adapter for handling nullable [EligibilityReasonDto] values (used for 'reason').
     */
    private val nullableEligibilityReasonDtoAdapter: JsonAdapter<EligibilityReasonDto?> = moshi.adapter(
        EligibilityReasonDto::class.java, emptySet(),
        "reason"
    )

    /**
     * JSON adapter for handling nullable [Double] values (used for 'deliveryAmount', 'deliveryAmountFee', and 'deliveryAmountServiceFee').
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "deliveryAmount"
    )

    /**
     * JSON adapter for handling nullable [String] values (used for 'vendor').
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "vendor"
    )

    /**
     * Writes the [DeliveryAddressEligibilityVendorDto] instance to a JSON output stream.
     *
     * @param writer The [JsonWriter] used to write the JSON output.
     * @param value The [DeliveryAddressEligibilityVendorDto] instance to serialize.
     */
    override fun toJson(writer: JsonWriter, value: DeliveryAddressEligibilityVendorDto?) {
        // A null value can only reach this point without nullSafe(), and it is rejected instead of
        // being serialised.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, with null values written as JSON null.
        writer.beginObject()
        writer.name("eligible")
        nullableBooleanAdapter.toJson(writer, value.eligible)
        writer.name("reason")
        nullableEligibilityReasonDtoAdapter.toJson(writer, value.reason)
        writer.name("deliveryAmount")
        // One Double adapter serves all three amount fields.
        nullableDoubleAdapter.toJson(writer, value.deliveryAmount)
        writer.name("deliveryAmountFee")
        nullableDoubleAdapter.toJson(writer, value.deliveryAmountFee)
        writer.name("deliveryAmountServiceFee")
        nullableDoubleAdapter.toJson(writer, value.deliveryAmountServiceFee)
        writer.name("vendor")
        nullableStringAdapter.toJson(writer, value.vendor)
        writer.endObject()
    }

    /**
     * Reads a JSON object from the input stream and constructs a [DeliveryAddressEligibilityVendorDto] instance.
     *
     * @param reader The [JsonReader] used to read the JSON input.
     * @return A [DeliveryAddressEligibilityVendorDto] instance with the deserialized values.
     */
    override fun fromJson(reader: JsonReader): DeliveryAddressEligibilityVendorDto {
        // Each set bit marks a parameter that still takes its default value
        var mask0 = -1
        // Every field is nullable and has its own mask bit. The bits are 1, 2, 4, 8, 16 and 32, in
        // constructor order.
        var eligible: Boolean? = null
        var reason: EligibilityReasonDto? = null
        var deliveryAmount: Double? = null
        var deliveryAmountFee: Double? = null
        var deliveryAmountServiceFee: Double? = null
        var vendor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the unknown name together with its value keeps the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eligible = nullableBooleanAdapter.fromJson(reader)
                    // Bits are cleared on presence, not on a non-null value, so "eligible": null
                    // still overrides any default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    reason = nullableEligibilityReasonDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    deliveryAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    deliveryAmountFee = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    deliveryAmountServiceFee = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    vendor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits (1+2+4+8+16+32 = 63) cleared. Every key was present, so
        // the plain constructor is used.
        if (mask0 == -64) {
            return DeliveryAddressEligibilityVendorDto(
                eligible = eligible,
                reason = reason,
                deliveryAmount = deliveryAmount,
                deliveryAmountFee = deliveryAmountFee,
                deliveryAmountServiceFee = deliveryAmountServiceFee,
                vendor = vendor
            )
        } else {
            // Some parameters are absent: use the synthetic constructor that fills in their defaults
            val localConstructor: Constructor<DeliveryAddressEligibilityVendorDto> = this.constructorRef ?: DeliveryAddressEligibilityVendorDto::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                EligibilityReasonDto::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // For example, if only "eligible" and "vendor" were read, mask0 is -34, and the
            // synthetic constructor fills in the defaults for the other four fields.
            return localConstructor.newInstance(
                eligible, reason, deliveryAmount, deliveryAmountFee,
                deliveryAmountServiceFee, vendor, mask0, null
            )
        }
    }

    /**
     * Returns a string representation of this object.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("DeliveryAddressEligibilityVendorDto")
        append(')')
    }
}
