/*
 * Reads and writes DeviceDto as a JSON object with deviceId and deviceType, both non-nullable. A
 * JSON null for either key throws unexpectedNull while reading, and a missing deviceId throws
 * missingProperty once the object is closed. deviceType has a default, so its presence is tracked
 * in bit 1 of a mask. If it is present, the primary constructor is called directly; if it is
 * missing, the cached default-arguments constructor supplies the default.
 */
package fr.rallelix.mcdplus.data.dto.delivery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceDto>() {
    @Volatile
    private var constructorRef: Constructor<DeviceDto>? = null

    /**
     * Index 0 is deviceId and index 1 is deviceType, matching both the when branches and the mask
     * bit for deviceType.
     */
    private val options = JsonReader.Options.of("deviceId", "deviceType")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "deviceId")

    private val deviceTypeDtoAdapter: JsonAdapter<DeviceTypeDto> =
            moshi.adapter<DeviceTypeDto>(DeviceTypeDto::class.java, kotlin.collections.emptySet(),
                    "deviceType")

    override fun toJson(writer: JsonWriter, value_: DeviceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceType")
        deviceTypeDtoAdapter.toJson(writer, value_.deviceType)
        writer.endObject()
    }

    /**
     * The capacity of 31 is 21 characters of prefix, plus 9 for the type name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DeviceDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceDto {
        var deviceId: String? = null
        var deviceType: DeviceTypeDto? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId",
                                "deviceId", reader)
                    }
                }

                1 -> {
                    deviceType = deviceTypeDtoAdapter.fromJson(reader)
                    if (deviceType == null) {
                        throw Util.unexpectedNull("deviceType",
                                "deviceType", reader)
                    }
                    // The bit is cleared only after the null check above, so a cleared bit implies
                    // that deviceType is non-null.
                    mask0 = mask0 and (1 shl 1).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with only bit 1 cleared, and deviceType is the only defaulted parameter. The
        // cast below holds because this branch runs only when deviceType was read and checked to
        // be non-null.
        if (mask0 == -3) {
            if (deviceId == null) {
                throw Util.missingProperty("deviceId", "deviceId", reader)
            }
            return DeviceDto(deviceId, deviceType as DeviceTypeDto)
        }
        // Some defaulted parameters are missing: the synthetic constructor fills in their defaults
        val localConstructor = constructorRef ?: DeviceDto::class.java.getDeclaredConstructor(
                String::class.java, DeviceTypeDto::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "deviceId", reader)
        }
        // If deviceType was missing it is still null here, but bit 1 stays set in mask0, so the
        // constructor replaces it with the default.
        return localConstructor.newInstance(deviceId, deviceType, mask0, null)
    }
}
