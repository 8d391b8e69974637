/*
 * Converts BirthdayReservationRequestDto, the booking request body, to and from a JSON object with
 * nine keys. Every field is required, including optIn, which is a primitive boolean here. fromJson
 * throws unexpectedNull when a key holds JSON null, and throws missingProperty after the object
 * ends when a key never appeared. The nested child and attendant objects go through adapters taken
 * from the Moshi instance, and one string adapter covers the five string fields. toJson writes the
 * nine keys in the options order and refuses a null dto.
 */
package fr.rallelix.mcdplus.data.dto.animation.birthday

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.dto.animation.AttendantDto

class BirthdayReservationRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BirthdayReservationRequestDto>() {

    /**
     * A name's position in this list is its branch number in fromJson, from customerRef at 0 to
     * optIn at 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerRef",
        "restaurantRef",
        "slotId",
        "child",
        "numberOfChildren",
        "selectedCakeRef",
        "selectedGiftRef",
        "attendant",
        "optIn",
    )

    /**
     * Shared by customerRef, restaurantRef, slotId, selectedCakeRef and selectedGiftRef.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "customerRef",
    )

    private val childDtoAdapter: JsonAdapter<ChildDto> = moshi.adapter(
        ChildDto::class.java,
        emptySet(),
        "child",
    )

    /**
     * numberOfChildren arrives already counting the birthday child, as set by the toDto mapping;
     * for example, 3 guests are stored as 4. The adapter reads and writes this value unchanged.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "numberOfChildren",
    )

    private val attendantDtoAdapter: JsonAdapter<AttendantDto> = moshi.adapter(
        AttendantDto::class.java,
        emptySet(),
        "attendant",
    )

    /**
     * Primitive boolean type, so optIn has no null case; a JSON null is reported as an error in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "optIn",
    )

    override fun toJson(writer: JsonWriter, dto: BirthdayReservationRequestDto?) {
        // A null dto is refused instead of being written as JSON null; wrap with nullSafe() if
        // null must be written.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerRef")
        stringAdapter.toJson(writer, dto.customerRef)
        writer.name("restaurantRef")
        stringAdapter.toJson(writer, dto.restaurantRef)
        writer.name("slotId")
        stringAdapter.toJson(writer, dto.slotId)
        writer.name("child")
        childDtoAdapter.toJson(writer, dto.child)
        writer.name("numberOfChildren")
        // Written exactly as held, with no range check, so a count of 0 or less would go out
        // unchanged.
        intAdapter.toJson(writer, dto.numberOfChildren)
        writer.name("selectedCakeRef")
        stringAdapter.toJson(writer, dto.selectedCakeRef)
        writer.name("selectedGiftRef")
        stringAdapter.toJson(writer, dto.selectedGiftRef)
        writer.name("attendant")
        attendantDtoAdapter.toJson(writer, dto.attendant)
        writer.name("optIn")
        booleanAdapter.toJson(writer, dto.optIn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BirthdayReservationRequestDto)"

    override fun fromJson(reader: JsonReader): BirthdayReservationRequestDto {
        // Locals start as null so that any key missing from the object can be detected after
        // endObject.
        var customerRef: String? = null
        var restaurantRef: String? = null
        var slotId: String? = null
        var child: ChildDto? = null
        var numberOfChildren: Int? = null
        var selectedCakeRef: String? = null
        var selectedGiftRef: String? = null
        var attendant: AttendantDto? = null
        var optIn: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customerRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerRef",
                        "customerRef",
                        reader,
                    )
                }
                1 -> {
                    restaurantRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "restaurantRef",
                        "restaurantRef",
                        reader,
                    )
                }
                2 -> {
                    slotId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "slotId",
                        "slotId",
                        reader,
                    )
                }
                3 -> {
                    child = childDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "child",
                        "child",
                        reader,
                    )
                }
                4 -> {
                    numberOfChildren = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfChildren",
                        "numberOfChildren",
                        reader,
                    )
                }
                5 -> {
                    selectedCakeRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedCakeRef",
                        "selectedCakeRef",
                        reader,
                    )
                }
                6 -> {
                    selectedGiftRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedGiftRef",
                        "selectedGiftRef",
                        reader,
                    )
                }
                7 -> {
                    attendant = attendantDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attendant",
                        "attendant",
                        reader,
                    )
                }
                8 -> {
                    // Unlike optIn in BirthdayDetailsDto, a null here throws, because this DTO
                    // declares optIn as non-null.
                    optIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "optIn",
                        "optIn",
                        reader,
                    )
                }
            }
        }
        reader.endObject()

        // Arguments follow the constructor's parameter order. A local still null here means its
        // key never appeared, since an explicit null already threw inside the loop.
        return BirthdayReservationRequestDto(
            customerRef ?: throw Util.missingProperty(
                "customerRef",
                "customerRef",
                reader,
            ),
            restaurantRef ?: throw Util.missingProperty(
                "restaurantRef",
                "restaurantRef",
                reader,
            ),
            slotId ?: throw Util.missingProperty("slotId", "slotId", reader),
            child ?: throw Util.missingProperty("child", "child", reader),
            numberOfChildren ?: throw Util.missingProperty(
                "numberOfChildren",
                "numberOfChildren",
                reader,
            ),
            selectedCakeRef ?: throw Util.missingProperty(
                "selectedCakeRef",
                "selectedCakeRef",
                reader,
            ),
            selectedGiftRef ?: throw Util.missingProperty(
                "selectedGiftRef",
                "selectedGiftRef",
                reader,
            ),
            attendant ?: throw Util.missingProperty("attendant", "attendant", reader),
            optIn ?: throw Util.missingProperty("optIn", "optIn", reader),
        )
    }
}
