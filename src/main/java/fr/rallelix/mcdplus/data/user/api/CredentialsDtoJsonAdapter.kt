/*
 * Converts CredentialsDto to and from a JSON object with login, password and source keys, through
 * one non-null String adapter. Any of the three keys given as JSON null fails with unexpectedNull.
 * A missing login or password fails with missingProperty once the object ends. source is the only
 * field tracked in the mask, so when it is absent the Kotlin default-argument constructor supplies
 * its default; that constructor is looked up once and cached.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CredentialsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CredentialsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("login", "password", "source")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "login")

    @Volatile
    private var constructorRef: Constructor<CredentialsDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "CredentialsDto" + ")"

    override fun fromJson(reader_: JsonReader): CredentialsDto {
        var login_: String? = null
        var password_: String? = null
        var source_: String? = null
        var mask0 = -1
        reader_.beginObject()
        loop@ while (reader_.hasNext()) {
            // Unmatched keys are skipped, and a repeated key overwrites the earlier value.
            when (reader_.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader_.skipName()
                    reader_.skipValue()
                }
                0 -> login_ = stringAdapter.fromJson(reader_) ?: throw Util.unexpectedNull("login",
                        "login", reader_)
                1 -> password_ = stringAdapter.fromJson(reader_) ?: throw Util.unexpectedNull("password",
                        "password", reader_)
                // Bit 2 is the source parameter's position in the constructor; clearing it tells
                // the default-argument constructor to keep the value read here.
                2 -> {
                    source_ = stringAdapter.fromJson(reader_) ?: throw Util.unexpectedNull("source",
                            "source", reader_)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader_.endObject()
        // -5 means source was read, and the cast cannot fail because a null there has already
        // thrown.
        if (mask0 == -5) {
            return CredentialsDto(
                    login = login_ ?: throw Util.missingProperty("login", "login", reader_),
                    password = password_ ?: throw Util.missingProperty("password", "password", reader_),
                    source = source_ as String
            )
        } else {
            // The parameter list is the three strings plus the Int mask and the marker that the
            // default-argument constructor takes, and it must match CredentialsDto's properties.
            val constructor = constructorRef ?:
                    CredentialsDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            val instance = constructor.newInstance(
                    login_ ?: throw Util.missingProperty("login", "login", reader_),
                    password_ ?: throw Util.missingProperty("password", "password", reader_),
                    source_,
                    mask0,
                    null
            )
            return instance
        }
    }

    /**
     * Writes all three keys in a fixed order; a null value is rejected, so callers need nullSafe()
     * to write optional values.
     */
    override fun toJson(writer_: JsonWriter, value_: CredentialsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("login")
        stringAdapter.toJson(writer_, value_.login)
        writer_.name("password")
        stringAdapter.toJson(writer_, value_.password)
        writer_.name("source")
        stringAdapter.toJson(writer_, value_.source)
        writer_.endObject()
    }
}
