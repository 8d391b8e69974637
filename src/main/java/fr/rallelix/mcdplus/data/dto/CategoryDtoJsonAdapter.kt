/*
 * Converts CategoryDto to and from a JSON object with eleven named keys, passing each value to a
 * nested Moshi adapter that is fetched once when the adapter is built. fromJson reads keys in any
 * order into local variables and throws at once on a JSON null for a non-nullable key. It also
 * clears bits in a mask for the three parameters it treats as defaultable: pictures, facilityId
 * and tips. Once the object closes, it calls the constructor directly if all three were seen, and
 * otherwise calls the cached default-argument constructor through reflection. toJson always writes
 * every key in one fixed order.
 */
package fr.rallelix.mcdplus.data.dto

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.dto.product.ErrorProductAvailabilityStatusDto
import fr.rallelix.mcdplus.data.tip.TipDto
import java.lang.reflect.Constructor

class CategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<fr.rallelix.mcdplus.data.dto.CategoryDto>() {
    /**
     * The position of each name is the number selectName returns in fromJson, so this order must
     * match the when branches. A key not in this list gives -1 and is skipped.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("ref", "title", "description",
            "signature", "pictures", "facilityId", "nonAvailabilityReasons", "workingHoursRefs",
            "nextAvailabilityDate", "customInfo", "tips")

    /**
     * One instance serves both ref and title. It returns null on a JSON null, and fromJson then
     * rejects that.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "ref")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "signature")

    private val nullableListOfMultimediaDtoAdapter: JsonAdapter<List<fr.rallelix.mcdplus.data.dto.MultimediaDto>?> =
            moshi.adapter<List<fr.rallelix.mcdplus.data.dto.MultimediaDto>?>(Types.newParameterizedType(List::class.java, MultimediaDto::class.java), emptySet(), "pictures")

    /**
     * The primitive int type is requested because facilityId is held in a plain Int local that
     * starts at 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "facilityId")

    private val nullableErrorProductAvailabilityStatusDtoAdapter: JsonAdapter<ErrorProductAvailabilityStatusDto?> =
            moshi.adapter<ErrorProductAvailabilityStatusDto?>(ErrorProductAvailabilityStatusDto::class.java,
            emptySet(), "nonAvailabilityReasons")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "workingHoursRefs")

    private val listOfTipDtoAdapter: JsonAdapter<List<TipDto>> =
            moshi.adapter<List<TipDto>>(Types.newParameterizedType(List::class.java, TipDto::class.java), emptySet(), "tips")

    /**
     * Holds the reflective constructor after its first lookup, so later reads that lack a
     * defaultable key skip getDeclaredConstructor. If two threads arrive first together, each may
     * do the lookup, and the last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<fr.rallelix.mcdplus.data.dto.CategoryDto>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CategoryDto").append(')')
    }

    override fun fromJson(reader: JsonReader): fr.rallelix.mcdplus.data.dto.CategoryDto? {
        var ref: String? = null
        var title: String? = null
        var description: String? = null
        var signature: Boolean? = null
        var pictures: List<MultimediaDto>? = null
        // 0 is only a placeholder. If the key is absent, bit 5 of mask0 stays set and the
        // constructor's own default replaces it.
        var facilityId: Int = 0
        var nonAvailabilityReasons: ErrorProductAvailabilityStatusDto? = null
        var workingHoursRefs: List<String>? = null
        var nextAvailabilityDate: String? = null
        var customInfo: String? = null
        var tips: List<TipDto>? = null
        // All bits start set. Clearing bit i marks parameter i of the constructor as read. Only
        // bits 4, 5 and 10 (pictures, facilityId, tips) are ever cleared, so every other absent
        // key is simply passed as null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ref = stringAdapter.fromJson(reader)
                    // A key present with a null value fails here at once. A key that is absent
                    // fails only after endObject, through missingProperty.
                    if (ref == null) {
                        throw Util.unexpectedNull("ref", "ref", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> {
                    signature = booleanAdapter.fromJson(reader)
                    if (signature == null) {
                        throw Util.unexpectedNull("signature", "signature", reader)
                    }
                }
                4 -> {
                    pictures = nullableListOfMultimediaDtoAdapter.fromJson(reader)
                    // If the key appears twice, the later value wins and the bit stays cleared. A
                    // JSON null still counts as present here, so pictures becomes null rather than
                    // its default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    facilityId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("facilityId", "facilityId", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> nonAvailabilityReasons = nullableErrorProductAvailabilityStatusDtoAdapter.fromJson(reader)
                7 -> workingHoursRefs = nullableListOfStringAdapter.fromJson(reader)
                8 -> nextAvailabilityDate = nullableStringAdapter.fromJson(reader)
                9 -> customInfo = nullableStringAdapter.fromJson(reader)
                10 -> {
                    tips = listOfTipDtoAdapter.fromJson(reader)
                    if (tips == null) {
                        throw Util.unexpectedNull("tips", "tips", reader)
                    }
                    // The bit is cleared only after the null check, so a cleared bit 10 guarantees
                    // tips is non-null. The cast in the direct branch relies on that.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // With all three keys read, -1 and 0xffffffef and 0xffffffdf and 0xfffffbff gives
        // 0xfffffbcf, so this branch runs. Without pictures the mask is 0xfffffbdf, and the
        // reflective branch runs instead.
        if (mask0 == 0xfffffbcf.toInt()) {
            return fr.rallelix.mcdplus.data.dto.CategoryDto(
                ref = ref ?: throw Util.missingProperty("ref", "ref", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
                pictures = pictures,
                facilityId = facilityId,
                nonAvailabilityReasons = nonAvailabilityReasons,
                workingHoursRefs = workingHoursRefs,
                nextAvailabilityDate = nextAvailabilityDate,
                customInfo = customInfo,
                tips = tips as List<TipDto>
            )
        } else {
            // The parameter types must follow the DTO's declared parameter order, then an Int for
            // the mask, then the marker type. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    fr.rallelix.mcdplus.data.dto.CategoryDto::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, List::class.java,
                            Int::class.javaPrimitiveType, ErrorProductAvailabilityStatusDto::class.java,
                            List::class.java, String::class.java, String::class.java,
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Passes mask0 so that every still-set bit makes the constructor use its default. An
            // absent pictures passes null and an absent facilityId passes 0, and both are
            // replaced. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                ref ?: throw Util.missingProperty("ref", "ref", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description,
                signature ?: throw Util.missingProperty("signature", "signature", reader),
                pictures,
                facilityId,
                nonAvailabilityReasons,
                workingHoursRefs,
                nextAvailabilityDate,
                customInfo,
                tips,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all eleven keys in the order of options. Whether keys with null values appear in the
     * output depends on the writer's serializeNulls setting. A null dto throws here instead of
     * writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, dto: fr.rallelix.mcdplus.data.dto.CategoryDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ref")
        stringAdapter.toJson(writer, dto.ref)

        writer.name("title")
        stringAdapter.toJson(writer, dto.title)

        writer.name("description")
        nullableStringAdapter.toJson(writer, dto.description)

        writer.name("signature")
        booleanAdapter.toJson(writer, dto.signature)

        writer.name("pictures")
        nullableListOfMultimediaDtoAdapter.toJson(writer, dto.pictures)

        writer.name("facilityId")
        intAdapter.toJson(writer, dto.facilityId)

        writer.name("nonAvailabilityReasons")
        nullableErrorProductAvailabilityStatusDtoAdapter.toJson(writer, dto.nonAvailabilityReasons)

        writer.name("workingHoursRefs")
        nullableListOfStringAdapter.toJson(writer, dto.workingHoursRefs)

        writer.name("nextAvailabilityDate")
        nullableStringAdapter.toJson(writer, dto.nextAvailabilityDate)

        writer.name("customInfo")
        nullableStringAdapter.toJson(writer, dto.customInfo)

        writer.name("tips")
        listOfTipDtoAdapter.toJson(writer, dto.tips)

        writer.endObject()
    }
}
