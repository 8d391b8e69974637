/*
 * Reads and writes CategoryLoyaltyNetwork as a JSON object using Moshi. fromJson collects each
 * known key into a nullable local. For the four constructor parameters that have defaults, it
 * clears a bit in mask0 when their key is seen. After the object closes, the mask chooses the
 * path: if all four were read, the plain constructor is called. Otherwise Kotlin's
 * default-argument constructor is called; it is found by reflection once, cached in
 * constructorRef, and fills in the unread defaults from the mask. toJson writes all ten keys in
 * declaration order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import java.lang.reflect.Constructor
public class CategoryLoyaltyNetworkJsonAdapter(moshi: Moshi) :
        JsonAdapter<CategoryLoyaltyNetwork>() {
    /**
     * Positions in this list are the indices selectName returns and the when branches use. They
     * follow the constructor's parameter order, which is also the bit numbering used in mask0.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("pmix", "label", "img", "children", "type", "delivery",
            "unavailabilityReasons", "workingHoursRefs", "nextAvailabilityDate",
            "externalTags")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java,
            emptySet(), "pmix")

    /**
     * This one nullable adapter serves img, type, nextAvailabilityDate and externalTags.
     * stringAdapter serves pmix and label, which refuse null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "img")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "children")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "delivery")

    private val nullableErrorProductAvailabilityStatusAdapter:
            JsonAdapter<ErrorProductAvailabilityStatus?> =
            moshi.adapter<ErrorProductAvailabilityStatus?>(ErrorProductAvailabilityStatus::class.java,
            emptySet(), "unavailabilityReasons")

    /**
     * Caches the default-argument constructor. It is volatile so a stored reference is seen by
     * other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryLoyaltyNetwork>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(CategoryLoyaltyNetwork)"

    public override fun fromJson(reader: JsonReader): CategoryLoyaltyNetwork {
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
        // All bits start set. A bit still set at the end means that parameter was not read and
        // must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pmix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pmix", "pmix", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "label", "label", reader)
                    // Clears bit 1, the position of the label parameter. img, children and
                    // externalTags clear bits 2, 3 and 9 the same way, and keys without defaults
                    // leave the mask alone.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // An explicit null is kept and still clears the bit, so the result is null
                    // rather than the default.
                    img = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    children = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> type = nullableStringAdapter.fromJson(reader)
                5 -> delivery = nullableBooleanAdapter.fromJson(reader)
                6 -> unavailabilityReasons =
                        nullableErrorProductAvailabilityStatusAdapter.fromJson(reader)
                7 -> workingHoursRefs = nullableListOfStringAdapter.fromJson(reader)
                8 -> nextAvailabilityDate = nullableStringAdapter.fromJson(reader)
                9 -> {
                    externalTags = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFDF1 is -1 with bits 1, 2, 3 and 9 cleared, meaning label, img, children and
        // externalTags were all read. For example, a body with pmix, label, img and children
        // leaves mask0 at 0xFFFFFFF1, which does not match, so the reflective path runs. The cast
        // label as String holds here because a label that was read is never null.
        if (mask0 == 0xFFFFFDF1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CategoryLoyaltyNetwork(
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
        }
        // Some defaults are missing: the synthetic constructor fills them in from the mask
        val localConstructor: Constructor<CategoryLoyaltyNetwork> = this.constructorRef ?:
                CategoryLoyaltyNetwork::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, List::class.java, String::class.java,
                Boolean::class.javaObjectType, ErrorProductAvailabilityStatus::class.java,
                List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
        }
        // Arguments follow parameter order, then come mask0 and a null marker. A missing pmix
        // still throws before the call, because pmix has no default.
        return localConstructor.newInstance(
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
            mask0,
            null
        )
    }

    /**
     * Null fields are passed to their adapters as null. Whether the key is then written depends on
     * the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, `value`: CategoryLoyaltyNetwork?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pmix")
        stringAdapter.toJson(writer, `value`.pmix)
        writer.name("label")
        stringAdapter.toJson(writer, `value`.label)
        writer.name("img")
        nullableStringAdapter.toJson(writer, `value`.img)
        writer.name("children")
        nullableListOfStringAdapter.toJson(writer, `value`.children)
        writer.name("type")
        nullableStringAdapter.toJson(writer, `value`.type)
        writer.name("delivery")
        nullableBooleanAdapter.toJson(writer, `value`.delivery)
        writer.name("unavailabilityReasons")
        nullableErrorProductAvailabilityStatusAdapter.toJson(writer, `value`.unavailabilityReasons)
        writer.name("workingHoursRefs")
        nullableListOfStringAdapter.toJson(writer, `value`.workingHoursRefs)
        writer.name("nextAvailabilityDate")
        nullableStringAdapter.toJson(writer, `value`.nextAvailabilityDate)
        writer.name("externalTags")
        nullableStringAdapter.toJson(writer, `value`.externalTags)
        writer.endObject()
    }
}
