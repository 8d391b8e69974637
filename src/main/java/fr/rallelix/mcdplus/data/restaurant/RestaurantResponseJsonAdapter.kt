/*
 * Reads and writes RestaurantResponse using Moshi, where the JSON key poiList carries the list
 * that the class exposes as restaurants. That single parameter has a default, so fromJson uses a
 * one-bit mask to track whether poiList appeared. It then picks the plain constructor or the
 * reflective defaults constructor to match.
 */
package fr.rallelix.mcdplus.data.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RestaurantResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestaurantResponse>() {
    /**
     * poiList is the only key matched here; every other key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("poiList")

    private val listOfRemoteRestaurantAdapter: JsonAdapter<List<RemoteRestaurant>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RemoteRestaurant::class.java,
            ),
            emptySet(),
            "restaurants",
        )

    @Volatile
    private var constructorRef: Constructor<RestaurantResponse>? = null

    override fun fromJson(reader: JsonReader): RestaurantResponse {
        var restaurants: List<RemoteRestaurant>? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Presence clears bit 0 even when the value is null, so an explicit null reaches
                // the constructor as null, not the default.
                0 -> {
                    restaurants = listOfRemoteRestaurantAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning poiList was read. If the key is absent,
        // mask0 stays -1 and the reflective branch lets the constructor apply its default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults were read, we can call the constructor
            return RestaurantResponse(restaurants)
        } else {
            // We use a temporary constructor in order to not have to specify all the default parameters here
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RestaurantResponse> =
                constructorRef ?: RestaurantResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Here restaurants is still null, but the set bit makes the constructor ignore it; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(restaurants, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RestaurantResponse?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("poiList")
        // Writes the restaurants property back under the poiList key, mirroring the read mapping.
        listOfRemoteRestaurantAdapter.toJson(writer, value.restaurants)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RestaurantResponse)"
}
