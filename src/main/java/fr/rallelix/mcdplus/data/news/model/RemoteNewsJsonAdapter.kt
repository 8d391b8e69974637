/*
 * Reads and writes RemoteNews as JSON for Moshi, one property per key in options. fromJson stores
 * each known key's value in a local and clears that key's bit in mask, skipping unknown keys. If
 * all fourteen keys were seen, the constructor is called directly. Otherwise a reflective call to
 * the Kotlin defaults constructor lets absent properties take their declared defaults. toJson
 * writes the same fourteen keys in the same order.
 */
package fr.rallelix.mcdplus.data.news.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor

class RemoteNewsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteNews>() {
    /**
     * Each name's position is both the index selectName returns and the bit cleared in mask, so
     * reordering this list must be matched in fromJson and in the mask constants; the JSON key
     * categoryID feeds the property categoryId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "banner",
        "title",
        "content",
        "summary",
        "publicationOnMobile",
        "urlImageBanner",
        "buttonPresent",
        "buttonTitle",
        "urlButton",
        "directAccess",
        "categoryID",
        "webview",
        "restaurantRefs",
    )

    /**
     * One adapter per value type is shared by every field of that type; the name passed only
     * identifies the field it was requested for.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "banner"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "restaurantRefs"
    )

    /**
     * Looked up on the first payload that lacks a key and reused afterwards; concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteNews>? = null
    /**
     * The capacity of 32 is the exact length of GeneratedJsonAdapter(RemoteNews).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("RemoteNews")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteNews {
        var id: Int? = null
        var banner: Boolean? = null
        var title: String? = null
        var content: String? = null
        var summary: String? = null
        var publicationOnMobile: Boolean? = null
        var urlImageBanner: String? = null
        var buttonPresent: Boolean? = null
        var buttonTitle: String? = null
        var urlButton: String? = null
        var directAccess: Boolean? = null
        var categoryId: String? = null
        var webview: Boolean? = null
        var restaurantRefs: List<String>? = null
        // Starts with every bit set; bit i is cleared when the key at options index i is read,
        // even if its value is JSON null, so an explicit null replaces the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key must be consumed so the reader
                    // moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // mask does not change.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    banner = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    publicationOnMobile = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    urlImageBanner = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    buttonPresent = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    buttonTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    urlButton = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    directAccess = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    webview = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    restaurantRefs = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 has bits 0 to 13 clear, meaning all fourteen keys were present; a payload
        // with only id and title leaves mask at 0xfffffffa, so the reflective path runs instead.
        if (mask == 0xffffc000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RemoteNews(
                id = id,
                banner = banner,
                title = title,
                content = content,
                summary = summary,
                publicationOnMobile = publicationOnMobile,
                urlImageBanner = urlImageBanner,
                buttonPresent = buttonPresent,
                buttonTitle = buttonTitle,
                urlButton = urlButton,
                directAccess = directAccess,
                categoryId = categoryId,
                webview = webview,
                restaurantRefs = restaurantRefs
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RemoteNews> = this.constructorRef ?:
            RemoteNews::class.java.getDeclaredConstructor(Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The defaults constructor takes the fourteen values, then mask, in which a set bit
            // makes that parameter use its default and ignore the passed value, then a null marker
            // argument.
            return localConstructor.newInstance(
                id,
                banner,
                title,
                content,
                summary,
                publicationOnMobile,
                urlImageBanner,
                buttonPresent,
                buttonTitle,
                urlButton,
                directAccess,
                categoryId,
                webview,
                restaurantRefs,
                mask,
                null
            )
        }
    }

    /**
     * Null values are rejected rather than written; callers that need nulls wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: RemoteNews?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, with null ones passed to the adapters as null; whether those
        // keys appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("banner")
        nullableBooleanAdapter.toJson(writer, value.banner)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("publicationOnMobile")
        nullableBooleanAdapter.toJson(writer, value.publicationOnMobile)
        writer.name("urlImageBanner")
        nullableStringAdapter.toJson(writer, value.urlImageBanner)
        writer.name("buttonPresent")
        nullableBooleanAdapter.toJson(writer, value.buttonPresent)
        writer.name("buttonTitle")
        nullableStringAdapter.toJson(writer, value.buttonTitle)
        writer.name("urlButton")
        nullableStringAdapter.toJson(writer, value.urlButton)
        writer.name("directAccess")
        nullableBooleanAdapter.toJson(writer, value.directAccess)
        // Written back under categoryID to match the key that fromJson reads.
        writer.name("categoryID")
        nullableStringAdapter.toJson(writer, value.categoryId)
        writer.name("webview")
        nullableBooleanAdapter.toJson(writer, value.webview)
        writer.name("restaurantRefs")
        nullableListOfStringAdapter.toJson(writer, value.restaurantRefs)
        writer.endObject()
    }
}
