/*
 * Converts MembershipNetwork values to and from JSON objects with Moshi. It matches each key
 * against a fixed name table and hands the value to one of four shared type adapters. Reading
 * stores every known key in a local nullable variable and skips unknown keys; required properties
 * are checked only once the object has closed. A bitmask records which of expiresAt, suspendedAt
 * and lastOrderAt appeared. If all three did, the plain constructor runs; otherwise a reflective
 * constructor lets the absent ones take the class's default values.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MembershipNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MembershipNetwork>() {
    @Volatile
    private var constructorRef: Constructor<MembershipNetwork>? = null

    /**
     * Order matters: selectName returns the position of the matched key in this table, and the
     * branches in fromJson are keyed on those positions. Inserting or reordering a name shifts
     * every branch after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "createdAt",
            "expiresAt",
            "suspendedAt",
            "lastOrderAt",
            "optinSMS",
            "optinPush",
            "optinEmail",
            "optinWallet",
            "restaurantId",
            "nbPoints",
            "loyaltyProgramId",
            "pointsExpiresAt",
        )

    /**
     * Shared by id, nbPoints and loyaltyProgramId; a JSON null for any of them is rejected in
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "id",
        )

    /**
     * Used for createdAt and restaurantId; fromJson turns a JSON null here into unexpectedNull
     * instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "createdAt",
        )

    /**
     * Same String type as stringAdapter, but the callers keep its nulls; used for expiresAt,
     * suspendedAt, lastOrderAt and pointsExpiresAt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "expiresAt",
        )

    /**
     * Reads all four optin flags; a JSON null for any of them throws unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "optinSMS",
        )

    override fun toString(): String = "GeneratedJsonAdapter(MembershipNetwork)"

    /**
     * If a key appears twice, its last value wins. A required key holding JSON null fails at once.
     * A required key that never appears fails only after endObject, and the error names the first
     * missing one in constructor parameter order.
     */
    override fun fromJson(reader: JsonReader): MembershipNetwork {
        var id: Int? = null
        var createdAt: String? = null
        var expiresAt: String? = null
        var suspendedAt: String? = null
        var lastOrderAt: String? = null
        var optinSMS: Boolean? = null
        var optinPush: Boolean? = null
        var optinEmail: Boolean? = null
        var optinWallet: Boolean? = null
        var restaurantId: String? = null
        var nbPoints: Int? = null
        var loyaltyProgramId: Int? = null
        var pointsExpiresAt: String? = null
        // A cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so its name and whole value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    createdAt =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                2 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), which matches expiresAt as constructor parameter 2
                    // counting from zero. The default-taking constructor reads the same bit to
                    // decide whether to use the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    suspendedAt = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), which matches suspendedAt as parameter 3.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lastOrderAt = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 (value 16), which matches lastOrderAt as parameter 4.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 ->
                    optinSMS =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optinSMS", "optinSMS", reader)
                6 ->
                    optinPush =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optinPush", "optinPush", reader)
                7 ->
                    optinEmail =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optinEmail", "optinEmail", reader)
                8 ->
                    optinWallet =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optinWallet", "optinWallet", reader)
                9 ->
                    restaurantId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurantId", "restaurantId", reader)
                10 ->
                    nbPoints =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbPoints", "nbPoints", reader)
                11 ->
                    loyaltyProgramId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyaltyProgramId", "loyaltyProgramId", reader)
                // pointsExpiresAt has no mask bit, so absent or null both leave it null. Neither
                // case changes which constructor path is taken.
                12 -> pointsExpiresAt = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared (4 + 8 + 16 = 0x1c), meaning all three
        // defaulted keys were present. Example: if only expiresAt and lastOrderAt appear, the mask
        // is 0xffffffeb. Bit 3 stays set, so the fallback below lets suspendedAt take its default.
        if (mask0 == 0xffffffe3.toInt()) {
            return MembershipNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                expiresAt = expiresAt,
                suspendedAt = suspendedAt,
                lastOrderAt = lastOrderAt,
                optinSMS = optinSMS ?: throw Util.missingProperty("optinSMS", "optinSMS", reader),
                optinPush = optinPush ?: throw Util.missingProperty("optinPush", "optinPush", reader),
                optinEmail = optinEmail ?: throw Util.missingProperty("optinEmail", "optinEmail", reader),
                optinWallet = optinWallet ?: throw Util.missingProperty("optinWallet", "optinWallet", reader),
                restaurantId = restaurantId ?: throw Util.missingProperty("restaurantId", "restaurantId", reader),
                nbPoints = nbPoints ?: throw Util.missingProperty("nbPoints", "nbPoints", reader),
                loyaltyProgramId = loyaltyProgramId ?: throw Util.missingProperty("loyaltyProgramId", "loyaltyProgramId", reader),
                pointsExpiresAt = pointsExpiresAt,
            )
        }

        // Some defaulted properties are missing: go through the synthetic defaults constructor
        val localConstructor: Constructor<MembershipNetwork> =
            this.constructorRef
                ?: MembershipNetwork::class.java
                    .getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Arguments follow the lookup above: the thirteen values, then mask0 (set bits choose
        // defaults), then null for the marker parameter. Required values are checked while the
        // arguments are built, so a missing one throws before the constructor runs.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            expiresAt,
            suspendedAt,
            lastOrderAt,
            optinSMS ?: throw Util.missingProperty("optinSMS", "optinSMS", reader),
            optinPush ?: throw Util.missingProperty("optinPush", "optinPush", reader),
            optinEmail ?: throw Util.missingProperty("optinEmail", "optinEmail", reader),
            optinWallet ?: throw Util.missingProperty("optinWallet", "optinWallet", reader),
            restaurantId ?: throw Util.missingProperty("restaurantId", "restaurantId", reader),
            nbPoints ?: throw Util.missingProperty("nbPoints", "nbPoints", reader),
            loyaltyProgramId ?: throw Util.missingProperty("loyaltyProgramId", "loyaltyProgramId", reader),
            pointsExpiresAt,
            mask0,
            null,
        )
    }

    /**
     * Writes every property under its key in options order. Null properties go through the
     * writer's null handling, which drops the key unless serializeNulls is enabled.
     */
    override fun toJson(
        writer: JsonWriter,
        value: MembershipNetwork?,
    ) {
        // A null value is rejected rather than written as JSON null; a nullSafe() wrapper deals
        // with nulls before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("expiresAt")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.name("suspendedAt")
        nullableStringAdapter.toJson(writer, value.suspendedAt)
        writer.name("lastOrderAt")
        nullableStringAdapter.toJson(writer, value.lastOrderAt)
        writer.name("optinSMS")
        booleanAdapter.toJson(writer, value.optinSMS)
        writer.name("optinPush")
        booleanAdapter.toJson(writer, value.optinPush)
        writer.name("optinEmail")
        booleanAdapter.toJson(writer, value.optinEmail)
        writer.name("optinWallet")
        booleanAdapter.toJson(writer, value.optinWallet)
        writer.name("restaurantId")
        stringAdapter.toJson(writer, value.restaurantId)
        writer.name("nbPoints")
        intAdapter.toJson(writer, value.nbPoints)
        writer.name("loyaltyProgramId")
        intAdapter.toJson(writer, value.loyaltyProgramId)
        writer.name("pointsExpiresAt")
        nullableStringAdapter.toJson(writer, value.pointsExpiresAt)
        writer.endObject()
    }
}
