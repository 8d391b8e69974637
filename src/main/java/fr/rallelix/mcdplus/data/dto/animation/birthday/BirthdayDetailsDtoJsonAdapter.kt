/*
 * Reads and writes BirthdayDetailsDto as a JSON object of twelve keys, handing the nested child,
 * cake, gift and attendant objects to adapters taken from the Moshi instance. fromJson accepts the
 * keys in any order and matches each one by its index in the options table. It stores each value
 * in a nullable local and builds the DTO only after endObject, so a missing required key is found
 * at the end. customerRef and optIn are the only fields that may be null or absent; every other
 * field throws in either case. toJson writes the twelve keys in the options order.
 */
package fr.rallelix.mcdplus.data.dto.animation.birthday

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.dto.animation.AttendantDto

class BirthdayDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BirthdayDetailsDto>() {

    /**
     * Each name's position is the index that fromJson matches on. Reordering this list without
     * reordering the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "animationType",
        "status",
        "customerRef",
        "restaurantRef",
        "beginDate",
        "endDate",
        "child",
        "numberOfChildren",
        "selectedCake",
        "selectedGift",
        "attendant",
        "optIn",
    )

    /**
     * A single non-null string adapter serves animationType, status, restaurantRef, beginDate and
     * endDate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "animationType",
    )

    /**
     * Same String type as stringAdapter, but typed as nullable, so customerRef can take a JSON
     * null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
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
     * Primitive int type. A JSON null for numberOfChildren comes back as null and is turned into
     * an error in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "numberOfChildren",
    )

    /**
     * Shared by selectedCake and selectedGift, which are both BirthdayChoiceDto objects.
     */
    private val birthdayChoiceDtoAdapter: JsonAdapter<BirthdayChoiceDto> = moshi.adapter(
        BirthdayChoiceDto::class.java,
        emptySet(),
        "selectedCake",
    )

    private val attendantDtoAdapter: JsonAdapter<AttendantDto> = moshi.adapter(
        AttendantDto::class.java,
        emptySet(),
        "attendant",
    )

    /**
     * Boxed Boolean type, so optIn can be null here. The reservation request adapter uses a
     * primitive boolean instead.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "optIn",
    )

    override fun toJson(writer: JsonWriter, dto: BirthdayDetailsDto?) {
        if (dto == null) {
            // A null top-level value is refused rather than written as JSON null; wrap with
            // nullSafe() when null must be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("animationType")
        stringAdapter.toJson(writer, dto.animationType)
        writer.name("status")
        stringAdapter.toJson(writer, dto.status)
        writer.name("customerRef")
        nullableStringAdapter.toJson(writer, dto.customerRef)
        writer.name("restaurantRef")
        stringAdapter.toJson(writer, dto.restaurantRef)
        writer.name("beginDate")
        stringAdapter.toJson(writer, dto.beginDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, dto.endDate)
        writer.name("child")
        // Nested objects are written by their own adapters, so those adapters decide the JSON
        // shape of child, selectedCake, selectedGift and attendant.
        childDtoAdapter.toJson(writer, dto.child)
        writer.name("numberOfChildren")
        intAdapter.toJson(writer, dto.numberOfChildren)
        writer.name("selectedCake")
        birthdayChoiceDtoAdapter.toJson(writer, dto.selectedCake)
        writer.name("selectedGift")
        birthdayChoiceDtoAdapter.toJson(writer, dto.selectedGift)
        writer.name("attendant")
        attendantDtoAdapter.toJson(writer, dto.attendant)
        writer.name("optIn")
        nullableBooleanAdapter.toJson(writer, dto.optIn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BirthdayDetailsDto)"

    override fun fromJson(reader: JsonReader): BirthdayDetailsDto {
        // Every local starts as null, even for non-null fields, so the code after endObject can
        // tell whether a key was seen at all.
        var animationType: String? = null
        var status: String? = null
        var customerRef: String? = null
        var restaurantRef: String? = null
        var beginDate: String? = null
        var endDate: String? = null
        var child: ChildDto? = null
        var numberOfChildren: Int? = null
        var selectedCake: BirthdayChoiceDto? = null
        var selectedGift: BirthdayChoiceDto? = null
        var attendant: AttendantDto? = null
        var optIn: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value, so extra fields from
            // the server do not fail parsing. If a key appears twice, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    animationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "animationType",
                        "animationType",
                        reader,
                    )
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status",
                        reader,
                    )
                }
                2 -> {
                    // There is no null check here. A JSON null and a missing key both leave
                    // customerRef null, and both are accepted.
                    customerRef = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    restaurantRef = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "restaurantRef",
                        "restaurantRef",
                        reader,
                    )
                }
                4 -> {
                    beginDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "beginDate",
                        "beginDate",
                        reader,
                    )
                }
                5 -> {
                    endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endDate",
                        "endDate",
                        reader,
                    )
                }
                6 -> {
                    child = childDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "child",
                        "child",
                        reader,
                    )
                }
                7 -> {
                    numberOfChildren = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "numberOfChildren",
                        "numberOfChildren",
                        reader,
                    )
                }
                8 -> {
                    selectedCake = birthdayChoiceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedCake",
                        "selectedCake",
                        reader,
                    )
                }
                9 -> {
                    selectedGift = birthdayChoiceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selectedGift",
                        "selectedGift",
                        reader,
                    )
                }
                10 -> {
                    attendant = attendantDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attendant",
                        "attendant",
                        reader,
                    )
                }
                11 -> {
                    // Like customerRef, optIn is passed on exactly as read, so both an absent key
                    // and a JSON null give null.
                    optIn = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Arguments are positional and follow the DTO's parameter order. A required local that is
        // still null means its key never appeared. For example, an object without "status" fails
        // here with missingProperty, while "status": null already failed in the loop with
        // unexpectedNull.
        return BirthdayDetailsDto(
            animationType ?: throw Util.missingProperty(
                "animationType",
                "animationType",
                reader,
            ),
            status ?: throw Util.missingProperty("status", "status", reader),
            customerRef,
            restaurantRef ?: throw Util.missingProperty(
                "restaurantRef",
                "restaurantRef",
                reader,
            ),
            beginDate ?: throw Util.missingProperty("beginDate", "beginDate", reader),
            endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            child ?: throw Util.missingProperty("child", "child", reader),
            numberOfChildren ?: throw Util.missingProperty(
                "numberOfChildren",
                "numberOfChildren",
                reader,
            ),
            selectedCake ?: throw Util.missingProperty(
                "selectedCake",
                "selectedCake",
                reader,
            ),
            selectedGift ?: throw Util.missingProperty(
                "selectedGift",
                "selectedGift",
                reader,
            ),
            attendant ?: throw Util.missingProperty("attendant", "attendant", reader),
            optIn,
        )
    }
}
