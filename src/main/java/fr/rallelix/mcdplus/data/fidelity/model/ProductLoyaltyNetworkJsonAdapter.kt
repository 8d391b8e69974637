/*
 * Converts ProductLoyaltyNetwork to and from JSON while keeping its Kotlin default values.
 * fromJson reads keys into nullable locals and records in a bit mask which defaulted parameters
 * were actually present. After the object closes it calls the primary constructor if all five
 * defaulted keys were seen. Otherwise it reflectively calls the Kotlin defaults constructor with
 * that mask, so absent parameters take their declared defaults. Only a missing pmix key is an
 * error, and toJson writes all nine keys back.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import java.lang.reflect.Constructor

class ProductLoyaltyNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductLoyaltyNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pmix", "label", "img", "type", "delivery",
        "unavailabilityReasons", "workingHoursRefs", "nextAvailabilityDate", "externalTags")

    /**
     * Used for pmix and label, the two non-null strings; an explicit null for either one throws
     * unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pmix")

    /**
     * Shared by img, type, nextAvailabilityDate and externalTags; a JSON null is stored as null
     * without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "img")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be returned instead of
     * rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "delivery")

    private val nullableErrorProductAvailabilityStatusAdapter: JsonAdapter<ErrorProductAvailabilityStatus?> = moshi.adapter(ErrorProductAvailabilityStatus::class.java, emptySet(), "unavailabilityReasons")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "workingHoursRefs")

    @Volatile
    private var constructorRef: Constructor<ProductLoyaltyNetwork>? = null

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("ProductLoyaltyNetwork").append(')') }

    override fun fromJson(reader: JsonReader): ProductLoyaltyNetwork {
        var pmix: String? = null
        var label: String? = null
        var img: String? = null
        var type: String? = null
        var delivery: Boolean? = null
        var unavailabilityReasons: ErrorProductAvailabilityStatus? = null
        var workingHoursRefs: List<String>? = null
        var nextAvailabilityDate: String? = null
        var externalTags: String? = null

        reader.beginObject()

        // Starts with every bit set; bit i stands for constructor parameter i, and reading a
        // defaulted key clears its bit, so a bit still set later means the default should be used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pmix = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("pmix", "pmix", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("label", "label", reader)
                    // label is parameter 1, so bit 1 is cleared: 0xFFFFFFFD is -1 without bit 1.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    img = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    delivery = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                // These three parameters have no default, so no bit is cleared; if the key is
                // absent the local stays null and null is passed on.
                5 -> unavailabilityReasons = nullableErrorProductAvailabilityStatusAdapter.fromJson(reader)
                6 -> workingHoursRefs = nullableListOfStringAdapter.fromJson(reader)
                7 -> nextAvailabilityDate = nullableStringAdapter.fromJson(reader)
                8 -> {
                    externalTags = nullableStringAdapter.fromJson(reader)
                    // externalTags is parameter 8, so bit 8 is cleared; bits 5 to 7 are never
                    // touched.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFEE1 is -1 with bits 1, 2, 3, 4 and 8 cleared, so it matches only when label, img,
        // type, delivery and externalTags were all read; label cannot be null in that case because
        // a null label throws, which is why the cast below holds.
        if (mask0 == 0xFFFFFEE1.toInt()) {
            // All parameters with default values are seen, invoke the constructor
            // directly.
            return ProductLoyaltyNetwork(
                pmix = pmix ?: throw missingProperty("pmix", "pmix", reader),
                label = label as String,
                img = img,
                type = type,
                delivery = delivery,
                unavailabilityReasons = unavailabilityReasons,
                workingHoursRefs = workingHoursRefs,
                nextAvailabilityDate = nextAvailabilityDate,
                externalTags = externalTags
            )
        } else {
            // Otherwise the Kotlin defaults constructor is used, taking the nine parameter types
            // plus an int mask and a DefaultConstructorMarker, and it is cached in constructorRef.
            // For example, JSON with only pmix and label leaves mask0 at 0xFFFFFFFD, so img, type,
            // delivery and externalTags take their declared defaults of null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductLoyaltyNetwork> =
                this.constructorRef ?: ProductLoyaltyNetwork::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, ErrorProductAvailabilityStatus::class.java,
                        List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // pmix has no default and is still checked here; the constructor ignores the locals
            // whose mask bit is set and uses their defaults, and the trailing marker is passed as
            // null.
            return localConstructor.newInstance(
                pmix ?: throw missingProperty("pmix", "pmix", reader),
                label,
                img,
                type,
                delivery,
                unavailabilityReasons,
                workingHoursRefs,
                nextAvailabilityDate,
                externalTags,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes the nine keys in a fixed order; whether null values actually appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProductLoyaltyNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pmix")
        stringAdapter.toJson(writer, value.pmix)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("img")
        nullableStringAdapter.toJson(writer, value.img)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("delivery")
        nullableBooleanAdapter.toJson(writer, value.delivery)

        writer.name("unavailabilityReasons")
        nullableErrorProductAvailabilityStatusAdapter.toJson(writer, value.unavailabilityReasons)

        writer.name("workingHoursRefs")
        nullableListOfStringAdapter.toJson(writer, value.workingHoursRefs)

        writer.name("nextAvailabilityDate")
        nullableStringAdapter.toJson(writer, value.nextAvailabilityDate)

        writer.name("externalTags")
        nullableStringAdapter.toJson(writer, value.externalTags)

        writer.endObject()
    }
}
