package fr.rallelix.mcdplus.data.dto.product

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.ChoiceDto
import fr.rallelix.mcdplus.data.dto.MultimediaDto
import kotlinx.serialization.Serializable
import tip.TipDto

/**
 * Under default Json settings, fields with defaults may be absent and take those values (a missing
 * foodType becomes NON_FOOD), while nullable fields without defaults still need their key, even if
 * null.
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
