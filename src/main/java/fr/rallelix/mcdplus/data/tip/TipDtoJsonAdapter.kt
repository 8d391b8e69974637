/*
 * Converts TipDto to and from JSON. id, title and text are required; legalNotice, theme and
 * mediaUrl may be null; priority may be absent but not null. fromJson records in a bit mask
 * whether priority was read. If it was, TipDto's primary constructor is called directly. If not, a
 * synthetic constructor found by reflection is called with the mask, so that TipDto supplies its
 * own default for priority. The reflected constructor is looked up once and cached in a field, and
 * toJson always writes all seven keys.
 */
package fr.rallelix.mcdplus.data.tip

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TipDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TipDto>() {
    /**
     * Positions here are the indexes matched by fromJson's when branches; priority sits at index
     * 6, which is why bit 6 of the mask tracks it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "text",
            "legalNotice",
            "theme",
            "mediaUrl",
            "priority",
        )

    /**
     * Serves both id and priority.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "id",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "title",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "legalNotice",
        )

    @Volatile
    private var constructor: Constructor<TipDto>? = null

    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("TipDto").append(')')
        }

    override fun fromJson(reader: JsonReader): TipDto {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var text: String? = null
        var legalNotice: String? = null
        var theme: String? = null
        var mediaUrl: String? = null
        // The 0 only fills the argument slot; when priority is absent its bit stays set, so the
        // synthetic constructor ignores this value and uses TipDto's default.
        var priority: Int? = 0
        // -1 has every bit set, so every parameter that has a default starts out marked as "use
        // the default".
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required field fails at once; a required field that is
                    // absent is reported after the loop by missingProperty.
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "id", reader)
                }

                1 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("title", "title", reader)
                }

                2 -> {
                    text =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("text", "text", reader)
                }

                3 -> {
                    legalNotice = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    theme = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    mediaUrl = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    priority =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("priority", "priority", reader)
                    // Clearing bit 6 marks priority as present
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // With priority present the constructor is called directly; otherwise the synthetic one applies its default
        if (mask0 == 0xffffffbf.toInt()) {
            // Example: {"id":1,"title":"t","text":"x","priority":5} clears bit 6, leaving
            // 0xffffffbf, so this branch runs and priority!! cannot fail; without "priority" mask0
            // stays -1 and the else branch runs.
            return TipDto(
                id = id ?: throw missingProperty("id", "id", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                text = text ?: throw missingProperty("text", "text", reader),
                legalNotice = legalNotice,
                theme = theme,
                mediaUrl = mediaUrl,
                priority = priority!!,
            )
        } else {
            // The parameter list is the seven properties in order, then an Int for the mask, then
            // the marker class that sets the synthetic constructor apart from the primary one.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TipDto> =
                this.constructor
                    ?: TipDto::class.java.getDeclaredConstructor(
                        Int::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                        .also { this.constructor = it }
            // Arguments follow the same order; the required-field checks still throw before the
            // call, and null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                title ?: throw missingProperty("title", "title", reader),
                text ?: throw missingProperty("text", "text", reader),
                legalNotice,
                theme,
                mediaUrl,
                priority,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TipDto?,
    ) {
        // Null is refused here; the adapter must be wrapped with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // priority is written in every case, so a TipDto built with the default priority writes
        // that default value explicitly.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("legalNotice")
        nullableStringAdapter.toJson(writer, value_.legalNotice)
        writer.name("theme")
        nullableStringAdapter.toJson(writer, value_.theme)
        writer.name("mediaUrl")
        nullableStringAdapter.toJson(writer, value_.mediaUrl)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }
}
