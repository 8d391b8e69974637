/*
 * Reads and writes Thesaurus as JSON for Moshi, mapping the keys id, title and items to the
 * properties id, title and news. All three are required. fromJson fails on an explicit null as
 * soon as it is read, and on an absent key once the object ends. toJson writes all three back.
 */
package fr.rallelix.mcdplus.data.news.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ThesaurusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Thesaurus>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "items",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * The list fills the property news from the JSON key items; each element is decoded by the
     * RemoteNews adapter that the Moshi instance supplies.
     */
    private val listOfRemoteNewsAdapter: JsonAdapter<List<RemoteNews>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RemoteNews::class.java
        ),
        emptySet(),
        "news"
    )

    /**
     * The capacity of 31 is the exact length of GeneratedJsonAdapter(Thesaurus).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("Thesaurus")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Thesaurus {
        var id: String? = null
        var title: String? = null
        var news: List<RemoteNews>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated known key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                // The error names both the property news and the JSON key items.
                2 -> news = listOfRemoteNewsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "news",
                    "items",
                    reader
                )
            }
        }
        reader.endObject()
        // A missing key throws only here, after the whole object has been consumed, so a payload
        // without items fails even when id and title are valid.
        return Thesaurus(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            news = news ?: throw missingProperty("news", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Thesaurus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfRemoteNewsAdapter.toJson(writer, value.news)
        writer.endObject()
    }
}
