/*
 * Defines the serializable product payload and turns it into domain models. ProductDetail is built
 * by toProductDetailDomain, and the lighter CatalogProduct by toProductDomain. Both divide the
 * price by PRICE_DIVIDER, pick a picture by type, and parse the next availability date in the
 * Paris zone. fromNormalOrMultiComposite is the entry point for products whose choices hold
 * multi-composite items. It flattens those items into MultiCompositeProduct entries and uses
 * toNormal to rewrite them as one primary and one secondary choice. It then rebuilds a ProductDto
 * without primary or secondary products and maps it with isMultiComposite set to true.
 */
package fr.rallelix.mcdplus.data.dto.product

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.ChoiceDto
import fr.rallelix.mcdplus.data.dto.MultimediaDto
import kotlinx.serialization.Serializable
import fr.rallelix.mcdplus.data.tip.TipDto
import app.product.CappingGroup
import app.product.ExternalTag
import app.product.NutritionalValue
import fr.rallelix.mcdplus.data.dto.firstFullMediaUrl
import fr.rallelix.mcdplus.data.dto.firstFullMediaUrlWithPictureType
import fr.rallelix.mcdplus.data.dto.fullMediaUrl
import fr.rallelix.mcdplus.data.dto.toDomain
import fr.rallelix.mcdplus.domain.model.CartTipsProduct
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import fr.rallelix.mcdplus.domain.model.Nutriscore
import fr.rallelix.mcdplus.domain.product.Allergen
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.LabelLanguage
import fr.rallelix.mcdplus.domain.product.ProductDetail
import fr.rallelix.mcdplus.domain.product.ProductType
import logging.Logger
import app.lookup.ProductRole
import app.register.ParisTimeZone
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Locale

/**
 * Properties with default values may be missing from the serialized input, so label, price,
 * available, eligible, tips, nutriscore, cappingGroups, externalTags and foodType fall back to the
 * values given here. primaryProduct and secondaryProduct nest the same type, which is how
 * multi-composite items carry their two parts.
 */
@Keep
@Serializable
data class ProductDto(
    val ref: String,
    val type: String,
    val label: String = "",
    val description: String?,
    val pictures: List<MultimediaDto>?,
    val allergens: List<AllergenDto>?,
    val choices: List<ChoiceDto>?,
    val price: Double = 0.0,
    val soda: Boolean?,
    val cgi: Boolean?,
    val available: Boolean = true,
    val eligible: Boolean = true,
    val primaryProduct: ProductDto?,
    val secondaryProduct: ProductDto?,
    val nutritionalValues: List<NutritionalValueDto>?,
    val ingredients: List<IngredientDto>?,
    val nutriscore: String? = null,
    val cappingGroups: List<CappingGroupViewDto>? = null,
    val tips: List<TipDto> = emptyList(),
    val nonAvailabilityReasons: ErrorProductAvailabilityStatusDto?,
    val workingHoursRefs: List<String>?,
    val nextAvailabilityDate: String?,
    val externalTags: String? = null,
    val foodType: ProductFoodType? = ProductFoodType.NON_FOOD
)

/**
 * Compared exactly against a product's type string, so a type differing only in case is not
 * treated as multi-composite.
 */
const val MULTI_COMPOSITE_TYPE = "multi-composite"
/**
 * The raw price is divided by this on mapping, so a payload price of 550 becomes 5.5.
 */
private const val PRICE_DIVIDER = 100

/**
 * Splits the raw tag string on semicolons and drops every piece for which ExternalTag.fromValue
 * returns null.
 */
fun ProductDto.externalTagsToList(): List<ExternalTag> =
    externalTags.splitExternalTags().mapNotNull { ExternalTag.fromValue(it) }

/**
 * Picture lookup first takes the first picture whose types contain pictureType, then falls back to
 * the first picture of any type, else null.
 */
fun ProductDto.toProductDetailDomain(
    pictureType: String = "mobile",
    isMultiComposite: Boolean = false,
    isNested: Boolean = false,
    offered: Boolean? = null,
) =
    ProductDetail(
        ref = ref,
        pictureUrl = (
            pictures?.firstOrNull { it.types?.contains(pictureType) == true }
                ?: pictures?.firstOrNull()
            )?.fullMediaUrl(),
        available = available && eligible,
        eligible = eligible,
        title = label,
        isMenu = type.lowercase(Locale.FRENCH) == "menu",
        price = price / PRICE_DIVIDER,
        choices = choices?.map { it.toDomain(pictureType) } ?: listOf(),
        type = ProductType.entries.firstOrNull { it.value == type } ?: ProductType.NONE,
        multiComposite = isMultiComposite,
        healthy = cgi?.not() ?: (soda != true),
        description = description,
        allergens = allergens?.filter {
            // Only present allergens and trace-only allergens are kept; every other status is
            // dropped from the detail.
            it.status in listOf(AllergenStatusDto.PRESENT, AllergenStatusDto.ONLY_TRACES)
        }?.map {
            // Nature labels are joined per language and appended in parentheses. Labels "Gluten"
            // and "blé, orge" give "Gluten (blé, orge)", and with no natures the result stays
            // "Gluten".
            val labelFr = it.allergenNatures.joinToString(
                ", ",
            ) { nature -> nature.labelFr }
            val labelEn = it.allergenNatures.joinToString(
                ", ",
            ) { nature -> nature.labelEn }
            Allergen(
                ref = it.ref,
                labels = mapOf(
                    Pair(
                        LabelLanguage.FR, it.labelFr + if (labelFr.isBlank()) "" else " ($labelFr)"
                    ),
                    Pair(
                        LabelLanguage.EN,
                        it.labelEn + if (labelEn.isBlank()) "" else " ($labelEn)",
                    ),
                ),
            )
        } ?: listOf(),
        nutritionalValues = nutritionalValues?.map {
            // Values are converted to Float here; percent stays null when absent.
            NutritionalValue(
                it.ref,
                it.label,
                it.unit,
                it.value.toFloat(),
                it.value100g.toFloat(),
                it.percent?.toFloat(),
            )
        } ?: listOf(),
        ingredients = ingredients?.map {
            // Ingredient mapping is positional, so the order of constructor arguments must match
            // Ingredient's parameters.
            Ingredient(it.ref, it.label, it.customizable, it.order)
        } ?: listOf(),
        isOffered = offered,
        nutriscore = Nutriscore.valueOf(nutriscore),
        nonAvailabilityReasons = this.nonAvailabilityReasons.toDomain(),
        workingHoursRefs = this.workingHoursRefs ?: emptyList(),
        nextAvailabilityDate = this.nextAvailabilityDate?.let {
            // Any failure is caught, including a parse error or a null instant reaching ofInstant,
            // and turned into a null date, so a bad date never aborts the mapping.
            try {
                // The parsed instant is placed in the Paris zone regardless of the offset carried
                // in the string.
                ZonedDateTime.ofInstant(
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
                        Locale.FRENCH,
                    ).parse(it)?.toInstant(),
                    ParisTimeZone.zone,
                )
            } catch (t: Throwable) {
                // Logged as an error here, while the catalog mapping below logs the same failure
                // as a warning.
                Logger.e(t, "Impossible to parse nextAvailabilityDate $t for $ref")
                null
            }
        },
        excludedIngredients = emptyList(),
        externalTags = externalTagsToList(),
        cappingGroups = this.cappingGroups?.map { CappingGroup(it.id, it.maxLimitValue) },
        isFood = this.foodType == ProductFoodType.FOOD,
    )

/**
 * Unlike the detail mapping, availability is not combined with eligibility, and workingHoursRefs
 * may stay null. The description is only passed through when isWithDescription is true.
 */
fun ProductDto.toProductDomain(
    pictureType: String = "mobile",
    isWithDescription: Boolean = false,
): fr.rallelix.mcdplus.domain.model.CatalogProduct {
    // Picture choice follows the same rule as the detail: try the requested picture type first,
    // then any picture.
    return CatalogProduct(
        id = this.ref,
        pictureUrl = firstFullMediaUrlWithPictureType(this.pictures, pictureType)
            ?: firstFullMediaUrl(this.pictures),
        isMenu = this.type.lowercase() == "menu",
        price = this.price / PRICE_DIVIDER,
        title = this.label,
        tips = this.tips.map { it.toDomain() },
        available = this.available,
        eligible = this.eligible,
        description = if (isWithDescription) this.description else null,
        nonAvailabilityReasons = this.nonAvailabilityReasons.toDomain(),
        workingHoursRefs = this.workingHoursRefs,
        nextAvailabilityDate = this.nextAvailabilityDate?.let {
            // Same parsing and fallback to null as in toProductDetailDomain.
            try {
                ZonedDateTime.ofInstant(
                    SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
                        Locale.FRENCH,
                    ).parse(it)?.toInstant(),
                    ParisTimeZone.zone,
                )
            } catch (t: Throwable) {
                // The failure is logged with the product ref and the mapping continues.
                Logger.w(t, "Impossible to parse nextAvailabilityDate $t for product : ${this.ref}")
                null
            }
        },
        nutriscore = Nutriscore.valueOf(this.nutriscore),
        externalTags = externalTagsToList(),
        cappingGroups = this.cappingGroups?.map { CappingGroup(it.id, it.maxLimitValue) },
    )
}

/**
 * Delegates to toProductDomain unchanged; it keeps the same defaults.
 */
fun ProductDto.toDomain(
    pictureType: String = "mobile",
    isWithDescription: Boolean = false,
): CatalogProduct = toProductDomain(pictureType, isWithDescription)

/**
 * The nested product is always mapped with the mobile picture type and without description.
 */
fun CartTipsProductDto.toDomain() =
    CartTipsProduct(
        text = this.text,
        catalogProduct = this.product.toDomain("mobile", false),
    )

/**
 * Receiver may be null; null and any status other than the two listed map to null.
 */
fun ErrorProductAvailabilityStatusDto?.toDomain(): ErrorProductAvailabilityStatus? =
    when (this) {
        ErrorProductAvailabilityStatusDto.WORKING_HOURS -> ErrorProductAvailabilityStatus.WORKING_HOURS
        ErrorProductAvailabilityStatusDto.OUTAGE -> ErrorProductAvailabilityStatus.OUTAGE
        else -> null
    }

// old mcFlurry algo
private fun calculatePrimaryPriceOldMcFlurry(dto: ProductDto, isMultiPack: Boolean) =
    if (!isMultiPack) {
        // Without a multipack the primary part costs the whole product price.
        dto.price
    } else {
        // With a multipack the primary part takes its own price, or the product price when there
        // is no primary product.
        dto.primaryProduct?.price ?: dto.price
    }

private fun calculateSecondaryPriceOldMcFlurry(dto: ProductDto, isMultiPack: Boolean) =
    if (!isMultiPack) {
        0.0
    } else {
        // The secondary part gets the surcharge over the primary. Product 450 with primary 300
        // gives 150, and with primary 500 it gives −50, which is clamped to 0.
        val primPrice = dto.primaryProduct?.price ?: 0.0
        val surPrice = dto.price
        val surPrice2 = surPrice - primPrice
        Logger.d("${dto.label} : $surPrice - $primPrice =  $surPrice2")
        maxOf(surPrice2, 0.0)
    }

/**
 * A missing component counts as unavailable, so the result is true only when both the product and
 * its component are available.
 */
fun checkCompoAvailable(
    productDto: ProductDto,
    compo: ProductDto?,
) = productDto.available && (compo?.available ?: false)

/**
 * For multipacks a "no thanks" entry is appended last, so the secondary part can be declined.
 */
fun checkForAddWNoThanks(
    isMultiPack: Boolean,
    productsTwo: List<ProductDto>,
) = if (!isMultiPack) {
    productsTwo
} else {
    Logger.d("Multicomposite with alone products too")
    (productsTwo + listOf(noThanksProduct())).toList()
}

/**
 * Synthetic zero-price, always-available product; eligible keeps its default of true.
 */
fun noThanksProduct() =
    ProductDto(
        ref = "_1",
        type = ProductType.NONE.value,
        label = "NON MERCI",
        description = null,
        pictures = listOf(),
        allergens = null,
        choices = null,
        price = 0.0,
        soda = false,
        cgi = false,
        available = true,
        primaryProduct = null,
        secondaryProduct = null,
        nutritionalValues = null,
        ingredients = null,
        nutriscore = null,
        nonAvailabilityReasons = null,
        workingHoursRefs = null,
        nextAvailabilityDate = null,
    )

/**
 * Turns one multi-composite choice into two choices that share its quantity, iteration bounds,
 * offered and cost flags. Their refs come from ProductRole applied to the parent ref.
 */
private fun toNormal(
    parent: ChoiceDto,
    multiCompositeProducts: List<MultiCompositeProduct>,
    isMultiPack: Boolean,
): List<ChoiceDto> {
    // Returned list always has exactly two entries, primary first then secondary.
    val choices = mutableListOf<ChoiceDto>()
    // sortedWith is stable and compares b against a, so available items come first and otherwise
    // keep their order. Entries without a first product are dropped unless their base is a
    // finished product.
    val listWPrimaryOrFinished = multiCompositeProducts
        .sortedWith { a, b ->
            b.baseProduct.available.compareTo(a.baseProduct.available) // Sort with available first
        }
        .filter { it.firstProduct != null || it.baseProduct.type == ProductType.FINISHED.value }
    // Finished products stand as their own primary. distinctBy keeps the first occurrence of each
    // ref, which after the sort favours the available copy.
    val tmpListPrimary = listWPrimaryOrFinished.map {
        if (it.baseProduct.type == ProductType.FINISHED.value) {
            it.baseProduct
        } else {
            it.firstProduct
        }
    }.filterNotNull().distinctBy { it.ref }

    // Secondary products are taken in original order, without the availability sort, and
    // deduplicated by ref.
    val tmpListSecondary = multiCompositeProducts
        .filter {
            it.secondProduct != null
        }.mapNotNull { it.secondProduct }
        .distinctBy { it.ref }

    // Primary choice reuses the parent label.
    val nouChoice = ChoiceDto(
        ref = ProductRole.PRIMARY_PRODUCT.buildRef(parent.ref),
        label = parent.label,
        label2 = null,
        qty = parent.qty,
        minIteration = parent.minIteration,
        maxIteration = parent.maxIteration,
        offered = parent.offered,
        costInclusive = parent.costInclusive,
        products = tmpListPrimary,
    )
    // Secondary choice uses the parent's second label, or an empty string when it has none.
    val nouChoice2 = ChoiceDto(
        ref = ProductRole.SECONDARY_PRODUCT.buildRef(parent.ref),
        label = parent.label2 ?: "",
        label2 = null,
        qty = parent.qty,
        minIteration = parent.minIteration,
        maxIteration = parent.maxIteration,
        offered = parent.offered,
        costInclusive = parent.costInclusive,
        products = checkForAddWNoThanks(isMultiPack, tmpListSecondary),
    )
    // Order matters: callers receive the primary choice before the secondary.
    choices.add(nouChoice)
    choices.add(nouChoice2)
    return choices
}

/**
 * Three outcomes. Without multi-composite choices, a plain product maps directly. A
 * multi-composite product maps with itself as its only composite entry. Otherwise its
 * multi-composite choices are rewritten into primary and secondary choices.
 */
fun ProductDto.fromNormalOrMultiComposite(pictureType: String = "mobile"): MultiCompo {
    // Part 1. Check parent products
    // Choice of MultiCompo
    val multiCompoChoices = this.choices?.filter { choice ->
        choice.products.firstOrNull { product ->
            product.type == MULTI_COMPOSITE_TYPE
        } != null
    } ?: listOf()

    // Case not MultiComposite at all
    if (multiCompoChoices.isEmpty().and(this.type != MULTI_COMPOSITE_TYPE)) {
        // No multi-composite content: plain detail, and the MultiCompo defaults apply for the
        // other arguments.
        return MultiCompo(
            this.toProductDetailDomain(pictureType),
        )
    }

    // Case MultiComposite propre
    if (multiCompoChoices.isEmpty() && this.type == MULTI_COMPOSITE_TYPE) {
        // The product itself is the composite, its own primary and secondary products form the
        // single entry, and the multi-composite flag is true.
        return MultiCompo(
            this.toProductDetailDomain(pictureType),
            listOf(
                MultiCompositeProduct(
                    this,
                    this.primaryProduct,
                    this.secondaryProduct,
                ),
            ),
            true,
        )
    }

    // Multipack exist ?
    val isMultipack = this.choices?.firstOrNull { choice ->
        (
            choice.products.firstOrNull { product -> product.type == MULTI_COMPOSITE_TYPE } != null
        ) &&
            (
                choice.products.firstOrNull { product -> product.type == ProductType.FINISHED.value } !=
                    null
            )
    } != null

    // Other products that are not multicompo
    val otherChoices = this.choices?.filter { choice ->
        choice.products.firstOrNull { product ->
            product.type == MULTI_COMPOSITE_TYPE
        } == null
    }

    // Part 2. Transform all in normal choices
    val multiCompositeProduct = multiCompoChoices.map { choice ->

        choice.products.map { product ->
            val surAvailable = checkCompoAvailable(product, product.primaryProduct)
            // The primary copy's availability requires both the composite and its primary to be
            // available. Prices follow the multipack rules above.
            MultiCompositeProduct(
                product,
                firstProduct =
                product.primaryProduct?.copy(
                    price = calculatePrimaryPriceOldMcFlurry(product, isMultipack),
                    available = surAvailable,
                ),
                secondProduct =
                product.secondaryProduct?.copy(
                    price = calculateSecondaryPriceOldMcFlurry(product, isMultipack),
                ),
            )
        }
    }.flatten()

    // Part 3. Create two choices from Multipack
    val multiChoice2 = multiCompoChoices.first()
    // first() cannot throw here because both empty cases returned earlier. Its labels and bounds
    // head the two rebuilt choices, while their products come from every multi-composite choice.
    // Non-multi-composite choices follow after them.
    val choices = (
        toNormal(multiChoice2, multiCompositeProduct, isMultipack) +
            (otherChoices ?: listOf())
        ).toMutableList()

    // Part 4. Return
    // Rebuilt with the normal choices, without primary and secondary products
    return MultiCompo(
        ProductDto(
            ref = this.ref,
            type = this.type,
            label = this.label,
            description = this.description,
            pictures = this.pictures,
            allergens = this.allergens,
            choices = choices,
            price = this.price,
            soda = this.soda,
            cgi = this.cgi,
            available = this.available,
            eligible = this.eligible,
            primaryProduct = null,
            secondaryProduct = null,
            nutritionalValues = this.nutritionalValues,
            ingredients = this.ingredients,
            nutriscore = this.nutriscore,
            cappingGroups = this.cappingGroups,
            nonAvailabilityReasons = this.nonAvailabilityReasons,
            workingHoursRefs = this.workingHoursRefs,
            nextAvailabilityDate = this.nextAvailabilityDate,
            externalTags = this.externalTags,
            foodType = this.foodType,
        ).toProductDetailDomain(pictureType, isMultiComposite = true),
        multiCompositeProduct,
        true,
    )
}

/**
 * Null gives an empty list, and "a;b" gives ["a", "b"]. No trimming is done, so spaces around
 * separators stay in the pieces.
 */
fun String?.splitExternalTags() =
    this?.let {
        // An empty string yields a single empty piece rather than an empty list.
        it.split(";").toList()
    } ?: emptyList()
