/*
 * Reads and writes the JSON form of CustomerRenewPasswordDto with Moshi, mapping three string keys
 * to its three properties. fromJson walks the object once and matches keys through the options
 * table. It then picks a constructor: the primary one when emailTemplateRef was seen, otherwise a
 * reflectively found constructor that takes a bitmask of absent parameters. That constructor is
 * cached on the adapter and reused by later calls. toJson writes the three keys in a fixed order.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerRenewPasswordDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerRenewPasswordDto>() {
    /**
     * Index order here is the contract with the when branches in fromJson: 0 is emailTemplateRef,
     * 1 customerRef, 2 customerEmail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailTemplateRef", "customerRef", "customerEmail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "emailTemplateRef")

    @Volatile
    private var cachedConstructor: Constructor<CustomerRenewPasswordDto>? = null

    override fun fromJson(reader: JsonReader): CustomerRenewPasswordDto {
        var emailTemplateRef: String? = null
        var customerRef: String? = null
        var customerEmail: String? = null

        reader.beginObject()
        // All bits start set, and clearing bit 0 records that emailTemplateRef was read. The value
        // ends as -2 when that key was present and stays -1 when it was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are consumed together with their values, nested objects
                    // included, so the reader is positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    emailTemplateRef = stringAdapter.fromJson(reader)
                    if (emailTemplateRef == null) throw Util.unexpectedNull(
                        "emailTemplateRef", "emailTemplateRef", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> customerRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "customerRef", "customerRef", reader
                )
                2 -> customerEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "customerEmail", "customerEmail", reader
                )
            }
        }
        reader.endObject()
        // Every optional property present: call the primary constructor, else let the synthetic one apply defaults
        return if (mask0 == -2) {
            // emailTemplateRef cannot be null on this branch, because mask0 becomes -2 only after
            // the branch that rejects a JSON null.
            CustomerRenewPasswordDto(
                emailTemplateRef = emailTemplateRef as String,
                customerRef = customerRef ?: throw Util.missingProperty(
                    "customerRef", "customerRef", reader
                ),
                customerEmail = customerEmail ?: throw Util.missingProperty(
                    "customerEmail", "customerEmail", reader
                )
            )
        } else {
            // Looked up once and kept in cachedConstructor, and @Volatile makes a value stored by
            // one thread visible to others. The trailing Int and marker parameter types select the
            // defaults constructor rather than the primary one.
            val localConstructor: Constructor<CustomerRenewPasswordDto> =
                cachedConstructor ?: CustomerRenewPasswordDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }
            // Reached with emailTemplateRef null and mask0 = -1, so bit 0 asks the constructor for
            // that parameter's default. customerRef and customerEmail must still be present or
            // missingProperty is thrown.
            localConstructor.newInstance(
                emailTemplateRef,
                customerRef
                    ?: throw Util.missingProperty(
                        "customerRef", "customerRef", reader
                    ),
                customerEmail
                    ?: throw Util.missingProperty(
                        "customerEmail", "customerEmail", reader
                    ),
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerRenewPasswordDto?) {
        if (value_ == null) {
            // A null value fails here instead of writing JSON null, so callers that need nulls
            // wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailTemplateRef")
        stringAdapter.toJson(writer, value_.emailTemplateRef)
        writer.name("customerRef")
        stringAdapter.toJson(writer, value_.customerRef)
        writer.name("customerEmail")
        stringAdapter.toJson(writer, value_.customerEmail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerRenewPasswordDto)"
}
