/*
 * Reads and writes a PodDto as a JSON object of ten properties, using one adapter per value type,
 * each resolved once in the constructor. Six properties are required. labelStep1,
 * authorizedTransports, geofencingEnable and restaurantDescription may be absent, and fromJson
 * records which of them were read in a bitmask. When all four were read, it calls PodDto's primary
 * constructor directly. Otherwise it looks up the Kotlin default-arguments constructor by
 * reflection, caches it, and passes the mask so that PodDto's own defaults fill the missing
 * values.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.TransportDto
import java.lang.reflect.Constructor

class PodDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PodDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reference",
        "wording",
        "labelStep1",
        "labelEmail",
        "dalleBex",
        "available",
        "order",
        "authorizedTransports",
        "geofencingEnable",
        "restaurantDescription"
    )

    /**
     * Shared by reference, wording, labelStep1 and labelEmail, whose callers all reject a null
     * result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reference")

    private val dalleBexAdapter: JsonAdapter<DalleBexDto> =
        moshi.adapter(DalleBexDto::class.java, emptySet(), "dalleBex")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "available")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "order")

    private val nullableListOfTransportDtoAdapter: JsonAdapter<List<TransportDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TransportDto::class.java), emptySet(), "authorizedTransports")

    /**
     * The same String adapter type as stringAdapter. The only difference is that its caller keeps
     * a null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "restaurantDescription")

    @Volatile
    private var constructorRef: Constructor<PodDto>? = null

    public override fun fromJson(reader: JsonReader): PodDto {
        // This false only reaches PodDto when the key was read. Otherwise bit 8 of mask stays set,
        // and the default-arguments constructor uses PodDto's default instead.
        var geofencingEnable = false
        reader.beginObject()
        // Bit i stands for constructor parameter i, and -1 sets every bit, meaning "use the
        // default". Reading a defaulted property clears its bit: labelStep1 bit 2,
        // authorizedTransports bit 7, geofencingEnable bit 8, restaurantDescription bit 9.
        var mask = -1
        var reference: String? = null
        var wording: String? = null
        var labelStep1: String? = null
        var labelEmail: String? = null
        var dalleBex: DalleBexDto? = null
        var available: Boolean? = null
        var order: Int? = null
        var authorizedTransports: List<TransportDto>? = null
        var restaurantDescription: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> reference = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reference", "reference", reader)

                1 -> wording = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("wording", "wording", reader)

                2 -> {
                    labelStep1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("labelStep1", "labelStep1", reader)
                    // 0xfffffffb is all ones except bit 2 (value 4).
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> labelEmail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("labelEmail", "labelEmail", reader)

                4 -> dalleBex = dalleBexAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dalleBex", "dalleBex", reader)

                5 -> available = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("available", "available", reader)

                6 -> order = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("order", "order", reader)

                7 -> {
                    // There is no null check here. A JSON null is kept and, because the bit is now
                    // cleared, it reaches PodDto as an explicit null rather than the default.
                    authorizedTransports = nullableListOfTransportDtoAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    geofencingEnable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("geofencingEnable", "geofencingEnable", reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    restaurantDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        val result: PodDto
        // Every property that has a default value was read, so the primary constructor can be used
        if (mask == -901) {
            result = PodDto(
                reference = reference ?: throw Util.missingProperty("reference", "reference", reader),
                wording = wording ?: throw Util.missingProperty("wording", "wording", reader),
                labelStep1 = labelStep1 as String,
                labelEmail = labelEmail ?: throw Util.missingProperty(
                    "labelEmail",
                    "labelEmail",
                    reader
                ),
                dalleBex = dalleBex ?: throw Util.missingProperty("dalleBex", "dalleBex", reader),
                available = available ?: throw Util.missingProperty("available", "available", reader),
                order = order ?: throw Util.missingProperty("order", "order", reader),
                authorizedTransports = authorizedTransports,
                geofencingEnable = geofencingEnable,
                restaurantDescription = restaurantDescription
            )
        } else {
            // The parameter list is PodDto's ten property types, then an int for the mask, then
            // Kotlin's default-constructor marker type. It must match that constructor's signature
            // exactly, or the lookup throws.
            val constructor = this.constructorRef ?: PodDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                DalleBexDto::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Required properties are still checked here. labelStep1 may be null when its key was
            // absent; that is harmless because bit 2 is still set. The trailing null fills the
            // marker parameter.
            result = constructor.newInstance(reference ?: throw Util.missingProperty("reference", "reference", reader),
                wording ?: throw Util.missingProperty("wording", "wording", reader),
                labelStep1,
                labelEmail ?: throw Util.missingProperty(
                    "labelEmail",
                    "labelEmail",
                    reader
                ),
                dalleBex ?: throw Util.missingProperty("dalleBex", "dalleBex", reader),
                available ?: throw Util.missingProperty("available", "available", reader),
                order ?: throw Util.missingProperty("order", "order", reader),
                authorizedTransports,
                geofencingEnable,
                restaurantDescription,
                mask,
                null)
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value: PodDto?) {
        // A null DTO can only be written through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written, including the nullable ones. Whether a null
        // authorizedTransports or restaurantDescription appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("wording")
        stringAdapter.toJson(writer, value.wording)
        writer.name("labelStep1")
        stringAdapter.toJson(writer, value.labelStep1)
        writer.name("labelEmail")
        stringAdapter.toJson(writer, value.labelEmail)
        writer.name("dalleBex")
        dalleBexAdapter.toJson(writer, value.dalleBex)
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("authorizedTransports")
        nullableListOfTransportDtoAdapter.toJson(writer, value.authorizedTransports)
        writer.name("geofencingEnable")
        booleanAdapter.toJson(writer, value.geofencingEnable)
        writer.name("restaurantDescription")
        nullableStringAdapter.toJson(writer, value.restaurantDescription)
        writer.endObject()
    }

    /**
     * Produces GeneratedJsonAdapter(PodDto), which is 28 characters, the initial builder capacity.
     */
    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("PodDto")
        append(')')
    }
}
