/*
 * Converts a PhotoEmployeeCreateDto to and from a JSON object through Moshi; ref, label, types and
 * uploadedFile are required, and the four other strings are optional. fromJson reads names through
 * the options table into locals. It throws as soon as a required name carries JSON null, and it
 * clears a mask bit for each optional name it sees. After the object ends, it checks the required
 * values in a fixed order. It builds the DTO with the plain constructor when every optional name
 * appeared, and with the cached defaults-aware constructor otherwise. toJson writes all eight
 * names in one order and rejects a null DTO.
 */
package fr.rallelix.mcdplus.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhotoEmployeeCreateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoEmployeeCreateDto>() {

    /**
     * Indices 0 to 3 are the required properties and 4 to 7 the optional ones. The mask bits 0x10
     * to 0x80 in fromJson line up with indices 4 to 7, so reordering this list means renumbering
     * those bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ref",
        "label",
        "types",
        "uploadedFile",
        "mimeType",
        "activationDate",
        "expirationDate",
        "originalFilename",
    )

    /**
     * Shared by ref, label and uploadedFile. A JSON null still comes back as null here, so each
     * use adds its own unexpectedNull throw.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ref")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "types",
        )

    /**
     * A separate adapter that accepts null, used for the four optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mimeType")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(PhotoEmployeeCreateDto)")
    }

    @Volatile
    private var constructorRef: Constructor<PhotoEmployeeCreateDto>? = null

    override fun fromJson(reader: JsonReader): PhotoEmployeeCreateDto {
        // Each cleared bit marks an optional property that was present in the JSON.
        var mask = -1
        reader.beginObject()

        var ref: String? = null
        var label: String? = null
        var types: List<String>? = null
        var uploadedFile: String? = null
        var mimeType: String? = null
        var activationDate: String? = null
        var expirationDate: String? = null
        var originalFilename: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property throws at once, giving the Kotlin
                    // property name first and the JSON key second. Required names never touch the
                    // mask.
                    ref = this.stringAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("ref", "ref", reader)
                }
                1 -> {
                    label = this.stringAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("label", "label", reader)
                }
                2 -> {
                    types = this.listOfStringAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("types_", "types", reader)
                }
                3 -> {
                    uploadedFile = this.stringAdapter.fromJson(reader)
                     ?: throw Util.unexpectedNull("uploadedFile", "uploadedFile", reader)
                }
                4 -> {
                    // An optional value may be null; it is the presence of the name, not its
                    // value, that clears the bit.
                    mimeType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    activationDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    expirationDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    originalFilename = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // As an Int, 0xffffff0f is -241: only bits 4 to 7 are cleared, so all four optional names
        // appeared, while bits 0 to 3 stay set because required names leave them alone. For
        // example, with originalFilename absent the mask is -113 and the else branch runs.
        if (mask == 0xffffff0f.toInt()) {
            // The first missing value in the order ref, label, types, uploadedFile is the one
            // reported, even if several are absent.
            if (ref == null) {
                throw Util.missingProperty("ref", "ref", reader)
            } else if (label == null) {
                throw Util.missingProperty("label", "label", reader)
            } else if (types == null) {
                throw Util.missingProperty("types_", "types", reader)
            } else if (uploadedFile == null) {
                throw Util.missingProperty("uploadedFile", "uploadedFile", reader)
            } else {
                return PhotoEmployeeCreateDto(
                    ref,
                    label,
                    types,
                    uploadedFile,
                    mimeType,
                    activationDate,
                    expirationDate,
                    originalFilename,
                )
            }
        } else {
            // Some optional properties were absent: use the constructor that applies their default values.
            val localConstructor: Constructor<PhotoEmployeeCreateDto> = this.constructorRef
                ?: PhotoEmployeeCreateDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { it ->
                    this.constructorRef = it
                }
            // Ten slots: the eight properties, then the mask at index 8 and the marker at index 9,
            // in the parameter order given to getDeclaredConstructor above.
            val args = arrayOfNulls<Any>(10)
            // The same required checks as in the other branch, nested so that each value is stored
            // only after it proves non-null.
            if (ref == null) {
                throw Util.missingProperty("ref", "ref", reader)
            } else {
                args[0] = ref
                if (label == null) {
                    throw Util.missingProperty("label", "label", reader)
                } else {
                    args[1] = label
                    if (types == null) {
                        throw Util.missingProperty("types_", "types", reader)
                    } else {
                        args[2] = types
                        if (uploadedFile == null) {
                            throw Util.missingProperty("uploadedFile", "uploadedFile", reader)
                        } else {
                            args[3] = uploadedFile
                            args[4] = mimeType
                            args[5] = activationDate
                            args[6] = expirationDate
                            args[7] = originalFilename
                            // Set bits among 0x10 to 0x80 make the constructor use defaults for
                            // whichever optional properties were absent.
                            args[8] = mask
                            args[9] = null
                            return localConstructor.newInstance(*args)
                        }
                    }
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        dto: PhotoEmployeeCreateDto?,
    ) {
        // A null DTO is refused; a caller that must write null wraps this adapter with nullSafe().
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ref")
        this.stringAdapter.toJson(writer, dto.ref)
        writer.name("label")
        this.stringAdapter.toJson(writer, dto.label)
        writer.name("types")
        this.listOfStringAdapter.toJson(writer, dto.types)
        writer.name("uploadedFile")
        this.stringAdapter.toJson(writer, dto.uploadedFile)
        writer.name("mimeType")
        // Null optional values still pass through the nullable adapter; whether the pair is
        // emitted follows the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, dto.mimeType)
        writer.name("activationDate")
        this.nullableStringAdapter.toJson(writer, dto.activationDate)
        writer.name("expirationDate")
        this.nullableStringAdapter.toJson(writer, dto.expirationDate)
        writer.name("originalFilename")
        this.nullableStringAdapter.toJson(writer, dto.originalFilename)
        writer.endObject()
    }
}
