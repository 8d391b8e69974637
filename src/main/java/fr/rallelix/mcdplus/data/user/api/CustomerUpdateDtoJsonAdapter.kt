/*
 * Converts CustomerUpdateDto to and from JSON with Moshi, covering 24 keys whose values are
 * strings, booleans, a list of strings or a TypeOfExternalReferenceDto. fromJson reads each known
 * key into a local, clears one bit of mask0 per key seen and skips unknown keys. Once the object
 * ends, the mask decides whether the primary constructor or a cached, reflectively found defaults
 * constructor builds the result. No key is required and any value may be null. toJson emits all 24
 * keys in the same order as the options table, delegating each value to the adapter for its type.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerUpdateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerUpdateDto>() {
    /**
     * Position in this list is both the index selectName returns and the bit cleared in fromJson:
     * index n clears 1 shl n. For example, "email" at 3 clears 8 and "newPassword" at 23 clears
     * 0x800000. The JSON key "name" at index 2 fills the lastName property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "externalRef",
            "firstName",
            "name",
            "email",
            "favoriteRestaurantsRef",
            "customerStatus",
            "declarationDate",
            "ageAgreemented",
            "isEmployee",
            "employeeFirstName",
            "employeeName",
            "type",
            "creationDate",
            "lastUpdateDate",
            "enabled",
            "paypalOneClickRegistered",
            "typeIdOfExtRef",
            "verifiedPhoneNumber",
            "birthDate",
            "mobilePhone",
            "smsNewsletter",
            "emailNewsletter",
            "password",
            "newPassword",
        )

    /**
     * Shared by all 15 string-valued keys, from externalRef through newPassword.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "externalRef")

    /**
     * Types.newParameterizedType keeps String as the element type, so list items are decoded by
     * the String adapter rather than as untyped values.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "favoriteRestaurantsRef")

    /**
     * Boolean::class.javaObjectType requests the boxed java.lang.Boolean adapter, which matches
     * the nullable Boolean? locals and the boxed parameter types in the reflective lookup below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ageAgreemented")

    private val typeOfExternalReferenceDtoAdapter: JsonAdapter<TypeOfExternalReferenceDto> =
        moshi.adapter(TypeOfExternalReferenceDto::class.java, emptySet(), "typeIdOfExtRef")

    @Volatile
    private var cachedConstructor: Constructor<CustomerUpdateDto>? = null

    override fun fromJson(reader: JsonReader): CustomerUpdateDto {
        var externalRef: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var favoriteRestaurantsRef: List<String>? = null
        var customerStatus: String? = null
        var declarationDate: String? = null
        var ageAgreemented: Boolean? = null
        var isEmployee: Boolean? = null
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
        var password: String? = null
        var newPassword: String? = null

        reader.beginObject()
        // Starts with all 32 bits set. Bits 0 to 23 are cleared as their keys arrive, and bits 24
        // to 31 are never touched.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped along with its whole value, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the other adapters here, a JSON null is accepted and stored. The bit
                    // is still cleared, so an explicit null reaches the constructor as null
                    // instead of triggering the property's default.
                    externalRef = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    favoriteRestaurantsRef = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    customerStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    declarationDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    ageAgreemented = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isEmployee = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    employeeFirstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    employeeName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    creationDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    lastUpdateDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    paypalOneClickRegistered = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    typeIdOfExtRef = typeOfExternalReferenceDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    verifiedPhoneNumber = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    birthDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    mobilePhone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    smsNewsletter = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    emailNewsletter = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    password = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    newPassword = stringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and clearing an already cleared
                    // bit leaves mask0 unchanged.
                    mask0 = mask0 and 0x800000.inv()
                }
            }
        }
        reader.endObject()
        // Every property present: call the primary constructor, else let the synthetic one apply defaults
        return if (mask0 == 0xff000000.toInt()) {
            // Reached only when mask0 equals 0xff000000.toInt(), that is -16777216, the value left
            // once all 24 low bits are cleared. An object lacking only "email" keeps bit 3 set,
            // giving 0xff000008, and takes the else branch instead.
            @Suppress("UNCHECKED_CAST")
            CustomerUpdateDto(
                externalRef = externalRef,
                firstName = firstName,
                lastName = lastName,
                email = email,
                favoriteRestaurantsRef = favoriteRestaurantsRef,
                customerStatus = customerStatus,
                declarationDate = declarationDate,
                ageAgreemented = ageAgreemented,
                isEmployee = isEmployee,
                employeeFirstName = employeeFirstName,
                employeeName = employeeName,
                type = type,
                creationDate = creationDate,
                lastUpdateDate = lastUpdateDate,
                enabled = enabled,
                paypalOneClickRegistered = paypalOneClickRegistered,
                typeIdOfExtRef = typeIdOfExtRef,
                verifiedPhoneNumber = verifiedPhoneNumber,
                birthDate = birthDate,
                mobilePhone = mobilePhone,
                smsNewsletter = smsNewsletter,
                emailNewsletter = emailNewsletter,
                password = password,
                newPassword = newPassword,
            )
        } else {
            // The parameter types mirror the 24 constructor parameters in order, followed by the
            // Int mask and the marker type. If CustomerUpdateDto's constructor changes and this
            // list does not, getDeclaredConstructor throws NoSuchMethodException at the first
            // partial object.
            val localConstructor: Constructor<CustomerUpdateDto> =
                cachedConstructor
                    ?: CustomerUpdateDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        TypeOfExternalReferenceDto::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { cachedConstructor = it }
            // Each absent key passes null with its bit set in mask0, and the constructor
            // substitutes that parameter's default. Each present key, null or not, passes through
            // unchanged because its bit is clear.
            localConstructor.newInstance(
                externalRef,
                firstName,
                lastName,
                email,
                favoriteRestaurantsRef,
                customerStatus,
                declarationDate,
                ageAgreemented,
                isEmployee,
                employeeFirstName,
                employeeName,
                type,
                creationDate,
                lastUpdateDate,
                enabled,
                paypalOneClickRegistered,
                typeIdOfExtRef,
                verifiedPhoneNumber,
                birthDate,
                mobilePhone,
                smsNewsletter,
                emailNewsletter,
                password,
                newPassword,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerUpdateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 24 keys are written in a fixed order whether or not their values are null. Nulls go
        // to the delegate adapters, and the writer's serializeNulls setting decides whether those
        // name/null pairs appear in the output.
        writer.beginObject()
        writer.name("externalRef")
        stringAdapter.toJson(writer, value_.externalRef)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("name")
        // lastName is written back under "name", matching index 2 of options, so a round trip
        // keeps the value.
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("favoriteRestaurantsRef")
        stringListAdapter.toJson(writer, value_.favoriteRestaurantsRef)
        writer.name("customerStatus")
        stringAdapter.toJson(writer, value_.customerStatus)
        writer.name("declarationDate")
        stringAdapter.toJson(writer, value_.declarationDate)
        writer.name("ageAgreemented")
        booleanAdapter.toJson(writer, value_.ageAgreemented)
        writer.name("isEmployee")
        booleanAdapter.toJson(writer, value_.isEmployee)
        writer.name("employeeFirstName")
        stringAdapter.toJson(writer, value_.employeeFirstName)
        writer.name("employeeName")
        stringAdapter.toJson(writer, value_.employeeName)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("creationDate")
        stringAdapter.toJson(writer, value_.creationDate)
        writer.name("lastUpdateDate")
        stringAdapter.toJson(writer, value_.lastUpdateDate)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("paypalOneClickRegistered")
        booleanAdapter.toJson(writer, value_.paypalOneClickRegistered)
        writer.name("typeIdOfExtRef")
        // The enum-like typeIdOfExtRef value is encoded entirely by the adapter Moshi supplied for
        // TypeOfExternalReferenceDto.
        typeOfExternalReferenceDtoAdapter.toJson(writer, value_.typeIdOfExtRef)
        writer.name("verifiedPhoneNumber")
        booleanAdapter.toJson(writer, value_.verifiedPhoneNumber)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value_.birthDate)
        writer.name("mobilePhone")
        stringAdapter.toJson(writer, value_.mobilePhone)
        writer.name("smsNewsletter")
        booleanAdapter.toJson(writer, value_.smsNewsletter)
        writer.name("emailNewsletter")
        booleanAdapter.toJson(writer, value_.emailNewsletter)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        // Closes the object opened at the start and balances the beginObject call for the writer.
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerUpdateDto)"
}
