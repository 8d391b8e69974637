/*
 * Streams CustomerCreateDto to and from JSON using delegate adapters chosen by nullability. Strict
 * Boolean and String adapters serve the required fields, nullable variants serve the rest, and a
 * List<String> adapter serves the restaurant references. fromJson fills locals and raises
 * unexpectedNull when a required key holds null, or missingProperty when it never appears. It also
 * records in a bit mask which of the five defaulted trailing parameters were read. If all five
 * arrived it calls the constructor directly; otherwise it passes the mask to the Kotlin
 * default-argument constructor, reflected once and cached. toJson writes every key in declaration
 * order.
 */
package fr.rallelix.mcdplus.data.user.api

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CustomerCreateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerCreateDto>() {
   /**
    * Position in this list is the selectName result; index 6 reads the key name into lastName.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("ageAgreemented", "email",
           "emailNewsletter", "smsNewsletter", "favoriteRestaurantsRef","firstName", "name", "ref",
           "password", "newPassword", "externalRef")

   private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
           "ageAgreemented")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

   private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailNewsletter")

   private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "favoriteRestaurantsRef")

   /**
    * Reused for lastName, ref, password, newPassword and externalRef, so all five accept JSON
    * null.
    */
   private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastName")

   @Volatile
   private var constructorRef: Constructor<CustomerCreateDto>? = null

   override fun toString(): String = "GeneratedJsonAdapter(CustomerCreateDto)"

   override fun fromJson(reader: JsonReader): CustomerCreateDto {
    var ageAgreemented: Boolean? = null
    var email: String? = null
    var emailNewsletter: Boolean? = null
    var smsNewsletter: Boolean? = null
    var favoriteRestaurantsRef: List<String>? = null
    var firstName: String? = null
    var lastName: String? = ""
    var ref: String? = null
    var password: String? = null
    var newPassword: String? = null
    var externalRef: String? = null
    // Bits 6 to 10 stand for the five defaulted parameters by their constructor position, and a
    // set bit asks for that parameter's default.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
     when (reader.selectName(options)) {
      -1 -> {
       reader.skipName()
       reader.skipValue()
      }
      // Required fields throw as soon as they hold an explicit null, before the object is
      // finished.
      0 -> ageAgreemented = booleanAdapter.fromJson(reader) ?:
       throw Util.unexpectedNull("ageAgreemented", "ageAgreemented", reader)
      1 -> email = stringAdapter.fromJson(reader) ?:
        throw Util.unexpectedNull("email", "email", reader)
      // The optional booleans and the list stay null whether absent or explicitly null, since they
      // have no defaults and no mask bit.
      2 -> emailNewsletter = nullableBooleanAdapter.fromJson(reader)
      3 -> smsNewsletter = nullableBooleanAdapter.fromJson(reader)
      4 -> favoriteRestaurantsRef = nullableListOfStringAdapter.fromJson(reader)
      5 -> firstName = stringAdapter.fromJson(reader) ?:
       throw Util.unexpectedNull("firstName", "firstName", reader)
      6 -> {
       lastName = nullableStringAdapter.fromJson(reader)
       mask = mask and 0x40.inv()
      }
      7 -> {
       ref = nullableStringAdapter.fromJson(reader)
       mask = mask and 0x80.inv()
      }
      8 -> {
       password = nullableStringAdapter.fromJson(reader)
       mask = mask and 0x100.inv()
      }
      9 -> {
       newPassword = nullableStringAdapter.fromJson(reader)
       mask = mask and 0x200.inv()
      }
      10 -> {
       externalRef = nullableStringAdapter.fromJson(reader)
       mask = mask and 0x400.inv()
      }
     }
    }
    reader.endObject()
    // 0x40+0x80+0x100+0x200+0x400 is 1984, so -1 with those bits cleared is -1985, meaning name,
    // ref, password, newPassword and externalRef were all present.
    if (mask == -1985) {
     return CustomerCreateDto(
      ageAgreemented = ageAgreemented ?: throw Util.missingProperty("ageAgreemented", "ageAgreemented",
              reader),
      email = email ?: throw Util.missingProperty("email", "email", reader),
      emailNewsletter = emailNewsletter,
      smsNewsletter = smsNewsletter,
      favoriteRestaurantsRef = favoriteRestaurantsRef,
      firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
      lastName = lastName,
      ref = ref,
      password = password,
      newPassword = newPassword,
      externalRef = externalRef
     )
    } else {
      // Argument types must line up with the declared properties, followed by the Int mask and the
      // marker; List is raw here because the generic type is erased at run time.
      val localConstructor: Constructor<CustomerCreateDto> = constructorRef ?:
        CustomerCreateDto::class.java.getDeclaredConstructor(
        Boolean::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
     // For example, a body with only the required keys plus ref gives mask -129, leaving bits 6
     // and 8 to 10 set, so lastName takes its empty default and the other three take null.
     return localConstructor.newInstance(
      ageAgreemented ?: throw Util.missingProperty("ageAgreemented", "ageAgreemented", reader),
      email ?: throw Util.missingProperty("email", "email", reader),
      emailNewsletter,
      smsNewsletter,
      favoriteRestaurantsRef,
      firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
      lastName,
      ref,
      password,
      newPassword,
      externalRef,
      mask,
      null
     )
    }
   }

   /**
    * Every key is written, using the JSON name for lastName, and nulls in optional fields are
    * passed to the nullable adapters.
    */
   override fun toJson(writer: JsonWriter, value: CustomerCreateDto?) {
    if (value == null) {
     throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ageAgreemented")
    booleanAdapter.toJson(writer, value.ageAgreemented)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("emailNewsletter")
    nullableBooleanAdapter.toJson(writer, value.emailNewsletter)
    writer.name("smsNewsletter")
    nullableBooleanAdapter.toJson(writer, value.smsNewsletter)
    writer.name("favoriteRestaurantsRef")
    nullableListOfStringAdapter.toJson(writer, value.favoriteRestaurantsRef)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("ref")
    nullableStringAdapter.toJson(writer, value.ref)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("newPassword")
    nullableStringAdapter.toJson(writer, value.newPassword)
    writer.name("externalRef")
    nullableStringAdapter.toJson(writer, value.externalRef)
    writer.endObject()
   }
}
