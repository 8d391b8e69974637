/*
 * Reads and writes StepNetwork as a JSON object with two required keys, nbPoints and burnProducts.
 * fromJson collects both into nullable locals, skips unknown keys, then builds the object
 * directly. Because no property is defaulted, there is no mask and no reflective constructor.
 * toJson writes both keys in the same order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class StepNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepNetwork>() {

    private val options: JsonReader.Options = JsonReader.Options.of("nbPoints", "burnProducts")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "nbPoints")
    private val listOfProductNetworkAdapter: JsonAdapter<List<ProductNetwork>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductNetwork::class.java), emptySet(), "burnProducts")


    override fun fromJson(reader: JsonReader): StepNetwork {
        var nbPoints: Int? = null
        var burnProducts: List<ProductNetwork>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for either key throws unexpectedNull; a later duplicate key
                // overwrites the earlier value.
                0 -> nbPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbPoints", "nbPoints", reader)
                1 -> burnProducts = listOfProductNetworkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("burnProducts", "burnProducts", reader)
            }
        }
        reader.endObject()

        // A key never seen leaves its local null and throws missingProperty; for example,
        // {"nbPoints":3} fails on burnProducts.
        return StepNetwork(
            nbPoints = nbPoints ?: throw Util.missingProperty("nbPoints", "nbPoints", reader),
            burnProducts = burnProducts ?: throw Util.missingProperty("burnProducts", "burnProducts", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StepNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nbPoints")
        intAdapter.toJson(writer, value.nbPoints)
        writer.name("burnProducts")
        listOfProductNetworkAdapter.toJson(writer, value.burnProducts)
        writer.endObject()
    }

    /**
     * 33 is the exact length of GeneratedJsonAdapter(StepNetwork).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StepNetwork").append(')')
    }
}
