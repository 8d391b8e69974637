/*
 * Converts NewsRestaurantViewDto to and from JSON. It carries the same eight news keys as the
 * create form, plus an id and a list of pictures. fromJson maps each key index from selectName
 * onto a nullable local, delegating pictures to a List<MultimediaDto> adapter obtained from Moshi.
 * It then builds the DTO from whatever was found. toJson writes all ten keys in the options order.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import fr.rallelix.mcdplus.data.dto.MultimediaDto
class NewsRestaurantViewDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsRestaurantViewDto>() {
    /**
     * Key positions 0 to 9 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "pictures",
        "position",
        "title",
        "description",
        "button",
        "beginDate",
        "endDate",
        "published",
        "url"
    )

    /**
     * Boxed Long adapter, so a null or absent id stays null.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Elements are converted by the adapter Moshi provides for MultimediaDto; a missing key leaves
     * pictures null.
     */
    private val picturesAdapter: JsonAdapter<List<MultimediaDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MultimediaDto::class.java),
            emptySet(), "pictures"
        )

    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "published")

    override fun fromJson(reader: JsonReader): NewsRestaurantViewDto? {
        reader.beginObject()
        var id: Long? = null
        var pictures: List<MultimediaDto>? = null
        var position: Int? = null
        var title: String? = null
        var description: String? = null
        var button: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        var published: Boolean? = null
        var url: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and only in that case are the name
            // and its value skipped.
            var output = reader.selectName(options)
            if (output != -1) {
                when (output) {
                    0 -> {
                        id = longAdapter.fromJson(reader)
                    }
                    1 -> {
                        // A repeated pictures key replaces the earlier list instead of merging
                        // with it.
                        pictures = picturesAdapter.fromJson(reader)
                    }
                    2 -> {
                        position = integerAdapter.fromJson(reader)
                    }
                    3 -> {
                        title = stringAdapter.fromJson(reader)
                    }
                    4 -> {
                        description = stringAdapter.fromJson(reader)
                    }
                    5 -> {
                        button = stringAdapter.fromJson(reader)
                    }
                    6 -> {
                        beginDate = stringAdapter.fromJson(reader)
                    }
                    7 -> {
                        endDate = stringAdapter.fromJson(reader)
                    }
                    8 -> {
                        published = booleanAdapter.fromJson(reader)
                    }
                    9 -> {
                        url = stringAdapter.fromJson(reader)
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // All ten properties are passed as read, with no validation, so an empty object yields a
        // DTO of nulls.
        return NewsRestaurantViewDto(
            id = id,
            pictures = pictures,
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

    override fun toJson(writer: JsonWriter, value: NewsRestaurantViewDto?) {
        // A null root value is rejected; nullable output is left to a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, id and pictures first.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("pictures")
        picturesAdapter.toJson(writer, value.pictures)
        writer.name("position")
        integerAdapter.toJson(writer, value.position)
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
        booleanAdapter.toJson(writer, value.published)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 is exactly the length of the label.
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(NewsRestaurantViewDto)")
        return sb.toString()
    }
}
