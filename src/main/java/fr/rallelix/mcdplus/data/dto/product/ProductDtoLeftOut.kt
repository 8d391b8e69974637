// Left out of the build (build/left-out.txt): the first commit's lines that the built ProductDto.kt no longer holds
// (44 lines), moved here unchanged, in the declarations they stood in. Why: the lines of the first commit's piece
// ProductDto.2.kt that ProductDto.kt does not hold; kinds, members and lines of ProductDto.kt dropped or edited so
// that it compiles: they name classes, kinds or library copies that the build does not hold under those names. The
// commits that changed the file give the proof for each: c6fe0978, b4c406ec, 960aaef6, 60345975, 0d6023b3,
// a9f6af64.
// From the first commit's ProductDto.2.kt:
package fr.rallelix.mcdplus.data.dto.product
import fr.rallelix.mcdplus.data.dto.ChoiceDto
import logging.Logger3
import app.coroutine.FlagValues
fun ProductDto.externalTagsToList(): List<ExternalTag> =
    externalTags.splitExternalTags().mapNotNull { FlagValues.parseEnumValue(it) }
fun ProductDto.toProductDetailDomain(
) =
    ProductDetail(
        imageUrl = (
            )?.fullMediaUrl(),
        isAvailable = available && eligible,
        isEligible = eligible,
        isPromo = type.lowercase(Locale.FRENCH) == "menu",
        isMultiComposite = isMultiComposite,
        isDrink = cgi?.not() ?: (soda != true),
        description = description,
        allergens = allergens?.filter {
        }?.map {
            Allergen(
                id = it.ref,
                label = mapOf(
                ),
            )
        } ?: listOf(),
        isNested = isNested,
        status = this.nonAvailabilityReasons.toDomain(),
        nextAvailabilityDate = this.nextAvailabilityDate?.let {
            try {
            } catch (t: Throwable) {
                Logger3.logger.error(t, "Impossible to parse nextAvailabilityDate $t for $ref")
            }
        },
        hideList = emptyList(),
    )
fun ProductDto.toProductDomain(
): fr.rallelix.mcdplus.domain.model.CatalogProduct {
    return CatalogProduct(
        imageUrl = this.pictures?.firstFullMediaUrlWithPictureType(pictureType)
            ?: this.pictures?.firstFullMediaUrl(),
        isPromo = this.type.lowercase() == "menu",
        originalPrice = this.price / PRICE_DIVIDER,
        isAvailable = this.available,
        isEligible = this.eligible,
        isMultiComposite = false,
        status = this.nonAvailabilityReasons.toDomain(),
        nextAvailabilityDate = this.nextAvailabilityDate?.let {
            try {
            } catch (t: Throwable) {
                Logger3.logger.warn(t, "Impossible to parse nextAvailabilityDate $t for product : ${this.ref}")
            }
        },
    )
}
fun CartTipsProductDto.toDomain() =
    CartTipsProduct(
        product = this.product.toDomain("mobile", false),
    )
private fun calculateSecondaryPriceOldMcFlurry(dto: ProductDto, isMultiPack: Boolean) =
    if (!isMultiPack) {
    } else {
        Logger3.logger.debug("${dto.label} : $surPrice - $primPrice =  $surPrice2")
    }
fun checkForAddWNoThanks(
) = if (!isMultiPack) {
} else {
    Logger3.logger.debug("Multicomposite with alone products too")
}
private fun toNormal(
): List<ChoiceDto> {
    val listWPrimaryOrFinished = multiCompositeProducts
        .filter { it.primaryProduct != null || it.baseProduct.type == ProductType.FINISHED.value }
    val tmpListPrimary = listWPrimaryOrFinished.map {
        if (it.baseProduct.type == ProductType.FINISHED.value) {
        } else {
            it.primaryProduct
        }
    }.filterNotNull().distinctBy { it.ref }
    val tmpListSecondary = multiCompositeProducts
        .filter {
            it.secondaryProduct != null
        }.mapNotNull { it.secondaryProduct }
    val nouChoice = ChoiceDto(
        id = ProductRole.PRIMARY_PRODUCT.toRef(parent.ref),
        min = parent.minIteration,
        max = parent.maxIteration,
        offeredProduct = parent.offered,
    )
    val nouChoice2 = ChoiceDto(
        id = ProductRole.SECONDARY_PRODUCT.toRef(parent.ref),
        min = parent.minIteration,
        max = parent.maxIteration,
        offeredProduct = parent.offered,
    )
}
fun ProductDto.fromNormalOrMultiComposite(pictureType: String = "mobile"): MultiCompo {
    val multiCompositeProduct = multiCompoChoices.map { choice ->
        choice.products.map { product ->
            MultiCompositeProduct(
                primaryProduct =
                secondaryProduct =
            )
        }
    }.flatten()
}
// From the first commit's ProductDto.kt:
import tip.TipDto
