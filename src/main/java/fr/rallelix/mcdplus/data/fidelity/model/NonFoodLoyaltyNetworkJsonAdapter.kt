/*
 * Converts NonFoodLoyaltyNetwork objects to and from JSON objects through Moshi. Writing emits all
 * nine keys in a fixed order, while reading accepts them by name in any order. Reading collects
 * each field into a local and records in a bit mask which of label, img and externalTags were
 * present. It then either calls the primary constructor directly or, when any of those three is
 * missing, calls the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef. The field adapters are fetched once from the Moshi instance at construction and
 * reused on every call.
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
class NonFoodLoyaltyNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<NonFoodLoyaltyNetwork>() {
    /**
     * Lazily filled cache for the defaults constructor, volatile so a lookup stored by one thread
     * is seen by others. Two concurrent first reads may each look it up and store one; that only
     * repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<NonFoodLoyaltyNetwork>? = null
    /**
     * The order of these names fixes the indices that selectName returns (pmix is 0, externalTags
     * is 8), and the when branches in fromJson rely on them, so change both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pmix", "label", "img", "type", "delivery", "unavailabilityReasons", "workingHoursRefs", "nextAvailabilityDate", "externalTags")
    /**
     * One non-null String adapter serves both pmix and label, so an explicit JSON null for either
     * makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pmix")
    /**
     * Shared by img, type, nextAvailabilityDate and externalTags.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "img")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "delivery")
    private val nullableErrorProductAvailabilityStatusAdapter: JsonAdapter<ErrorProductAvailabilityStatus?> = moshi.adapter(ErrorProductAvailabilityStatus::class.java, emptySet(), "unavailabilityReasons")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "workingHoursRefs")

    /**
     * Writes every key even when its value is null, handing null fields to the nullable adapters;
     * a null object is rejected instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: NonFoodLoyaltyNetwork?) {
        var writer: JsonWriter? = writer
        if (value_ != null) {
            writer!!.beginObject()
            writer.name("pmix")
            this.stringAdapter.toJson(writer, value_.pmix)
            writer.name("label")
            this.stringAdapter.toJson(writer, value_.label)
            writer.name("img")
            this.nullableStringAdapter.toJson(writer, value_.img)
            writer.name("type")
            this.nullableStringAdapter.toJson(writer, value_.type)
            writer.name("delivery")
            this.nullableBooleanAdapter.toJson(writer, value_.delivery)
            writer.name("unavailabilityReasons")
            this.nullableErrorProductAvailabilityStatusAdapter.toJson(
                writer,
                value_.unavailabilityReasons,
            )
            writer.name("workingHoursRefs")
            this.nullableListOfStringAdapter.toJson(writer, value_.workingHoursRefs)
            writer.name("nextAvailabilityDate")
            this.nullableStringAdapter.toJson(writer, value_.nextAvailabilityDate)
            writer.name("externalTags")
            this.nullableStringAdapter.toJson(writer, value_.externalTags)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun fromJson(reader: JsonReader): NonFoodLoyaltyNetwork {
        val reader2 = reader
        reader2.beginObject()
        // A cleared bit marks a parameter with a default value that was read from the JSON
        var mask0 = -1
        // pmix clears no mask bit, so only the missingProperty checks after endObject guard
        // against its absence.
        var pmix: String? = null
        var label: String? = null
        var img: String? = null
        var type: String? = null
        var delivery: Boolean? = null
        var unavailabilityReasons: ErrorProductAvailabilityStatus? = null
        var workingHoursRefs: List<String>? = null
        var nextAvailabilityDate: String? = null
        var externalTags: String? = null
        while (reader2.hasNext()) {
            when (reader2.selectName(this.options)) {
                -1 /* select */ -> {
                    // Unknown key: both its name and its value are skipped, so the reader stays
                    // aligned on the next key.
                    reader2.skipName()
                    reader2.skipValue()
                }
                0 /* select */ -> {
                    // A repeated key overwrites the earlier value.
                    pmix = this.stringAdapter.fromJson(reader2)
                    if (pmix == null) throw Util.unexpectedNull(
                        "pmix",
                        "pmix",
                        reader2
                    )
                }
                1 /* select */ -> {
                    label = this.stringAdapter.fromJson(reader2)
                    if (label == null) throw Util.unexpectedNull(
                        "label",
                        "label",
                        reader2
                    )
                    // Bit 1 matches label's position among the constructor parameters. It is
                    // cleared only after the null check, so a cleared bit always means label is
                    // non-null.
                    mask0 = mask0 and 2.inv()
                }
                2 /* select */ -> {
                    img = this.nullableStringAdapter.fromJson(reader2)
                    // Cleared even when the JSON value is null, so an explicit null replaces img's
                    // default with null.
                    mask0 = mask0 and 4.inv()
                }
                // These five fields clear no bit, so an absent key leaves them null.
                3 /* select */ -> type = this.nullableStringAdapter.fromJson(reader2)
                4 /* select */ -> delivery = this.nullableBooleanAdapter.fromJson(reader2)
                5 /* select */ -> unavailabilityReasons =
                    this.nullableErrorProductAvailabilityStatusAdapter.fromJson(reader2)
                6 /* select */ -> workingHoursRefs =
                    this.nullableListOfStringAdapter.fromJson(reader2)
                7 /* select */ -> nextAvailabilityDate =
                    this.nullableStringAdapter.fromJson(reader2)
                8 /* select */ -> {
                    externalTags = this.nullableStringAdapter.fromJson(reader2)
                    // 0x100 is bit 8, which is externalTags' position among the nine parameters.
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader2.endObject()
        // label, img and externalTags were all present, so no default value is needed
        if (mask0 == -263) {
            if (pmix == null) throw Util.missingProperty("pmix", "pmix", reader2)
            // The cast of label cannot fail here, because bit 1 is cleared only for a non-null
            // label.
            return NonFoodLoyaltyNetwork(
                pmix =  pmix,
                label = label as String,
                img = img,
                type = type,
                delivery = delivery,
                unavailabilityReasons = unavailabilityReasons,
                workingHoursRefs =  workingHoursRefs,
                nextAvailabilityDate = nextAvailabilityDate,
                externalTags = externalTags
            )
        }
        // The signature is the nine field types followed by an Int mask and the marker type, which
        // is the shape Kotlin gives its synthetic defaults constructor. That constructor fills
        // every parameter whose bit is still set with its declared default and ignores the value
        // passed for it.
        val localConstructor: Constructor<NonFoodLoyaltyNetwork> = this.constructorRef
            ?: NonFoodLoyaltyNetwork::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                ErrorProductAvailabilityStatus::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // pmix is checked after the lookup, so JSON missing pmix can still trigger the first
        // reflection and caching.
        if (pmix == null) throw Util.missingProperty("pmix", "pmix", reader2)
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            pmix,
            label,
            img,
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
     * Names the adapter in debug output.
     */
    public override fun toString(): String {
        return "GeneratedJsonAdapter(NonFoodLoyaltyNetwork)"
    }
}
