/*
 * Reads and writes a CollectingDetailsViewDto, which carries the same fields as the create payload
 * plus a parkingSpace string, all five nullable. fromJson clears one mask bit for each key
 * present. Absent keys take the class defaults through the cached default-arguments constructor,
 * and explicit nulls stay null. When all five keys appear, the primary constructor is called.
 * toJson writes every field in the same order as the options list.
 */
package fr.rallelix.mcdplus.data.dto.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.user.api.VehicleTypeDto
import java.lang.reflect.Constructor

class CollectingDetailsViewDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollectingDetailsViewDto>() {
    @Volatile
    private var constructorRef: Constructor<CollectingDetailsViewDto>? = null
    /**
     * The selectName indexes 0 to 4 follow this list and pair with mask bits 1, 2, 4, 8 and 0x10.
     * parkingSpace sits at index 3, which moves tableNumber to index 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "associatedTransportType",
            "associatedVehicleType",
            "associatedVehicleDetails",
            "parkingSpace",
            "tableNumber",
        )
    private val nullableAssociatedTransportTypeDtoAdapter: JsonAdapter<AssociatedTransportTypeDto?> =
        moshi.adapter<AssociatedTransportTypeDto?>(
            AssociatedTransportTypeDto::class.java,
            emptySet(),
            "associatedTransportType",
        )
    /**
     * Values from the nullable adapters are stored unchecked, so a vehicle type given as JSON null
     * reaches the DTO as null.
     */
    private val nullableVehicleTypeDtoAdapter: JsonAdapter<VehicleTypeDto?> =
        moshi.adapter<VehicleTypeDto?>(VehicleTypeDto::class.java, emptySet(), "associatedVehicleType")
    /**
     * A single String? adapter serves the three string fields: vehicle details, parkingSpace and
     * tableNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "associatedVehicleDetails")

    override fun toString(): String = "GeneratedJsonAdapter(CollectingDetailsViewDto)"

    override fun fromJson(reader: JsonReader): CollectingDetailsViewDto {
        reader.beginObject()
        var associatedTransportType: AssociatedTransportTypeDto? = null
        var associatedVehicleType: VehicleTypeDto? = null
        var associatedVehicleDetails: String? = null
        var parkingSpace: String? = null
        var tableNumber: String? = null
        // One bit per property; a cleared bit means the property was read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // JSON null is accepted and still clears the bit, so it replaces the declared
                    // default rather than triggering it.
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
                    parkingSpace = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    tableNumber = this.nullableStringAdapter.fromJson(reader)
                    // 0x10 is bit 4, the fifth property.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is every bit set except the low five, meaning every key was present.
        if (mask0 == -32) {
            return CollectingDetailsViewDto(
                associatedTransportType,
                associatedVehicleType,
                associatedVehicleDetails,
                parkingSpace,
                tableNumber,
            )
        }
        // Missing properties take their default values through the synthetic constructor
        val localConstructor = this.constructorRef
            ?: CollectingDetailsViewDto::class.java.getDeclaredConstructor(
                AssociatedTransportTypeDto::class.java,
                VehicleTypeDto::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: a payload with only associatedVehicleDetails and parkingSpace gives -1 & ~4 &
        // ~8 = -13. Bits 0, 1 and 4 remain set, so transport type, vehicle type and tableNumber
        // take their declared defaults.
        return localConstructor.newInstance(
            associatedTransportType,
            associatedVehicleType,
            associatedVehicleDetails,
            parkingSpace,
            tableNumber,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, dto: CollectingDetailsViewDto?) {
        // A null DTO is refused; nullSafe() is needed to write JSON null.
        if (dto == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("associatedTransportType")
            this.nullableAssociatedTransportTypeDtoAdapter.toJson(
                writer,
                dto.associatedTransportType,
            )
            writer.name("associatedVehicleType")
            this.nullableVehicleTypeDtoAdapter.toJson(writer, dto.associatedVehicleType)
            writer.name("associatedVehicleDetails")
            this.nullableStringAdapter.toJson(writer, dto.associatedVehicleDetails)
            // Null fields are passed to the adapter as well; whether they appear depends on the
            // writer's serializeNulls setting.
            writer.name("parkingSpace")
            this.nullableStringAdapter.toJson(writer, dto.parkingSpace)
            writer.name("tableNumber")
            this.nullableStringAdapter.toJson(writer, dto.tableNumber)
            writer.endObject()
        }
    }
}
