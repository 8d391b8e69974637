/*
 * Reads and writes a MultimediaDto as a JSON object through Moshi, using three delegate adapters
 * built once from the given Moshi for its nine nullable properties. fromJson matches each name
 * against the options table, stores the value in a local and clears that property's bit in a mask.
 * It then picks a constructor: the plain one when all nine names appeared, otherwise a
 * defaults-aware one found by reflection and cached in constructorRef. Names it does not know are
 * skipped rather than rejected, and toJson writes all nine names in one fixed order.
 */
package fr.rallelix.mcdplus.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultimediaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MultimediaDto>() {

    /**
     * selectName returns a name's index in this list, so this order must match the numbered
     * branches in fromJson and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "ref",
        "label",
        "mineType",
        "url",
        "originalFileName",
        "activationDate",
        "expirationDate",
        "types",
    )

    /**
     * Uses the boxed Integer type so that a JSON null and an absent id both fit the Int? local.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * This one nullable adapter serves all eight String properties, not only ref.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ref")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "types",
        )

    /**
     * The capacity 35 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(MultimediaDto)")
    }

    /**
     * Volatile, so a constructor looked up on one thread is seen by the others. It stays null
     * until the first read that lacks some property, and after that the reflective lookup is
     * skipped.
     */
    @Volatile
    private var constructorRef: Constructor<MultimediaDto>? = null

    override fun fromJson(reader: JsonReader): MultimediaDto {
        var id: Int? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()

        var ref: String? = null
        var label: String? = null
        var mineType: String? = null
        var url: String? = null
        var originalFileName: String? = null
        var activationDate: String? = null
        var expirationDate: String? = null
        var types: List<String>? = null
        while (reader.hasNext()) {
            // The value -1 means a name that is not in options, so both the name and its value are
            // skipped. If a name appears twice, the later value overwrites the earlier one and its
            // bit stays cleared.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so id becomes null rather than
                    // taking its default.
                    id = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    ref = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    label = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    mineType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    originalFileName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    activationDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    expirationDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    types = this.nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // As an Int, 0xfffffe00 is -512: bits 0 to 8 are cleared, one for each property. For
        // example, if only url is absent, bit 0x10 stays set, the mask is -496 and the else branch
        // runs.
        if (mask == 0xfffffe00.toInt()) {
            return MultimediaDto(
                id,
                ref,
                label,
                mineType,
                url,
                originalFileName,
                activationDate,
                expirationDate,
                types,
            )
        } else {
            // Some properties were absent: use the constructor that applies their default values.
            val localConstructor: Constructor<MultimediaDto> = this.constructorRef
                ?: MultimediaDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { it ->
                    this.constructorRef = it
                }
            // Each set bit in the mask tells this constructor to use that parameter's default, and
            // the trailing null fills the marker parameter. An empty JSON object passes a mask of
            // -1, so every property takes its default.
            return localConstructor.newInstance(
                id,
                ref,
                label,
                mineType,
                url,
                originalFileName,
                activationDate,
                expirationDate,
                types,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        dto: MultimediaDto?,
    ) {
        // A null DTO is refused; a caller that must write null wraps this adapter with nullSafe().
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it is null; whether a null pair appears in the
        // output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, dto.id)
        writer.name("ref")
        this.nullableStringAdapter.toJson(writer, dto.ref)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, dto.label)
        writer.name("mineType")
        this.nullableStringAdapter.toJson(writer, dto.mineType)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, dto.url)
        writer.name("originalFileName")
        this.nullableStringAdapter.toJson(writer, dto.originalFileName)
        writer.name("activationDate")
        this.nullableStringAdapter.toJson(writer, dto.activationDate)
        writer.name("expirationDate")
        this.nullableStringAdapter.toJson(writer, dto.expirationDate)
        writer.name("types")
        this.nullableListOfStringAdapter.toJson(writer, dto.types)
        writer.endObject()
    }
}
