/*
 * Reads and writes a CollectingDetailsCreateDto as a JSON object of four nullable fields:
 * transport type, vehicle type, vehicle details and table number. fromJson clears one mask bit for
 * each key it meets. An explicit JSON null is therefore kept as null, while an absent key falls
 * back to the class's default through the cached default-arguments constructor. When all four keys
 * appear, the primary constructor is used directly. toJson writes all four keys in a fixed order.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.user.api.VehicleTypeDto
import java.lang.reflect.Constructor

class CollectingDetailsCreateDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollectingDetailsCreateDto>() {
    @Volatile
    private var constructorRef: Constructor<CollectingDetailsCreateDto>? = null
    /**
     * The indexes 0 to 3 from selectName follow this list and match the mask bits 1, 2, 4 and 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "associatedTransportType",
            "associatedVehicleType",
            "associatedVehicleDetails",
            "tableNumber",
        )
    private val nullableAssociatedTransportTypeDtoAdapter: JsonAdapter<AssociatedTransportTypeDto?> =
        moshi.adapter<AssociatedTransportTypeDto?>(
            AssociatedTransportTypeDto::class.java,
            emptySet(),
            "associatedTransportType",
        )
    private val nullableVehicleTypeDtoAdapter: JsonAdapter<VehicleTypeDto?> =
        moshi.adapter<VehicleTypeDto?>(VehicleTypeDto::class.java, emptySet(), "associatedVehicleType")
    /**
     * Shared by associatedVehicleDetails and tableNumber, since both are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "associatedVehicleDetails")

    override fun toString(): String = "GeneratedJsonAdapter(CollectingDetailsCreateDto)"

    override fun fromJson(reader: JsonReader): CollectingDetailsCreateDto {
        reader.beginObject()
        var associatedTransportType: AssociatedTransportTypeDto? = null
        var associatedVehicleType: VehicleTypeDto? = null
        var associatedVehicleDetails: String? = null
        var tableNumber: String? = null
        // One bit per property; a cleared bit means the property was read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // There is no null check, so a JSON null is stored as is. The bit is still
                    // cleared, which means an explicit null overrides any declared default.
                    associatedTransportType =
                        this.nullableAssociatedTransportTypeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    associatedVehicleType = this.nullableVehicleTypeDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    associatedVehicleDetails = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    tableNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 were all cleared: all four keys were present, even if some held
        // null.
        if (mask0 == -16) {
            return CollectingDetailsCreateDto(
                associatedTransportType,
                associatedVehicleType,
                associatedVehicleDetails,
                tableNumber,
            )
        }
        // Missing properties take their default values through the synthetic constructor
        val localConstructor = this.constructorRef
            ?: CollectingDetailsCreateDto::class.java.getDeclaredConstructor(
                AssociatedTransportTypeDto::class.java,
                VehicleTypeDto::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: {"tableNumber":"12"} leaves the mask at -1 & ~8 = -9. The first three
        // properties take their declared defaults, and only tableNumber comes from the JSON. The
        // last null fills the marker parameter.
        return localConstructor.newInstance(
            associatedTransportType,
            associatedVehicleType,
            associatedVehicleDetails,
            tableNumber,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, dto: CollectingDetailsCreateDto?) {
        // A null DTO is refused; nullSafe() is needed to write JSON null.
        if (dto == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            // Null fields are still handed to their adapters. Whether a key with a null value
            // appears in the output depends on the writer's serializeNulls setting.
            writer.name("associatedTransportType")
            this.nullableAssociatedTransportTypeDtoAdapter.toJson(
                writer,
                dto.associatedTransportType,
            )
            writer.name("associatedVehicleType")
            this.nullableVehicleTypeDtoAdapter.toJson(writer, dto.associatedVehicleType)
            writer.name("associatedVehicleDetails")
            this.nullableStringAdapter.toJson(writer, dto.associatedVehicleDetails)
            writer.name("tableNumber")
            this.nullableStringAdapter.toJson(writer, dto.tableNumber)
            writer.endObject()
        }
    }
}
