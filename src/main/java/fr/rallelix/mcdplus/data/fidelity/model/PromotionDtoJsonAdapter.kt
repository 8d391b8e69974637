/*
 * Converts PromotionDto to and from a JSON object with Moshi. fromJson walks the object's keys,
 * matches each against the options table and decodes its value with a per-type delegate adapter,
 * recording in a bit mask which defaulted fields it saw. It then builds the object through the
 * primary constructor or through Kotlin's default-argument constructor, which it looks up by
 * reflection once and caches. toJson writes all twelve keys through the same delegates. The
 * options order, the when branches and the mask bits must stay in step.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import fr.rallelix.mcdplus.data.dto.ChoiceDto

import java.lang.reflect.Constructor

class PromotionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionDto>() {
    /**
     * A name's position here is the index selectName returns, and fromJson uses that index as both
     * its branch and its mask bit, so reordering this list changes both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ref", "onlineText",
        "endActivationDate", "onlineLegalNotices", "mobileLegalNotices", "pictures", "restaurantRefs",
        "choices", "cappingGroups", "promoOrigine", "promoOpeType", "eligible")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ref")

    /**
     * Shared by all five nullable string fields; a JSON null decodes to null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "endActivationDate")

    private val nullableListOfMultimediaViewDtoAdapter:
        JsonAdapter<List<MultimediaViewDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                MultimediaViewDto::class.java), emptySet(), "pictures")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "restaurantRefs")

    private val nullableListOfChoiceDtoAdapter: JsonAdapter<List<ChoiceDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChoiceDto::class.java),
            emptySet(), "choices")

    private val nullableListOfCappingGroupViewDtoAdapter:
        JsonAdapter<List<CappingGroupViewDto>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, CappingGroupViewDto::class.java), emptySet(), "cappingGroups")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eligible")

    /**
     * Set on the first decode that needs defaults and reused afterwards; concurrent first calls
     * may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromotionDto)"

    /**
     * Never returns null even though the signature allows it; if a key appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PromotionDto? {
        reader.beginObject()
        var ref: String? = null
        var onlineText: String? = null
        var endActivationDate: String? = null
        var onlineLegalNotices: String? = null
        var mobileLegalNotices: String? = null
        var pictures: List<MultimediaViewDto>? = null
        var restaurantRefs: List<String>? = null
        var choices: List<ChoiceDto>? = null
        var cappingGroups: List<CappingGroupViewDto>? = null
        var promoOrigine: String? = null
        var promoOpeType: String? = null
        var eligible: Boolean? = null
        // Each cleared bit marks a defaulted parameter that was read from the JSON
        var mask: Int = -1
        // Starting from -1 every bit is set; bit 0 would be ref's, but ref has no default, so it
        // is never cleared.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // do not fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
                // ref takes no bit: an explicit null fails here, while a missing ref is caught
                // only after the loop by missingProperty.
                0 -> ref = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ref", "ref", reader)
                1 -> {
                    // A JSON null for onlineText throws instead of falling back to its empty
                    // default; only an absent key gets the default.
                    onlineText = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("onlineText", "onlineText", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    // An explicit null still clears the bit, so the field stays null; likewise
                    // "pictures": null gives null while an absent key gives the empty list.
                    endActivationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    onlineLegalNotices = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    mobileLegalNotices = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    pictures = nullableListOfMultimediaViewDtoAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    restaurantRefs = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    choices = nullableListOfChoiceDtoAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    cappingGroups = nullableListOfCappingGroupViewDtoAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    promoOrigine = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    promoOpeType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    eligible = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff001 has bits 1 to 11 clear, which is -1 once all eleven defaulted fields were
        // read; onlineText is non-null here because bit 1 clears only after a non-null read.
        if (mask == 0xfffff001.toInt()) {
            // Every defaulted parameter was present: call the primary constructor directly
            return PromotionDto(ref ?: throw Util.missingProperty("ref", "ref", reader), onlineText!!, endActivationDate, onlineLegalNotices, mobileLegalNotices, pictures, restaurantRefs, choices, cappingGroups, promoOrigine, promoOpeType, eligible)
        }
        // Otherwise go through the synthetic constructor that applies the defaults
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PromotionDto> = this.constructorRef
            ?: PromotionDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, List::class.java, List::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With only pictures absent, bit 5 stays set and mask is 0xfffff021, so the constructor
        // uses emptyList() for pictures and the passed values elsewhere; the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            ref ?: throw Util.missingProperty("ref", "ref", reader), onlineText, endActivationDate,
            onlineLegalNotices, mobileLegalNotices, pictures, restaurantRefs, choices,
            cappingGroups, promoOrigine, promoOpeType, eligible, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PromotionDto?) {
        // A null value is rejected here; wrapping this adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to" +
                    " write nullable values.")
        }

        // Every key is written in a fixed order, nulls included; whether null values appear is up
        // to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ref")
        stringAdapter.toJson(writer, value.ref)
        writer.name("onlineText")
        stringAdapter.toJson(writer, value.onlineText)
        writer.name("endActivationDate")
        nullableStringAdapter.toJson(writer, value.endActivationDate)
        writer.name("onlineLegalNotices")
        nullableStringAdapter.toJson(writer, value.onlineLegalNotices)
        writer.name("mobileLegalNotices")
        nullableStringAdapter.toJson(writer, value.mobileLegalNotices)
        writer.name("pictures")
        nullableListOfMultimediaViewDtoAdapter.toJson(writer, value.pictures)
        writer.name("restaurantRefs")
        nullableListOfStringAdapter.toJson(writer, value.restaurantRefs)
        writer.name("choices")
        nullableListOfChoiceDtoAdapter.toJson(writer, value.choices)
        writer.name("cappingGroups")
        nullableListOfCappingGroupViewDtoAdapter.toJson(writer, value.cappingGroups)
        writer.name("promoOrigine")
        nullableStringAdapter.toJson(writer, value.promoOrigine)
        writer.name("promoOpeType")
        nullableStringAdapter.toJson(writer, value.promoOpeType)
        writer.name("eligible")
        nullableBooleanAdapter.toJson(writer, value.eligible)

        writer.endObject()
    }
}
