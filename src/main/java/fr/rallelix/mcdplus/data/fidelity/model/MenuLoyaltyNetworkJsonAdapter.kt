/*
 * Moshi adapter that reads a MenuLoyaltyNetwork from a JSON object and writes one back with fixed
 * key names. fromJson matches each key against the options table and holds each value in a local.
 * It records in a bit mask which defaulted parameters were read. It then calls either the primary
 * constructor or Kotlin's synthetic defaults constructor, which it looks up by reflection once and
 * caches. toJson writes all ten keys in the order of options, handing each value to the per-type
 * adapters built from the Moshi instance.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import java.lang.reflect.Constructor

class MenuLoyaltyNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<MenuLoyaltyNetwork>() {

    @Volatile
    private var constructorRef: Constructor<MenuLoyaltyNetwork>? = null

    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches in fromJson; keys not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pmix",
        "label",
        "img",
        "children",
        "type",
        "delivery",
        "unavailabilityReasons",
        "workingHoursRefs",
        "nextAvailabilityDate",
        "externalTags"
    )

    /**
     * This adapter is shared by pmix and label; a JSON null read through it comes back as null,
     * which fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pmix")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "img")
    /**
     * One list adapter serves both children and workingHoursRefs, since both are List<String>?.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "children"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "delivery")
    private val nullableErrorProductAvailabilityStatusAdapter: JsonAdapter<ErrorProductAvailabilityStatus?> = moshi.adapter(
        ErrorProductAvailabilityStatus::class.java, emptySet(), "unavailabilityReasons"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MenuLoyaltyNetwork)"

    override fun fromJson(reader: JsonReader): MenuLoyaltyNetwork {
        var pmix: String? = null
        var label: String? = null
        var img: String? = null
        var children: List<String>? = null
        var type: String? = null
        var delivery: Boolean? = null
        var unavailabilityReasons: ErrorProductAvailabilityStatus? = null
        var workingHoursRefs: List<String>? = null
        var nextAvailabilityDate: String? = null
        var externalTags: String? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // pmix sets no mask bit, so an explicit null fails here, while a missing key fails
                // later with missingProperty.
                0 -> pmix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pmix", "pmix", reader)
                1 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                    // Bit 2 marks label's parameter position, and it is cleared only after a
                    // non-null read.
                    mask = mask and 2.inv()
                }
                2 -> {
                    img = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    children = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                // Indexes 5 to 8 set no mask bit, so an absent key and an explicit null both leave
                // the value null.
                5 -> delivery = nullableBooleanAdapter.fromJson(reader)
                6 -> unavailabilityReasons = nullableErrorProductAvailabilityStatusAdapter.fromJson(reader)
                7 -> workingHoursRefs = nullableListOfStringAdapter.fromJson(reader)
                8 -> nextAvailabilityDate = nullableStringAdapter.fromJson(reader)
                9 -> {
                    externalTags = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters present: call the primary constructor directly
        return if (mask == -543) {
            // Worked example: -1 with bits 2, 4, 8, 16 and 512 cleared is -1 - 542 = -543. The
            // cast of label holds on this path because its bit is cleared only after a non-null
            // read.
            MenuLoyaltyNetwork(
                pmix = pmix ?: throw Util.missingProperty("pmix", "pmix", reader),
                label = label as String,
                img = img,
                children = children,
                type = type,
                delivery = delivery,
                unavailabilityReasons = unavailabilityReasons,
                workingHoursRefs = workingHoursRefs,
                nextAvailabilityDate = nextAvailabilityDate,
                externalTags = externalTags
            )
        } else {
            // Otherwise use the synthetic defaults constructor with the mask
            val localConstructor = constructorRef ?: MenuLoyaltyNetwork::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                ErrorProductAvailabilityStatus::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // For each bit still set, the constructor uses the declared default instead of the
            // passed argument, so a null label here is replaced. The trailing null fills the
            // DefaultConstructorMarker slot. Example: with only pmix and img present, mask is -1 -
            // 4 = -5, so label, children, type and externalTags keep their bits and take their
            // defaults.
            localConstructor.newInstance(
                pmix ?: throw Util.missingProperty("pmix", "pmix", reader),
                label,
                img,
                children,
                type,
                delivery,
                unavailabilityReasons,
                workingHoursRefs,
                nextAvailabilityDate,
                externalTags,
                mask,
                null
            )
        }
    }

    /**
     * Keys are written in the order of options, and every key's name is written even when its
     * value is null, which leaves null handling to the value adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value: MenuLoyaltyNetwork?) {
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
        writer.name("children")
        nullableListOfStringAdapter.toJson(writer, value.children)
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
