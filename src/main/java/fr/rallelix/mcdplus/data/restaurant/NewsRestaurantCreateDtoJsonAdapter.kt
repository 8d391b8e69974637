/*
 * Converts NewsRestaurantCreateDto to and from a JSON object of eight keys, all optional. fromJson
 * fills one nullable local per key through one of three adapters (boxed Int, String, boxed
 * Boolean) and skips unknown keys. It never checks for missing or null values, so any absent key
 * yields a null property. toJson writes the eight keys back in the same order as options.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsRestaurantCreateDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsRestaurantCreateDto>() {
    /**
     * The index of each key here is what selectName returns, matching branches 0 to 7 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "position",
        "title",
        "description",
        "button",
        "beginDate",
        "endDate",
        "published",
        "url"
    )

    private val positionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    /**
     * Shared by title, description, button, beginDate, endDate and url. The dates are kept as
     * plain strings, with no format check.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The boxed Boolean type lets published stay null rather than being forced to true or false.
     */
    private val publishedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "published")

    override fun fromJson(reader: JsonReader): NewsRestaurantCreateDto? {
        reader.beginObject()
        var position: Int? = null
        var title: String? = null
        var description: String? = null
        var button: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        var published: Boolean? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate key overwrites an earlier value.
                    position = positionAdapter.fromJson(reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                }
                3 -> {
                    button = stringAdapter.fromJson(reader)
                }
                4 -> {
                    beginDate = stringAdapter.fromJson(reader)
                }
                5 -> {
                    endDate = stringAdapter.fromJson(reader)
                }
                6 -> {
                    published = publishedAdapter.fromJson(reader)
                }
                7 -> {
                    url = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // There is no required-field check: an empty object builds a DTO whose eight properties
        // are all null.
        return NewsRestaurantCreateDto(
            position = position,
            title = title,
            description = description,
            button = button,
            beginDate = beginDate,
            endDate = endDate,
            published = published,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: NewsRestaurantCreateDto?) {
        // A null root value is rejected; nullable output is left to a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        positionAdapter.toJson(writer, value.position)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("button")
        stringAdapter.toJson(writer, value.button)
        writer.name("beginDate")
        stringAdapter.toJson(writer, value.beginDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("published")
        publishedAdapter.toJson(writer, value.published)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 45 is exactly the length of the label.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(NewsRestaurantCreateDto)")
        val output = sb.toString()
        return output
    }
}
