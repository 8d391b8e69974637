/*
 * Maps a bounding-box JSON object with numeric north, east, south and west keys to and from Bounds
 * through Moshi. Reading accepts the keys in any order and ignores other keys, but all four must
 * be present and non-null. Writing emits them in north, east, south, west order.
 */
package fr.rallelix.mcdplus.data.dto.locality

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BoundsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Bounds>() {

    /**
     * Indices 0 to 3 returned by selectName follow this order and must stay in step with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("north", "east", "south", "west")

    /**
     * One Double adapter serves all four edges; the "north" label is only the field it was looked
     * up for.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "north")

    override fun toString(): String = "GeneratedJsonAdapter(Bounds)"

    override fun fromJson(reader: JsonReader): Bounds {
        var north: Double? = null
        var east: Double? = null
        var south: Double? = null
        var west: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or returns -1 and leaves the name
            // unread, which is why the -1 branch skips both the name and its whole value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null comes back as null from the Double adapter, and the elvis turns
                    // it into a JsonDataException instead of leaving the edge unset.
                    north = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("north", "north", reader)
                }
                1 -> {
                    east = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("east", "east", reader)
                }
                2 -> {
                    south = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("south", "south", reader)
                }
                3 -> {
                    west = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("west", "west", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are checked in constructor argument order, so {"north":1.0} reports east as
        // the missing property.
        return Bounds(
                north = north ?: throw Util.missingProperty("north", "north", reader),
                east = east ?: throw Util.missingProperty("east", "east", reader),
                south = south ?: throw Util.missingProperty("south", "south", reader),
                west = west ?: throw Util.missingProperty("west", "west", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Bounds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("north")
        doubleAdapter.toJson(writer, value_.north)
        writer.name("east")
        doubleAdapter.toJson(writer, value_.east)
        writer.name("south")
        doubleAdapter.toJson(writer, value_.south)
        writer.name("west")
        doubleAdapter.toJson(writer, value_.west)
        writer.endObject()
    }
}
