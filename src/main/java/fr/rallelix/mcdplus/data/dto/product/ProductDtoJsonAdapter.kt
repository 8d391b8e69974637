/*
 * Converts ProductDto objects to and from JSON objects with Moshi, handing each property to an
 * adapter looked up once per element type in the constructor. fromJson reads keys in any order
 * into local variables, rejects JSON nulls for non-null properties, and records which defaulted
 * parameters appeared in two bitmasks. When every defaulted parameter was present it calls the
 * primary constructor. Otherwise it calls Kotlin's default-argument constructor through a
 * reflective handle cached in constructorRef, so absent values take the class defaults. toJson
 * writes every property back in one fixed order, and nested products go through the ProductDto
 * adapter Moshi supplies.
 */
package fr.rallelix.mcdplus.data.dto.product

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import fr.rallelix.mcdplus.data.dto.ChoiceDto
import fr.rallelix.mcdplus.data.dto.MultimediaDto
import fr.rallelix.mcdplus.data.tip.TipDto

import java.lang.reflect.Constructor
internal class ProductDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDto>() {
    /**
     * Position in this list is the number selectName returns, so the when branches in fromJson
     * depend on this exact order; inserting a name anywhere but the end shifts every later branch.
     */
    private val options: Options =
        Options.of(
            "ref",
            "type",
            "label",
            "designation",
            "description",
            "family",
            "marketingGroup",
            "pictures",
            "allergens",
            "choices",
            "canAdd",
            "price",
            "delivery",
            "fatherProductRef",
            "foodType",
            "loyaltyMarketingGroup",
            "orderableToZero",
            "permanent",
            "soda",
            "cgi",
            "available",
            "eligible",
            "primaryProduct",
            "secondaryProduct",
            "nutritionalValues",
            "ingredients",
            "nutriscore",
            "cappingGroups",
            "tips",
            "nonAvailabilityReasons",
            "workingHoursRefs",
            "nextAvailabilityDate",
            "externalTags",
        )

    /**
     * Shared by ref, type, label and designation. The trailing name only labels the lookup in
     * error messages, so one adapter serves all four keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ref",
        )

    /**
     * Shared by every String? property; a JSON null passes through as null instead of raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.javaObjectType,
            emptySet(),
            "description",
        )

    /**
     * List adapters are requested with a parameterized List<T> type so that Moshi decodes each
     * element as T rather than as a raw map.
     */
    private val nullableListOfMultimediaDtoAdapter: JsonAdapter<List<MultimediaDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MultimediaDto::class.java),
            emptySet(),
            "pictures",
        )

    private val nullableListOfAllergenDtoAdapter: JsonAdapter<List<AllergenDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AllergenDto::class.java),
            emptySet(),
            "allergens",
        )

    private val nullableListOfChoiceDtoAdapter: JsonAdapter<List<ChoiceDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ChoiceDto::class.java),
            emptySet(),
            "choices",
        )

    /**
     * Adapter for primitive boolean, used for canAdd, delivery, orderableToZero, available and
     * eligible; fromJson treats a null result from it as an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "canAdd",
        )

    /**
     * Used only for price, which has a default value and is tracked in mask0.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "price",
        )

    /**
     * Boxed Boolean type, so permanent, soda and cgi can hold null both after reading and when
     * writing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "permanent",
        )

    /**
     * Requests the adapter for the type being built, so primaryProduct and secondaryProduct nest
     * to any depth. Moshi resolves this self-reference during construction.
     */
    private val nullableProductDtoAdapter: JsonAdapter<ProductDto?> =
        moshi.adapter(
            ProductDto::class.java,
            emptySet(),
            "primaryProduct",
        )

    private val nullableListOfNutritionalValueDtoAdapter: JsonAdapter<List<NutritionalValueDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NutritionalValueDto::class.java),
            emptySet(),
            "nutritionalValues",
        )

    private val nullableListOfIngredientDtoAdapter: JsonAdapter<List<IngredientDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, IngredientDto::class.java),
            emptySet(),
            "ingredients",
        )

    private val nullableListOfCappingGroupViewDtoAdapter: JsonAdapter<List<CappingGroupViewDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CappingGroupViewDto::class.java),
            emptySet(),
            "cappingGroups",
        )

    /**
     * Non-null List adapter: a JSON null for tips is rejected, while a missing tips key falls back
     * to the constructor default.
     */
    private val listOfTipDtoAdapter: JsonAdapter<List<TipDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TipDto::class.java),
            emptySet(),
            "tips",
        )

    /**
     * Adapter for the nested availability-error object, used for nonAvailabilityReasons, which may
     * be null.
     */
    private val nullableErrorProductAvailabilityStatusDtoAdapter: JsonAdapter<ErrorProductAvailabilityStatusDto?> =
        moshi.adapter(
            ErrorProductAvailabilityStatusDto::class.java,
            emptySet(),
            "nonAvailabilityReasons",
        )

    /**
     * Used only for workingHoursRefs; the list and its absence are both passed through unchanged.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "workingHoursRefs",
        )

    @Volatile
    private var constructorRef: Constructor<ProductDto>? = null

    /**
     * Fixed label with a 32-character buffer; it never includes property values.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(ProductDto)") }

    /**
     * Reads one JSON object in a single pass, then builds the DTO. A bad type, a JSON null for a
     * non-null property, or a missing required key throws instead of returning a partial object.
     */
    override fun fromJson(reader: JsonReader): ProductDto =
        reader.run {
            // Fails immediately if the current token is not an object start, for example when the
            // payload is an array.
            beginObject()
            // A cleared bit marks a parameter with a default value that was present in the JSON
            var mask0 = -1
            // Covers constructor parameters from index 32 upward, which is only externalTags. Both
            // masks start at -1, all bits set, meaning "use the default" until a key is seen.
            var mask1 = -1
            // Each local stays null until its key is read, so null here later means "absent" for
            // required properties.
            var ref: String? = null
            var type: String? = null
            var label: String? = null
            var designation: String? = null
            var description: String? = null
            var family: String? = null
            var marketingGroup: String? = null
            var pictures: List<MultimediaDto>? = null
            var allergens: List<AllergenDto>? = null
            var choices: List<ChoiceDto>? = null
            var canAdd: Boolean? = null
            // Placeholder only. If price is absent, bit 11 stays set and the default-argument
            // constructor ignores this 0.0 and uses the class default.
            var price = 0.0
            var delivery: Boolean? = null
            var fatherProductRef: String? = null
            var foodType: String? = null
            var loyaltyMarketingGroup: String? = null
            var orderableToZero: Boolean? = null
            var permanent: Boolean? = null
            var soda: Boolean? = null
            var cgi: Boolean? = null
            // Same placeholder scheme as price: bits 20 and 21 decide whether false or the class
            // default is used.
            var available = false
            var eligible = false
            var primaryProduct: ProductDto? = null
            var secondaryProduct: ProductDto? = null
            var nutritionalValues: List<NutritionalValueDto>? = null
            var ingredients: List<IngredientDto>? = null
            var nutriscore: String? = null
            var cappingGroups: List<CappingGroupViewDto>? = null
            // Nullable here only to detect absence; the property itself is non-null, and bit 28
            // tracks whether it was read.
            var tips: List<TipDto>? = null
            var nonAvailabilityReasons: ErrorProductAvailabilityStatusDto? = null
            var workingHoursRefs: List<String>? = null
            var nextAvailabilityDate: String? = null
            var externalTags: String? = null
            // Keys may arrive in any order. A repeated key is read again and overwrites the
            // earlier value, and a cleared mask bit stays cleared.
            while (hasNext()) {
                // Matches the next key against options without allocating a String in the common
                // case, returning its index or -1.
                when (selectName(options)) {
                    -1 -> {
                        // Unknown keys are dropped together with their whole value, nested objects
                        // included, so extra server fields do not break parsing.
                        skipName()
                        skipValue()
                    }
                    // ref has no default and no mask bit. A JSON null throws here, and a missing
                    // key throws later through missingProperty.
                    0 -> ref = stringAdapter.fromJson(this@run)
                        ?: throw Util.unexpectedNull(
                                "ref",
                                "ref",
                                this@run,
                            )
                    1 -> type = stringAdapter.fromJson(this@run)
                        ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                this@run,
                            )
                    2 -> {
                        // label is non-null with a default, so a JSON null is rejected while a
                        // missing key means the default is used.
                        label = stringAdapter.fromJson(this@run)
                            ?: throw Util.unexpectedNull(
                                "label",
                                "label",
                                this@run,
                            )
                        // The bit number equals the parameter's constructor index: label is
                        // parameter 2, so 0x00000004.inv() = 0xfffffffb clears bit 2.
                        mask0 = mask0 and 0x00000004.inv()
                    }
                    3 -> {
                        designation = stringAdapter.fromJson(this@run)
                            ?: throw Util.unexpectedNull(
                                "designation",
                                "designation",
                                this@run,
                            )
                        // designation is parameter 3, so bit 3 (0x8) is cleared.
                        mask0 = mask0 and 0x00000008.inv()
                    }
                    4 -> {
                        // No mask bit: if description is absent, null is passed explicitly to
                        // either constructor.
                        description = nullableStringAdapter.fromJson(this@run)
                    }
                    5 -> {
                        family = nullableStringAdapter.fromJson(this@run)
                    }
                    6 -> {
                        marketingGroup = nullableStringAdapter.fromJson(this@run)
                    }
                    7 -> {
                        pictures = nullableListOfMultimediaDtoAdapter.fromJson(this@run)
                    }
                    8 -> {
                        allergens = nullableListOfAllergenDtoAdapter.fromJson(this@run)
                    }
                    9 -> {
                        choices = nullableListOfChoiceDtoAdapter.fromJson(this@run)
                    }
                    10 -> {
                        // canAdd is required: a JSON null throws here, and absence throws when the
                        // object is built.
                        canAdd = booleanAdapter.fromJson(this@run)
                            ?: throw Util.unexpectedNull(
                                "canAdd",
                                "canAdd",
                                this@run,
                            )
                    }
                    11 -> {
                        price = doubleAdapter.fromJson(this@run)
                            ?: throw Util.unexpectedNull(
                                "price",
                                "price",
                                this@run,
                            )
                        // price is parameter 11, and 0x00000800 is bit 11.
                        mask0 = mask0 and 0x00000800.inv()
                    }
                    // delivery, like canAdd, is required and has no mask bit.
                    12 -> delivery = booleanAdapter.fromJson(this@run)
                        ?: throw Util.unexpectedNull(
                                "delivery",
                                "delivery",
                                this@run,
                            )
                    13 -> {
                        fatherProductRef = nullableStringAdapter.fromJson(this@run)
                    }
                    14 -> {
                        foodType = nullableStringAdapter.fromJson(this@run)
                    }
                    15 -> {
                        loyaltyMarketingGroup = nullableStringAdapter.fromJson(this@run)
                    }
                    // orderableToZero is required in the same way; a missing key fails in both
                    // constructor branches.
                    16 -> orderableToZero = booleanAdapter.fromJson(this@run)
                        ?: throw Util.unexpectedNull(
                                "orderableToZero",
                                "orderableToZero",
                                this@run,
                            )
                    17 -> {
                        // permanent, soda and cgi accept JSON null and carry no mask bit, so an
                        // absent key also yields null.
                        permanent = nullableBooleanAdapter.fromJson(this@run)
                    }
                    18 -> {
                        soda = nullableBooleanAdapter.fromJson(this@run)
                    }
                    19 -> {
                        cgi = nullableBooleanAdapter.fromJson(this@run)
                    }
                    20 -> {
                        // available is parameter 20; 0xffefffff is every bit except bit 20,
                        // written as a full constant instead of an inv() call.
                        available = booleanAdapter.fromJson(this@run) ?: throw Util.unexpectedNull(
                                "available",
                                "available",
                                this@run,
                            )
                        mask0 = mask0 and 0xffefffff.toInt()
                    }
                    21 -> {
                        // eligible is parameter 21; 0xffdfffff leaves only bit 21 cleared.
                        eligible = booleanAdapter.fromJson(this@run) ?: throw Util.unexpectedNull(
                                "eligible",
                                "eligible",
                                this@run,
                            )
                        mask0 = mask0 and 0xffdfffff.toInt()
                    }
                    // Parsed by the recursive ProductDto adapter. No mask bit, so an absent key
                    // and a JSON null both give null.
                    22 -> primaryProduct = nullableProductDtoAdapter.fromJson(this@run)
                    23 -> secondaryProduct = nullableProductDtoAdapter.fromJson(this@run)
                    24 -> {
                        nutritionalValues = nullableListOfNutritionalValueDtoAdapter.fromJson(this@run)
                    }
                    25 -> {
                        ingredients = nullableListOfIngredientDtoAdapter.fromJson(this@run)
                    }
                    26 -> {
                        // nutriscore is nullable but has a default. Reading even a JSON null
                        // clears bit 26, so an explicit null overrides the default instead of
                        // being replaced by it.
                        nutriscore = nullableStringAdapter.fromJson(this@run)
                        mask0 = mask0 and 0xfbffffff.toInt()
                    }
                    27 -> {
                        // Same rule for cappingGroups, parameter 27: an explicit null is kept
                        // rather than defaulted.
                        cappingGroups = nullableListOfCappingGroupViewDtoAdapter.fromJson(this@run)
                        mask0 = mask0 and 0xf7ffffff.toInt()
                    }
                    28 -> {
                        // tips itself must be non-null, so a JSON null throws; after a successful
                        // read, bit 28 is cleared.
                        tips = listOfTipDtoAdapter.fromJson(this@run) ?: throw Util.unexpectedNull(
                                "tips",
                                "tips",
                                this@run,
                            )
                        mask0 = mask0 and 0xefffffff.toInt()
                    }
                    29 -> {
                        // No mask bit: nonAvailabilityReasons stays null when the key is absent.
                        nonAvailabilityReasons = nullableErrorProductAvailabilityStatusDtoAdapter.fromJson(this@run)
                    }
                    30 -> {
                        workingHoursRefs = nullableListOfStringAdapter.fromJson(this@run)
                    }
                    31 -> {
                        nextAvailabilityDate = nullableStringAdapter.fromJson(this@run)
                    }
                    32 -> {
                        externalTags = nullableStringAdapter.fromJson(this@run)
                        // externalTags is parameter 32, which is bit 0 of the second mask (32 − 32
                        // = 0).
                        mask1 = mask1 and 0xfffffffe.toInt()
                    }
                }
            }
            // Consumes the closing brace so that the reader is positioned after this object for
            // any enclosing array or object.
            endObject()
            // The expected mask0 is all ones minus bits 2, 3, 11, 20, 21, 26, 27 and 28, which
            // equals 0xe3cff7f3. Example: a payload without "price" leaves bit 11 set, giving
            // 0xe3cffff3, so the else branch is taken.
            when {
                // Every parameter with a default value was present, so the primary constructor can be used
                mask0 == 0xe3cff7f3.toInt() && mask1 == 0xfffffffe.toInt() ->
                    ProductDto(
                        ref = ref ?: throw Util.missingProperty(
                                "ref", "ref",
                                this,
                            ),
                        type = type ?: throw Util.missingProperty(
                                "type", "type",
                                this,
                            ),
                        label = label as String,
                        designation = designation as String,
                        description,
                        family,
                        marketingGroup,
                        pictures,
                        allergens,
                        choices,
                        canAdd = canAdd ?: throw Util.missingProperty(
                                "canAdd",
                                "canAdd",
                                this,
                            ),
                        price = price,
                        delivery = delivery ?: throw Util.missingProperty(
                                "delivery",
                                "delivery",
                                this,
                            ),
                        fatherProductRef,
                        foodType,
                        loyaltyMarketingGroup,
                        orderableToZero = orderableToZero ?: throw Util.missingProperty(
                                "orderableToZero",
                                "orderableToZero",
                                this,
                            ),
                        permanent = permanent,
                        soda = soda,
                        cgi = cgi,
                        available = available,
                        eligible = eligible,
                        primaryProduct = primaryProduct,
                        secondaryProduct = secondaryProduct,
                        nutritionalValues = nutritionalValues,
                        ingredients = ingredients,
                        nutriscore = nutriscore,
                        cappingGroups = cappingGroups,
                        tips = tips as List<TipDto>,
                        nonAvailabilityReasons = nonAvailabilityReasons,
                        workingHoursRefs = workingHoursRefs,
                        nextAvailabilityDate = nextAvailabilityDate,
                        externalTags = externalTags,
                    )
                else -> {
                    // Parameter types must match the default-argument constructor exactly: the 33
                    // properties with primitives where the property is non-null, then two Int
                    // masks and the marker type. Any change to ProductDto's parameters requires
                    // changing this list.
                    val localConstructor: Constructor<ProductDto> = constructorRef
                        ?: ProductDto::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            Boolean::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType,
                            ProductDto::class.java,
                            ProductDto::class.java,
                            List::class.java,
                            List::class.java,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            ErrorProductAvailabilityStatusDto::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
                    // Arguments go in constructor order. Placeholders such as 0.0 or null are
                    // passed for absent defaulted properties, and the set bits in mask0 and mask1
                    // make the constructor substitute the defaults. The final null fills the
                    // marker parameter.
                    localConstructor.newInstance(
                        ref ?: throw Util.missingProperty("ref", "ref", this),
                        type ?: throw Util.missingProperty("type", "type", this),
                        label,
                        designation,
                        description,
                        family,
                        marketingGroup,
                        pictures,
                        allergens,
                        choices,
                        canAdd ?: throw Util.missingProperty("canAdd", "canAdd", this),
                        price,
                        delivery ?: throw Util.missingProperty("delivery", "delivery", this),
                        fatherProductRef,
                        foodType,
                        loyaltyMarketingGroup,
                        orderableToZero ?: throw Util.missingProperty("orderableToZero", "orderableToZero", this),
                        permanent,
                        soda,
                        cgi,
                        available,
                        eligible,
                        primaryProduct,
                        secondaryProduct,
                        nutritionalValues,
                        ingredients,
                        nutriscore,
                        cappingGroups,
                        tips,
                        nonAvailabilityReasons,
                        workingHoursRefs,
                        nextAvailabilityDate,
                        externalTags,
                        mask0,
                        mask1,
                        null,
                    )
                }
            }
        }

    /**
     * Writes one JSON object containing every property. Nested products and lists go through their
     * own adapters, so output depth follows the data.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ProductDto?,
    ) = when {
        // Only a non-null value is accepted; callers that may pass null need the adapter wrapped
        // with nullSafe().
        value_ == null -> throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        else -> writer.run {
            // Key order here is fixed and independent of the order in which fromJson accepts keys.
            beginObject()
            // Each name call must be followed by exactly one value write, or the writer throws on
            // the next name or on endObject.
            name("ref")
            stringAdapter.toJson(
                this,
                value_.ref,
            )
            name("type")
            stringAdapter.toJson(
                this,
                value_.type,
            )
            name("label")
            stringAdapter.toJson(
                this,
                value_.label,
            )
            name("designation")
            stringAdapter.toJson(
                this,
                value_.designation,
            )
            // Nullable properties go through nullable adapters. Whether a null is emitted as a
            // JSON null or dropped depends on the writer's serializeNulls setting.
            name("description")
            nullableStringAdapter.toJson(
                this,
                value_.description,
            )
            name("family")
            nullableStringAdapter.toJson(
                this,
                value_.family,
            )
            name("marketingGroup")
            nullableStringAdapter.toJson(
                this,
                value_.marketingGroup,
            )
            name("pictures")
            nullableListOfMultimediaDtoAdapter.toJson(
                this,
                value_.pictures,
            )
            name("allergens")
            nullableListOfAllergenDtoAdapter.toJson(
                this,
                value_.allergens,
            )
            name("choices")
            nullableListOfChoiceDtoAdapter.toJson(
                this,
                value_.choices,
            )
            name("canAdd")
            booleanAdapter.toJson(
                this,
                value_.canAdd,
            )
            // price is written as a JSON number through the primitive double adapter.
            name("price")
            doubleAdapter.toJson(
                this,
                value_.price,
            )
            name("delivery")
            booleanAdapter.toJson(
                this,
                value_.delivery,
            )
            name("fatherProductRef")
            nullableStringAdapter.toJson(
                this,
                value_.fatherProductRef,
            )
            name("foodType")
            nullableStringAdapter.toJson(
                this,
                value_.foodType,
            )
            name("loyaltyMarketingGroup")
            nullableStringAdapter.toJson(
                this,
                value_.loyaltyMarketingGroup,
            )
            name("orderableToZero")
            booleanAdapter.toJson(
                this,
                value_.orderableToZero,
            )
            // Boxed adapter, so permanent, soda and cgi may be written as null.
            name("permanent")
            nullableBooleanAdapter.toJson(
                this,
                value_.permanent,
            )
            name("soda")
            nullableBooleanAdapter.toJson(
                this,
                value_.soda,
            )
            name("cgi")
            nullableBooleanAdapter.toJson(
                this,
                value_.cgi,
            )
            name("available")
            booleanAdapter.toJson(
                this,
                value_.available,
            )
            name("eligible")
            booleanAdapter.toJson(
                this,
                value_.eligible,
            )
            // Recursion: a nested product writes its own full object, including its own nested
            // products.
            name("primaryProduct")
            nullableProductDtoAdapter.toJson(
                this,
                value_.primaryProduct,
            )
            name("secondaryProduct")
            nullableProductDtoAdapter.toJson(
                this,
                value_.secondaryProduct,
            )
            name("nutritionalValues")
            nullableListOfNutritionalValueDtoAdapter.toJson(
                this,
                value_.nutritionalValues,
            )
            name("ingredients")
            nullableListOfIngredientDtoAdapter.toJson(
                this,
                value_.ingredients,
            )
            name("nutriscore")
            nullableStringAdapter.toJson(
                this,
                value_.nutriscore,
            )
            name("cappingGroups")
            nullableListOfCappingGroupViewDtoAdapter.toJson(
                this,
                value_.cappingGroups,
            )
            // tips is never null here, so it is always written as a JSON array, possibly empty.
            name("tips")
            listOfTipDtoAdapter.toJson(
                this,
                value_.tips,
            )
            name("nonAvailabilityReasons")
            nullableErrorProductAvailabilityStatusDtoAdapter.toJson(
                this,
                value_.nonAvailabilityReasons,
            )
            name("workingHoursRefs")
            nullableListOfStringAdapter.toJson(
                this,
                value_.workingHoursRefs,
            )
            name("nextAvailabilityDate")
            nullableStringAdapter.toJson(
                this,
                value_.nextAvailabilityDate,
            )
            name("externalTags")
            nullableStringAdapter.toJson(
                this,
                value_.externalTags,
            )
            // Closes the object opened by beginObject, leaving the writer ready for the next value
            // in an enclosing structure.
            endObject()
        }
    }
}
