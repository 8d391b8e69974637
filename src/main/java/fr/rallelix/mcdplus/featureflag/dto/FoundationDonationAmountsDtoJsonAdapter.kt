/*
 * Converts FoundationDonationAmountsDto to and from a JSON object with the keys amounts and
 * isRoundEnabled, using Moshi adapters for a list of doubles and a boolean. Reading puts each
 * known key into a nullable local, skips unknown keys, and builds the DTO after the closing brace.
 * Writing emits both keys in a fixed order.
 */
package fr.rallelix.mcdplus.featureflag.dto

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class FoundationDonationAmountsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FoundationDonationAmountsDto>() {

    /**
     * The order of keys sets the indexes selectName returns: 0 for amounts, 1 for isRoundEnabled,
     * -1 for any other key.
     */
    private val options = JsonReader.Options.of("amounts", "isRoundEnabled")
    private val amountsAdapter = moshi.adapter<List<Double>>(
        Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
        emptySet<Annotation>(), "amounts"
    )
    private val isRoundEnabledAdapter = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet<Annotation>(), "isRoundEnabled"
    )

    override fun fromJson(reader: JsonReader): FoundationDonationAmountsDto {
        var amounts: List<Double>? = null
        var isRoundEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key given twice keeps its last value, and an explicit JSON null throws rather than
            // counting as absent.
            when (reader.selectName(options)) {
                0 -> amounts = amountsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amounts", "amounts", reader)

                1 -> isRoundEnabled = isRoundEnabledAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isRoundEnabled", "isRoundEnabled", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key was missing from the object, this throws, so both fields are required even
        // though the locals start as null.
        return FoundationDonationAmountsDto(
            amounts = amounts ?: throw Util.missingProperty("amounts", "amounts", reader),
            isRoundEnabled = isRoundEnabled
                ?: throw Util.missingProperty("isRoundEnabled", "isRoundEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FoundationDonationAmountsDto?) {
        // Null is rejected here, so callers that must write null have to wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amounts")
        amountsAdapter.toJson(writer, value.amounts)
        writer.name("isRoundEnabled")
        isRoundEnabledAdapter.toJson(writer, value.isRoundEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FoundationDonationAmountsDto)"
    }
}
