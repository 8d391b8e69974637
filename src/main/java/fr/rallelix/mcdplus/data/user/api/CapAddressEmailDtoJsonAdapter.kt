/*
 * Reads and writes CapAddressEmailDto by streaming over four fixed keys. One nullable String
 * adapter serves the three text fields, and an Int adapter serves iRet. fromJson records in a bit
 * mask whether the one defaulted parameter arrived. It then calls either the plain constructor or
 * the Kotlin default-argument constructor, which it finds by reflection once and caches. toJson
 * always emits all four keys in a fixed order.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CapAddressEmailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CapAddressEmailDto>() {
    /**
     * Key order here sets the indices that selectName returns in fromJson, so any reordering must
     * be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "iRet",
            "sMessage", "sCodeTraitement")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "response")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "ret")

    /**
     * Cached after the first reflective lookup; two threads racing on the first call may both look
     * it up, and both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CapAddressEmailDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "CapAddressEmailDto" + ")"

    override fun fromJson(reader_: JsonReader): CapAddressEmailDto {
        var response_: String? = null
        var ret_: Int? = null
        var message_: String? = ""
        var code_: String? = null
        // With all bits set, every defaulted parameter still wants its default; clearing bit 2
        // marks sMessage as supplied.
        var mask0 = -1
        reader_.beginObject()
        loop@ while (reader_.hasNext()) {
            when (reader_.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader_.skipName()
                    reader_.skipValue()
                }
                0 -> response_ = stringAdapter.fromJson(reader_)
                1 -> ret_ = intAdapter.fromJson(reader_)
                2 -> {
                    message_ = stringAdapter.fromJson(reader_)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 4.inv()
                }
                3 -> code_ = stringAdapter.fromJson(reader_)
            }
        }
        reader_.endObject()
        // -1 with bit 2 cleared is -5, so sMessage was present (even as JSON null), no default is
        // needed and the ordinary constructor runs.
        if (mask0 == -5) {
            return CapAddressEmailDto(
                    response = response_,
                    ret = ret_,
                    message = message_,
                    code = code_
            )
        } else {
            val constructor = constructorRef ?: CapAddressEmailDto::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            val instance = constructor.newInstance(
                    response_,
                    ret_,
                    message_,
                    code_,
                    mask0,
                    null
            )
            return instance
        }
    }

    override fun toJson(writer_: JsonWriter, value_: CapAddressEmailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("response")
        stringAdapter.toJson(writer_, value_.response)
        writer_.name("iRet")
        intAdapter.toJson(writer_, value_.ret)
        writer_.name("sMessage")
        stringAdapter.toJson(writer_, value_.message)
        writer_.name("sCodeTraitement")
        stringAdapter.toJson(writer_, value_.code)
        writer_.endObject()
    }
}
