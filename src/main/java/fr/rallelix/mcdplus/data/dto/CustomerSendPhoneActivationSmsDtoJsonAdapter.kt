/*
 * Converts CustomerSendPhoneActivationSmsDto to and from a JSON object with the keys phonenumber,
 * redirect and source, all read and written as Strings by one shared adapter. Each key rejects a
 * JSON null when read. A missing phonenumber or redirect is reported after the object closes. A
 * missing source leaves bit 2 of the mask set, so the default-argument constructor is found by
 * reflection, cached, and supplies its default.
 */
package fr.rallelix.mcdplus.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerSendPhoneActivationSmsDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<fr.rallelix.mcdplus.data.dto.CustomerSendPhoneActivationSmsDto>() {
    /**
     * The JSON key is the all-lowercase phonenumber, while the Kotlin property is phoneNumber.
     * Errors name both, and toJson writes the lowercase form.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("phonenumber", "redirect",
            "source")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "phoneNumber")

    @Volatile
    private var constructorRef: Constructor<fr.rallelix.mcdplus.data.dto.CustomerSendPhoneActivationSmsDto>? =
                    null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CustomerSendPhoneActivationSmsDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader):
            fr.rallelix.mcdplus.data.dto.CustomerSendPhoneActivationSmsDto? {
        var phoneNumber: String? = null
        var redirect: String? = null
        var source: String? = null
        // Only bit 2, for source as the third parameter, is ever cleared.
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
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phonenumber", reader)
                    }
                }
                1 -> {
                    redirect = stringAdapter.fromJson(reader)
                    if (redirect == null) {
                        throw Util.unexpectedNull("redirect", "redirect", reader)
                    }
                }
                2 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // If source was read, the mask is -1 and 0xfffffffb, which is 0xfffffffb, and the
        // constructor is called directly. If source was absent, the mask stays -1 and the
        // reflective path runs.
        if (mask0 == 0xfffffffb.toInt()) {
            return fr.rallelix.mcdplus.data.dto.CustomerSendPhoneActivationSmsDto(
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                        "phonenumber", reader),
                redirect = redirect ?: throw Util.missingProperty("redirect", "redirect", reader),
                source = source as String
            )
        } else {
            // Looks up the three String parameters plus the Int mask and the marker. The result is
            // stored in constructorRef, so the reflective lookup runs only until the first
            // success.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    fr.rallelix.mcdplus.data.dto.CustomerSendPhoneActivationSmsDto::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phonenumber", reader),
                redirect ?: throw Util.missingProperty("redirect", "redirect", reader),
                source,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all three keys in a fixed order. A null dto throws a NullPointerException instead of
     * producing a JSON null.
     */
    override fun toJson(writer: JsonWriter,
            dto: fr.rallelix.mcdplus.data.dto.CustomerSendPhoneActivationSmsDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phonenumber")
        stringAdapter.toJson(writer, dto.phoneNumber)

        writer.name("redirect")
        stringAdapter.toJson(writer, dto.redirect)

        writer.name("source")
        stringAdapter.toJson(writer, dto.source)

        writer.endObject()
    }
}
