/*
 * Converts FacilityViewDto to and from JSON objects with Moshi, delegating each property's value
 * to a per-type adapter obtained once from the Moshi instance. fromJson walks the object's keys,
 * rejects explicit nulls and keeps a bit mask of which defaulted properties were actually read. If
 * all of them were read, it calls the constructor directly. Otherwise it calls the synthetic
 * defaults constructor through reflection, looked up once and kept in constructorCache. ref,
 * label, timeRequired and customerDisplayable are required on both paths, and toJson writes all
 * nine keys back in a fixed order.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FacilityViewDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FacilityViewDto>() {
    /**
     * The position of each key in this list is the index selectName returns in fromJson, so the
     * when branches 0 to 8 must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ref",
        "facilityTypes",
        "label",
        "description",
        "timeRequired",
        "customerDisplayable",
        "administrationOrigin",
        "checked",
        "enabled"
    )

    /**
     * One String adapter reads and writes ref, label and description alike.
     */
    private val refAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ref")

    private val facilityTypesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "facilityTypes"
        )

    /**
     * Despite the field name passed here, this single adapter serves timeRequired,
     * customerDisplayable, checked and enabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "timeRequired")

    private val administrationOriginAdapter: JsonAdapter<AdministrationOriginDto> =
        moshi.adapter(
            AdministrationOriginDto::class.java,
            emptySet(),
            "administrationOrigin"
        )

    @Volatile
    private var constructorCache: Constructor<FacilityViewDto>? =
        null

    override fun fromJson(reader: JsonReader): FacilityViewDto {
        // Mask handed to the defaults constructor: a set bit n means parameter n was not read and
        // takes its default. Starting at -1 marks every parameter, and only the branches for
        // defaulted properties clear their bit.
        var i = -1
        reader.beginObject()
        var ref: String? = null
        var facilityTypes: List<String>? = null
        var label: String? = null
        var description: String? = null
        var timeRequired: Boolean? = null
        var customerDisplayable: Boolean? = null
        var administrationOrigin: AdministrationOriginDto? = null
        // These are primitive placeholders. While their bits stay set, the defaults constructor
        // replaces these false values with the declared defaults.
        var checked = false
        var enabled = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra keys in the
                    // input do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws at once. Required properties
                    // clear no bit because they are checked after the loop instead.
                    ref = refAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ref", "ref", reader)
                }
                1 -> {
                    facilityTypes = facilityTypesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("facilityTypes", "facilityTypes", reader)
                    // Clears bit 1, the position of facilityTypes among the constructor
                    // parameters. Because the throw comes first, the bit is cleared only once a
                    // non-null value is held.
                    i = i and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    label = refAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                }
                3 -> {
                    description = refAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    // Clears bit 3, matching description as the fourth constructor parameter.
                    i = i and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    timeRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeRequired", "timeRequired", reader)
                }
                5 -> {
                    customerDisplayable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerDisplayable", "customerDisplayable", reader)
                }
                6 -> {
                    administrationOrigin = administrationOriginAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("administrationOrigin", "administrationOrigin", reader)
                    // Clears bit 6, matching administrationOrigin as the seventh parameter.
                    i = i and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    checked = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("checked", "checked", reader)
                    // Clearing bit 7 records that checked now holds a read value rather than the
                    // false placeholder.
                    i = i and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    // Clears bit 8, the last defaulted parameter.
                    i = i and 0xFFFFFEFF.toInt()
                }
            }
        }
        // A key repeated in the input has simply left its last value in the local variable.
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used directly
        if (i == -459) {
            // The casts cannot fail, since each of those bits is cleared only after its variable
            // got a non-null value. The four required properties still need their own
            // missingProperty checks.
            return FacilityViewDto(
                ref = ref ?: throw Util.missingProperty(
                    "ref",
                    "ref",
                    reader
                ),
                facilityTypes = facilityTypes as List<String>,
                label = label ?: throw Util.missingProperty(
                    "label",
                    "label",
                    reader
                ),
                description = description as String, timeRequired = timeRequired ?: throw Util.missingProperty(
                    "timeRequired",
                    "timeRequired",
                    reader
                ),
                customerDisplayable = customerDisplayable
                    ?: throw Util.missingProperty("customerDisplayable", "customerDisplayable", reader),
                administrationOrigin = administrationOrigin as AdministrationOriginDto,
                checked = checked,
                enabled = enabled
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties
        val localConstructor: Constructor<FacilityViewDto> =
            constructorCache
                ?: FacilityViewDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    MutableList::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Boolean::class.java,
                    AdministrationOriginDto::class.java,
                    kotlin.Boolean::class.java,
                    Boolean::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorCache = it }
        // The lookup above selects the constructor Kotlin emits for default arguments by its
        // parameter list, which ends in an int mask and the marker class. Arguments follow the
        // declared order, then the mask and a null marker. For example, input holding only ref,
        // label, timeRequired, customerDisplayable and enabled leaves i as -257 (-1 with bit 8
        // cleared), so facilityTypes, description, administrationOrigin and checked take their
        // defaults.
        val result = localConstructor.newInstance(
            ref ?: throw Util.missingProperty("ref", "ref", reader),
            facilityTypes,
            label ?: throw Util.missingProperty("label", "label", reader),
            description,
            timeRequired ?: throw Util.missingProperty(
                "timeRequired",
                "timeRequired",
                reader
            ),
            (customerDisplayable
                ?: throw Util.missingProperty("customerDisplayable", "customerDisplayable", reader)),
            administrationOrigin,
            checked,
            enabled,
            Integer.valueOf(i),
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: FacilityViewDto?) {
        // A null root value is rejected here; nullable output is left to a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all nine keys in the options order, defaulted ones included.
        writer.beginObject()
        writer.name("ref")
        refAdapter.toJson(writer, value.ref)
        writer.name("facilityTypes")
        facilityTypesAdapter.toJson(writer, value.facilityTypes)
        writer.name("label")
        refAdapter.toJson(writer, value.label)
        writer.name("description")
        refAdapter.toJson(writer, value.description)
        writer.name("timeRequired")
        booleanAdapter.toJson(writer, value.timeRequired)
        writer.name("customerDisplayable")
        booleanAdapter.toJson(writer, value.customerDisplayable)
        writer.name("administrationOrigin")
        administrationOriginAdapter.toJson(writer, value.administrationOrigin)
        writer.name("checked")
        booleanAdapter.toJson(writer, value.checked)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is exactly the length of the label appended below.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(FacilityViewDto)")
        return sb.toString()
    }
}
