/*
 * Reads and writes a MatchedSubstringsDto as a JSON object whose four keys each hold a list of
 * SubstringRange values, all handled by one shared list adapter. fromJson clears a bit in a mask
 * for each key it meets. When all four keys arrived it calls the primary constructor. Otherwise it
 * hands the mask to the default-arguments constructor, which is found by reflection once and then
 * cached. toJson writes all four keys in a fixed order.
 */
package fr.rallelix.mcdplus.data.dto.locality

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
class MatchedSubstringsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MatchedSubstringsDto>() {
    @Volatile
    private var constructorRef: Constructor<MatchedSubstringsDto>? = null
    /**
     * The key order here fixes the indexes that selectName returns: 0 admin_1, 1 postal_town, 2
     * name, 3 description; -1 marks an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("admin_1", "postal_town", "name", "description")
    /**
     * One adapter serves all four properties because they share the type List<SubstringRange>. The
     * last argument names the property in Moshi's error messages.
     */
    private val listOfSubstringRangeAdapter: JsonAdapter<List<SubstringRange>> = moshi.adapter<List<SubstringRange>>(Types.newParameterizedType(List::class.java, SubstringRange::class.java), emptySet(), "admin1")

    override fun toString(): String = "GeneratedJsonAdapter(MatchedSubstringsDto)"

    override fun fromJson(reader: JsonReader): MatchedSubstringsDto {
        reader.beginObject()
        var admin1: List<SubstringRange>? = null
        var postalTown: List<SubstringRange>? = null
        var name: List<SubstringRange>? = null
        var description: List<SubstringRange>? = null
        // One bit per property; a cleared bit means the property was read
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with unexpectedNull. An absent key instead
                    // leaves the variable null and its bit set, so it can fall back to a default
                    // later.
                    admin1 = listOfSubstringRangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("admin1", "admin_1", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    postalTown = listOfSubstringRangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalTown", "postal_town", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = listOfSubstringRangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    description = listOfSubstringRangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values. A repeated known key is
                    // read again, and the last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is every bit set except the low four, so this path runs only when every key was
        // present. Each of those reads threw on null, so the casts below see non-null lists.
        if (mask0 == -16) {
            return MatchedSubstringsDto(
                admin1 = admin1 as List<SubstringRange>,
                postalTown = postalTown as List<SubstringRange>,
                name = name as List<SubstringRange>,
                description = description as List<SubstringRange>
            )
        }
        // Missing properties take their default values through the synthetic constructor
        val localConstructor = constructorRef ?: MatchedSubstringsDto::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: when only admin_1 and name are present, the mask is -1 & ~1 & ~4 = -6. Bits 1
        // and 3 stay set, so postalTown and description take their declared defaults and the nulls
        // passed for them are ignored. The trailing null fills the marker parameter.
        return localConstructor.newInstance(admin1, postalTown, name, description, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: MatchedSubstringsDto?) {
        // Writing a null DTO is refused; callers must wrap this adapter with nullSafe() to emit
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("admin_1")
            listOfSubstringRangeAdapter.toJson(writer, value_.admin1)
            writer.name("postal_town")
            listOfSubstringRangeAdapter.toJson(writer, value_.postalTown)
            writer.name("name")
            listOfSubstringRangeAdapter.toJson(writer, value_.name)
            writer.name("description")
            listOfSubstringRangeAdapter.toJson(writer, value_.description)
            writer.endObject()
        }
    }
}
