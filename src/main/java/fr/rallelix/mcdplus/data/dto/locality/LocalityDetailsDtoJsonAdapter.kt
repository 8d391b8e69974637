/*
 * Converts one locality detail object, with keys public_id, geometry, formatted_address and
 * address_components, to and from LocalityDetailsDto. Nested values go to the GeometryDto and
 * List<AddressComponentsDto> adapters obtained from Moshi, so a detail object is read only once
 * its whole subtree parses. public_id is the only optional field: it may be absent or null, while
 * the other three must be present and non-null. Unknown keys are skipped, and writing uses a fixed
 * key order.
 */
package fr.rallelix.mcdplus.data.dto.locality

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class LocalityDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalityDetailsDto>() {

    /**
     * Indices 0 to 3 in fromJson map to public_id, geometry, formatted_address and
     * address_components in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("public_id", "geometry", "formatted_address",
            "address_components")

    /**
     * Both String adapters come from the same lookup. Typing one as nullable and one as non-null
     * only changes how this class treats a null result: the publicId branch stores it, while the
     * formattedAddress branch throws.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "publicId")

    private val geometryDtoAdapter: JsonAdapter<GeometryDto> = moshi.adapter(GeometryDto::class.java, emptySet(),
            "geometry")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "formattedAddress")

    private val listOfAddressComponentsDtoAdapter: JsonAdapter<List<AddressComponentsDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddressComponentsDto::class.java), emptySet(),
            "addressComponents")

    override fun toString(): String = "GeneratedJsonAdapter(LocalityDetailsDto)"

    override fun fromJson(reader: JsonReader): LocalityDetailsDto {
        var publicId: String? = null
        var geometry: GeometryDto? = null
        var formattedAddress: String? = null
        var addressComponents: List<AddressComponentsDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, so a JSON null and an absent public_id both
                    // leave publicId null, and callers cannot tell the two apart.
                    publicId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    geometry = geometryDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("geometry", "geometry", reader)
                }
                2 -> {
                    formattedAddress = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("formattedAddress", "formatted_address", reader)
                }
                3 -> {
                    addressComponents = listOfAddressComponentsDtoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("addressComponents", "address_components", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // publicId is passed through unchecked. The remaining properties are verified in argument
        // order, so an object holding only public_id reports geometry as missing first.
        return LocalityDetailsDto(
                publicId = publicId,
                geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
                formattedAddress = formattedAddress ?: throw Util.missingProperty("formattedAddress",
                        "formatted_address", reader),
                addressComponents = addressComponents ?: throw Util.missingProperty("addressComponents",
                        "address_components", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalityDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("public_id")
        // A null publicId still has its name written. With the writer's default serializeNulls
        // off, Moshi then drops that name, and no public_id key is emitted.
        nullableStringAdapter.toJson(writer, value_.publicId)
        writer.name("geometry")
        geometryDtoAdapter.toJson(writer, value_.geometry)
        writer.name("formatted_address")
        stringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("address_components")
        listOfAddressComponentsDtoAdapter.toJson(writer, value_.addressComponents)
        writer.endObject()
    }
}
