/*
 * Converts between JSON objects and CustomerViewDto with Moshi, mapping 28 JSON keys to
 * constructor parameters. fromJson matches each key by its position in options and reads it with
 * one of seven shared delegate adapters. It also tracks in mask0 which properties with Kotlin
 * default values were present. When every such property was read it calls the primary constructor;
 * otherwise it calls the defaults constructor, looked up by reflection once and kept in
 * constructorRef. toJson writes every property back in the same key order, using the JSON key
 * "name" for lastName.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.rallelix.mcdplus.data.dto.delivery.AddressCustomerViewDto
import java.lang.reflect.Constructor

/**
 * JSON adapter for [CustomerViewDto].
 */
class CustomerViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerViewDto>() {

    /**
     * Each key's position here is the index selectName returns and the branch number in fromJson,
     * so reordering keys means renumbering those branches. The bits cleared in mask0 also follow
     * these positions, which match the constructor parameter order. Index 3 is the JSON key
     * "name", stored in lastName.
     */
    private val options = JsonReader.Options.of(
        "ref", "externalRef", "firstName", "name", "email",
        "favoriteRestaurantsRef", "customerStatus", "declarationDate",
        "ageAgreemented", "isEmployee", "employeePlace", "employeeFirstName",
        "employeeName", "type", "creationDate", "lastUpdateDate",
        "enabled", "paypalOneClickRegistered", "typeIdOfExtRef",
        "verifiedPhoneNumber", "birthDate", "mobilePhone",
        "smsNewsletter", "emailNewsletter", "shortBirthDate",
        "deliveryAddresses", "status", "passwordExpirationDate"
    )

    /**
     * Shared by every non-null string property; it can still return null for a JSON null, so each
     * caller rejects that with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ref")
    /**
     * Used for optional strings, where a JSON null is kept as null; the "lastName" label only
     * names the property, while the JSON key read for it is "name".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastName")
    /**
     * Reads favoriteRestaurantsRef as a list of strings; a JSON null comes back as null and the
     * caller turns it into an unexpectedNull error.
     */
    private val nullableListStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "favoriteRestaurantsRef")
    /**
     * Primitive boolean adapter for required flags; a JSON null is rejected by the caller rather
     * than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "ageAgreemented")
    private val typeOfExternalReferenceDtoAdapter: JsonAdapter<TypeOfExternalReferenceDto> =
        moshi.adapter(TypeOfExternalReferenceDto::class.java, emptySet(), "typeIdOfExtRef")
    /**
     * Uses the boxed Boolean type so that smsNewsletter and emailNewsletter can hold a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "smsNewsletter")
    /**
     * Reads deliveryAddresses, delegating each element to the adapter Moshi supplies for
     * AddressCustomerViewDto; null is accepted.
     */
    private val nullableListAddressAdapter: JsonAdapter<List<AddressCustomerViewDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddressCustomerViewDto::class.java), emptySet(), "deliveryAddresses")

    @Volatile
    private var constructorRef: Constructor<CustomerViewDto>? = null

    /**
     * Reads one JSON object into locals, one per property, then builds the DTO. Required
     * properties fail in two ways: an explicit JSON null throws unexpectedNull while reading, and
     * an absent key throws missingProperty while building. A key that appears twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): CustomerViewDto {
        var ref: String? = null
        var externalRef: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var favoriteRestaurantsRef: List<String>? = null
        var customerStatus: String? = null
        var declarationDate: String? = null
        var ageAgreemented: Boolean? = null
        var isEmployee: Boolean? = false
        var employeePlace: String? = null
        var employeeFirstName: String? = null
        var employeeName: String? = null
        var type: String? = null
        var creationDate: String? = null
        var lastUpdateDate: String? = null
        var enabled: Boolean? = null
        var paypalOneClickRegistered: Boolean? = null
        var typeIdOfExtRef: TypeOfExternalReferenceDto? = null
        var verifiedPhoneNumber: Boolean? = null
        var birthDate: String? = null
        var mobilePhone: String? = null
        var smsNewsletter: Boolean? = null
        var emailNewsletter: Boolean? = null
        var shortBirthDate: String? = null
        var deliveryAddresses: List<AddressCustomerViewDto>? = null
        var status: String? = null
        var passwordExpirationDate: String? = null
        // Starts with all 32 bits set. Reading a property that has a default clears the bit at its
        // parameter position; for example, lastName at position 3 clears 0x8 via 0xFFFFFFF7. Bits
        // left set tell the defaults constructor which parameters to fill from their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, including nested objects or arrays, are
                    // skipped so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required string: an explicit JSON null fails here, while a missing "ref" key is
                // only detected after the loop.
                0 -> ref = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ref", "ref", reader)
                1 -> externalRef = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("externalRef", "externalRef", reader)
                2 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                // Optional lastName comes from the "name" key; reading it, even as null, clears
                // bit 3 so its default is not applied.
                3 -> { lastName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFFF7.toInt() }
                4 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                // favoriteRestaurantsRef has a default yet rejects an explicit null; a successful
                // read clears bit 5 (0x20).
                5 -> { favoriteRestaurantsRef = nullableListStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("favoriteRestaurantsRef", "favoriteRestaurantsRef", reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt() }
                6 -> customerStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerStatus", "customerStatus", reader)
                7 -> { declarationDate = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFF7F.toInt() }
                8 -> ageAgreemented = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ageAgreemented", "ageAgreemented", reader)
                // isEmployee starts as false, but that value only matters on the
                // primary-constructor path, which requires this branch to have run. Reading it
                // clears bit 9 (0x200).
                9 -> { isEmployee = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isEmployee", "isEmployee", reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt() }
                // employeePlace, employeeFirstName and employeeName clear bits 10, 11 and 12
                // respectively.
                10 -> { employeePlace = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFBFF.toInt() }
                11 -> { employeeFirstName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFF7FF.toInt() }
                12 -> { employeeName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFEFFF.toInt() }
                13 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                14 -> creationDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("creationDate", "creationDate", reader)
                15 -> lastUpdateDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastUpdateDate", "lastUpdateDate", reader)
                16 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                17 -> paypalOneClickRegistered = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paypalOneClickRegistered", "paypalOneClickRegistered", reader)
                18 -> typeIdOfExtRef = typeOfExternalReferenceDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("typeIdOfExtRef", "typeIdOfExtRef", reader)
                19 -> verifiedPhoneNumber = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("verifiedPhoneNumber", "verifiedPhoneNumber", reader)
                // birthDate through shortBirthDate and passwordExpirationDate accept null and
                // leave mask0 unchanged, so whether they appear has no effect on which constructor
                // is chosen.
                20 -> birthDate = nullableStringAdapter.fromJson(reader)
                21 -> mobilePhone = nullableStringAdapter.fromJson(reader)
                22 -> smsNewsletter = nullableBooleanAdapter.fromJson(reader)
                23 -> emailNewsletter = nullableBooleanAdapter.fromJson(reader)
                24 -> shortBirthDate = nullableStringAdapter.fromJson(reader)
                // deliveryAddresses clears bit 25 (0x02000000), and status on the next line clears
                // bit 26 (0x04000000).
                25 -> { deliveryAddresses = nullableListAddressAdapter.fromJson(reader); mask0 = mask0 and 0xFDFFFFFF.toInt() }
                26 -> { status = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFBFFFFFF.toInt() }
                27 -> passwordExpirationDate = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // 0xF9FFE157 is all bits set except the nine cleared above (3, 5, 7, 9, 10, 11, 12, 25,
        // 26), so equality means every defaulted property was read. For example, a body lacking
        // only "status" leaves bit 26 set, making mask0 0xFDFFE157, and the defaults constructor
        // then supplies status. In this branch the !! on isEmployee and the cast of
        // favoriteRestaurantsRef hold because their bits were cleared only after a non-null read.
        return if (mask0 == 0xF9FFE157.toInt()) {
            // Every property with a default value was read — use the primary constructor
            CustomerViewDto(
                ref = ref ?: throw Util.missingProperty("ref", "ref", reader),
                externalRef = externalRef ?: throw Util.missingProperty("externalRef", "externalRef", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName,
                email = email ?: throw Util.missingProperty("email", "email", reader),
                favoriteRestaurantsRef = favoriteRestaurantsRef as List<String>,
                customerStatus = customerStatus ?: throw Util.missingProperty("customerStatus", "customerStatus", reader),
                declarationDate = declarationDate,
                ageAgreemented = ageAgreemented ?: throw Util.missingProperty("ageAgreemented", "ageAgreemented", reader),
                isEmployee = isEmployee!!,
                employeePlace = employeePlace,
                employeeFirstName = employeeFirstName,
                employeeName = employeeName,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                creationDate = creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                lastUpdateDate = lastUpdateDate ?: throw Util.missingProperty("lastUpdateDate", "lastUpdateDate", reader),
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                paypalOneClickRegistered = paypalOneClickRegistered ?: throw Util.missingProperty("paypalOneClickRegistered", "paypalOneClickRegistered", reader),
                typeIdOfExtRef = typeIdOfExtRef ?: throw Util.missingProperty("typeIdOfExtRef", "typeIdOfExtRef", reader),
                verifiedPhoneNumber = verifiedPhoneNumber ?: throw Util.missingProperty("verifiedPhoneNumber", "verifiedPhoneNumber", reader),
                birthDate = birthDate,
                mobilePhone = mobilePhone,
                smsNewsletter = smsNewsletter,
                emailNewsletter = emailNewsletter,
                shortBirthDate = shortBirthDate,
                deliveryAddresses = deliveryAddresses,
                status = status,
                passwordExpirationDate = passwordExpirationDate
            )
        } else {
            // Some properties with defaults are absent — use the synthetic defaults constructor with the mask
            val localConstructor = constructorRef
                ?: CustomerViewDto::class.java.getDeclaredConstructor(
                    String::class.java,  // ref
                    String::class.java,  // externalRef
                    String::class.java,  // firstName
                    String::class.java,  // lastName
                    String::class.java,  // email
                    List::class.java,    // favoriteRestaurantsRef
                    String::class.java,  // customerStatus
                    String::class.java,  // declarationDate
                    Boolean::class.java, // ageAgreemented
                    Boolean::class.java, // isEmployee
                    String::class.java,  // employeePlace
                    String::class.java,  // employeeFirstName
                    String::class.java,  // employeeName
                    String::class.java,  // type
                    String::class.java,  // creationDate
                    String::class.java,  // lastUpdateDate
                    Boolean::class.java, // enabled
                    Boolean::class.java, // paypalOneClickRegistered
                    TypeOfExternalReferenceDto::class.java, // typeIdOfExtRef
                    Boolean::class.java, // verifiedPhoneNumber
                    String::class.java,  // birthDate
                    String::class.java,  // mobilePhone
                    Boolean::class.javaObjectType, // smsNewsletter
                    Boolean::class.javaObjectType, // emailNewsletter
                    String::class.java,  // shortBirthDate
                    List::class.java,    // deliveryAddresses
                    String::class.java,  // status
                    String::class.java,  // passwordExpirationDate
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Passes every property in parameter order, followed by mask0 and null for the marker
            // parameter. Kotlin's defaults constructor replaces each argument whose bit is still
            // set with that parameter's default, so placeholder nulls and the initial false for
            // isEmployee are discarded. Required properties are still checked in parameter order,
            // so the first absent one is the one reported.
            localConstructor.newInstance(
                ref ?: throw Util.missingProperty("ref", "ref", reader),
                externalRef ?: throw Util.missingProperty("externalRef", "externalRef", reader),
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName,
                email ?: throw Util.missingProperty("email", "email", reader),
                favoriteRestaurantsRef,
                customerStatus ?: throw Util.missingProperty("customerStatus", "customerStatus", reader),
                declarationDate,
                ageAgreemented ?: throw Util.missingProperty("ageAgreemented", "ageAgreemented", reader),
                isEmployee,
                employeePlace,
                employeeFirstName,
                employeeName,
                type ?: throw Util.missingProperty("type", "type", reader),
                creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
                lastUpdateDate ?: throw Util.missingProperty("lastUpdateDate", "lastUpdateDate", reader),
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                paypalOneClickRegistered ?: throw Util.missingProperty("paypalOneClickRegistered", "paypalOneClickRegistered", reader),
                typeIdOfExtRef ?: throw Util.missingProperty("typeIdOfExtRef", "typeIdOfExtRef", reader),
                verifiedPhoneNumber ?: throw Util.missingProperty("verifiedPhoneNumber", "verifiedPhoneNumber", reader),
                birthDate,
                mobilePhone,
                smsNewsletter,
                emailNewsletter,
                shortBirthDate,
                deliveryAddresses,
                status,
                passwordExpirationDate,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 28 keys in the options order, each through the same adapter fromJson uses for it;
     * whether null values appear in the output is left to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerViewDto?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ref"); stringAdapter.toJson(writer, value.ref)
        writer.name("externalRef"); stringAdapter.toJson(writer, value.externalRef)
        writer.name("firstName"); stringAdapter.toJson(writer, value.firstName)
        // lastName goes out under "name", the same key fromJson maps to index 3, so reading and
        // writing use the same JSON key.
        writer.name("name"); nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email"); stringAdapter.toJson(writer, value.email)
        writer.name("favoriteRestaurantsRef"); nullableListStringAdapter.toJson(writer, value.favoriteRestaurantsRef)
        writer.name("customerStatus"); stringAdapter.toJson(writer, value.customerStatus)
        writer.name("declarationDate"); nullableStringAdapter.toJson(writer, value.declarationDate)
        writer.name("ageAgreemented"); booleanAdapter.toJson(writer, value.ageAgreemented)
        writer.name("isEmployee"); booleanAdapter.toJson(writer, value.isEmployee)
        writer.name("employeePlace"); nullableStringAdapter.toJson(writer, value.employeePlace)
        writer.name("employeeFirstName"); nullableStringAdapter.toJson(writer, value.employeeFirstName)
        writer.name("employeeName"); nullableStringAdapter.toJson(writer, value.employeeName)
        writer.name("type"); stringAdapter.toJson(writer, value.type)
        writer.name("creationDate"); stringAdapter.toJson(writer, value.creationDate)
        writer.name("lastUpdateDate"); stringAdapter.toJson(writer, value.lastUpdateDate)
        writer.name("enabled"); booleanAdapter.toJson(writer, value.enabled)
        writer.name("paypalOneClickRegistered"); booleanAdapter.toJson(writer, value.paypalOneClickRegistered)
        writer.name("typeIdOfExtRef"); typeOfExternalReferenceDtoAdapter.toJson(writer, value.typeIdOfExtRef)
        writer.name("verifiedPhoneNumber"); booleanAdapter.toJson(writer, value.verifiedPhoneNumber)
        writer.name("birthDate"); nullableStringAdapter.toJson(writer, value.birthDate)
        writer.name("mobilePhone"); nullableStringAdapter.toJson(writer, value.mobilePhone)
        writer.name("smsNewsletter"); nullableBooleanAdapter.toJson(writer, value.smsNewsletter)
        writer.name("emailNewsletter"); nullableBooleanAdapter.toJson(writer, value.emailNewsletter)
        writer.name("shortBirthDate"); nullableStringAdapter.toJson(writer, value.shortBirthDate)
        writer.name("deliveryAddresses"); nullableListAddressAdapter.toJson(writer, value.deliveryAddresses)
        writer.name("status"); nullableStringAdapter.toJson(writer, value.status)
        writer.name("passwordExpirationDate"); nullableStringAdapter.toJson(writer, value.passwordExpirationDate)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CustomerViewDto)"
}
