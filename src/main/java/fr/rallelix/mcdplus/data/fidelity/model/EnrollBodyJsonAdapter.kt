/*
 * Converts EnrollBody to and from a JSON object keyed loyaltyProgramIds, optinSms, optinEmail and
 * optinPush. While reading, a bit mask records which boolean keys appeared. If all three did, the
 * plain constructor is used; otherwise a cached reflective constructor fills the absent ones with
 * the class's defaults. Writing emits all four keys in a fixed order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

internal class EnrollBodyJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollBody>() {
    /**
     * Cached on first use; if two threads race, the only effect is that the reflective lookup runs
     * twice.
     */
    @Volatile
    private var constructorRef: Constructor<EnrollBody>? = null

    /**
     * selectName returns the index in this list, 0 to 3, or -1 for an unknown key.
     */
    private val options = JsonReader.Options.of(*arrayOf<String>("loyaltyProgramIds", "optinSms", "optinEmail", "optinPush"))
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "programsId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "optinSms")

    override fun toString(): String {
        return "GeneratedJsonAdapter(EnrollBody)"
    }

    override fun fromJson(reader: JsonReader): EnrollBody? {
        // The defaults constructor ignores these false starting values for any boolean whose bit
        // stays set.
        var optinSms: Boolean = false
        reader.beginObject()
        var optinEmail: Boolean = optinSms
        var optinPush: Boolean = optinEmail
        // Each defaulted property that is read clears its bit
        var mask0 = -1
        var programsId: List<Int>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here; an absent key throws after the loop via
                    // missingProperty.
                    programsId = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programsId", "loyaltyProgramIds", reader)
                }

                1 -> {
                    optinSms = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optinSms", "optinSms", reader)
                    // Bits 2, 4 and 8 map to the second, third and fourth constructor parameters.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    optinEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optinEmail", "optinEmail", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    optinPush = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optinPush", "optinPush", reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unknown keys are skipped, both name and value, so they do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 2, 4 and 8 gives -15; if only optinSms is read, the
        // mask is -3 and the reflective path runs.
        if (mask0 == -15) {
            return EnrollBody(
                programsId = programsId ?: throw Util.missingProperty("programsId", "loyaltyProgramIds", reader),
                optinSms = optinSms,
                optinEmail = optinEmail,
                optinPush = optinPush,
            )
        }
        // Some defaulted properties were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<EnrollBody> = this.constructorRef ?: EnrollBody::class.java.getDeclaredConstructor(
            List::class.java,
            Boolean::class.java,
            Boolean::class.java,
            Boolean::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // The mask tells the constructor which booleans to default, and the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            programsId ?: throw Util.missingProperty("programsId", "loyaltyProgramIds", reader),
            optinSms,
            optinEmail,
            optinPush,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, body: EnrollBody?) {
        // Null is rejected rather than written as JSON null.
        if (null == body) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loyaltyProgramIds")
        listOfIntAdapter.toJson(writer, body.programsId)
        writer.name("optinSms")
        booleanAdapter.toJson(writer, body.optinSms)
        writer.name("optinEmail")
        booleanAdapter.toJson(writer, body.optinEmail)
        writer.name("optinPush")
        booleanAdapter.toJson(writer, body.optinPush)
        writer.endObject()
    }
}
