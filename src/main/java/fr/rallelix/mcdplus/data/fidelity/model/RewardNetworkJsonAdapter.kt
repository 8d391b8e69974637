/*
 * Converts RewardNetwork objects to and from JSON objects with Moshi. Each property is handed to a
 * child adapter that is fetched once, at construction. fromJson walks the object key by key and
 * matches each name against options by its index. It stores each value in a local and clears a bit
 * of mask0 for each defaulted property it reads. After the loop, the mask chooses between the
 * plain constructor and a reflective call to the synthetic defaults constructor, which is looked
 * up once and cached in constructorRef. toJson writes all eleven properties in a fixed order.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

//Generated JSON adapter for RewardNetwork
class RewardNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardNetwork>() {

    //Cached synthetic constructor used when some defaulted properties are absent
    @Volatile
    private var constructorRef: Constructor<RewardNetwork>? = null

    /**
     * Order matters: selectName returns the position in this list, and that position is both the
     * when branch in fromJson and the bit cleared in mask0. A new key must be added in the same
     * place in options, the when branches, the mask constant and the constructor parameter lists.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "label", "membershipId", "createdAt", "expiresAt", "usedAt", "nbPoints", "burnProducts",
        "restaurants", "channels", "consumption",
    )

    /**
     * One int adapter serves id, membershipId and nbPoints; the trailing name is the key it was
     * requested for, but it is reused for the other two.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    //Object has nullable properties, so you need to use the nullable version
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * Non-null string adapter used only for createdAt, whose null is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    /**
     * Parameterized list adapters; the List<String> one below is shared by restaurants and
     * channels.
     */
    private val listOfProductNetworkAdapter: JsonAdapter<List<ProductNetwork>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductNetwork::class.java), emptySet(), "burnProducts")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "restaurants")
    private val listOfRewardConsumptionNetworkAdapter: JsonAdapter<List<RewardConsumptionNetwork>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RewardConsumptionNetwork::class.java), emptySet(), "consumption")


    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): RewardNetwork {
        // Each local stays null until its key is read, so for a required property a null after the
        // loop means the key was absent and leads to missingProperty.
        var id: Int? = null
        var label: String? = null
        var membershipId: Int? = null
        var createdAt: String? = null
        var expiresAt: String? = null
        var usedAt: String? = null
        var nbPoints: Int? = null
        var burnProducts: List<ProductNetwork>? = null
        var restaurants: List<String>? = null
        var channels: List<String>? = null
        var consumption: List<RewardConsumptionNetwork>? = null
        // All 32 bits start set and a bit is cleared only when its defaulted property is read, so
        // any bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice is read twice and the later value wins; its mask bit is simply
            // cleared again.
            when (reader.selectName(options)) {
                -1 -> {
                    //unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here with unexpectedNull, which
                // is a different error from the missingProperty thrown for an absent key.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // An explicit null label is kept as null and still clears bit 1, so it overrides
                // the default instead of falling back to it.
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> membershipId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "membershipId",
                    "membershipId",
                    reader,
                )
                3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "createdAt",
                    reader,
                )
                4 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    usedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> nbPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nbPoints",
                    "nbPoints",
                    reader,
                )
                // The list properties are defaulted but non-nullable: a present null throws, while
                // an absent key leaves bit 7 set so the default is used.
                7 -> {
                    burnProducts = listOfProductNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("burnProducts", "burnProducts", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    restaurants = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("restaurants", "restaurants", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    channels = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channels", "channels", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    consumption = listOfRewardConsumptionNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("consumption", "consumption", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
            }
        }
        reader.endObject()
        // The constant is -1 with bits 1, 4, 5, 7, 8, 9 and 10 cleared, exactly the bits the loop
        // can clear. It matches only when all seven defaulted keys were read, which also
        // guarantees the four list locals are non-null for the casts below.
        if (mask0 == 0xfffff84d.toInt()) {
            //All properties with default values were present, so the primary constructor can be used
            return RewardNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label,
                membershipId = membershipId ?: throw Util.missingProperty(
                    "membershipId", "membershipId", reader,
                ),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                expiresAt = expiresAt,
                usedAt = usedAt,
                nbPoints = nbPoints ?: throw Util.missingProperty("nbPoints", "nbPoints", reader),
                burnProducts = burnProducts as List<ProductNetwork>,
                restaurants = restaurants as List<String>,
                channels = channels as List<String>,
                consumption = consumption as List<RewardConsumptionNetwork>,
            )
        } else {
            //At least one property with a default value was absent
            //Uses reflection on the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RewardNetwork> =
                this.constructorRef ?: RewardNetwork::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    // Caches the lookup; two threads racing here each store an equal constructor,
                    // so the race only repeats the lookup.
                    this.constructorRef = it
                }
            // Arguments follow the constructor's parameter order, then mask0. For example, JSON
            // with only id, membershipId, createdAt and nbPoints leaves mask0 at -1, so every
            // defaulted parameter takes its default. Required values are still checked and throw
            // missingProperty if absent.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                label,
                membershipId ?: throw Util.missingProperty("membershipId", "membershipId", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                expiresAt,
                usedAt,
                nbPoints ?: throw Util.missingProperty("nbPoints", "nbPoints", reader),
                burnProducts,
                restaurants,
                channels,
                consumption,
                mask0,
                // DefaultConstructorMarker
                null,
            )
        }
    }

    /**
     * Writes every property in declaration order, nullable strings included, and refuses a null
     * RewardNetwork outright.
     */
    override fun toJson(writer: JsonWriter, value: RewardNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("membershipId")
        intAdapter.toJson(writer, value.membershipId)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("expiresAt")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.name("usedAt")
        nullableStringAdapter.toJson(writer, value.usedAt)
        writer.name("nbPoints")
        intAdapter.toJson(writer, value.nbPoints)
        writer.name("burnProducts")
        listOfProductNetworkAdapter.toJson(writer, value.burnProducts)
        writer.name("restaurants")
        listOfStringAdapter.toJson(writer, value.restaurants)
        writer.name("channels")
        listOfStringAdapter.toJson(writer, value.channels)
        writer.name("consumption")
        listOfRewardConsumptionNetworkAdapter.toJson(writer, value.consumption)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of GeneratedJsonAdapter(RewardNetwork).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RewardNetwork").append(')')
    }
}
