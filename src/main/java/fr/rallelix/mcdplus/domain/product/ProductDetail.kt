package fr.rallelix.mcdplus.domain.product

import android.os.Parcelable
import androidx.annotation.Keep
import app.product.CappingGroup
import app.product.ExternalTag
import app.product.NutritionalValue
import serializers.ZonedDateTimeSerializer
import fr.rallelix.mcdplus.domain.model.Choice
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import fr.rallelix.mcdplus.domain.model.Nutriscore
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When decoding, fields with defaults may be absent from the input, while the rest are required.
 * ZonedDateTime needs its own serializer because kotlinx.serialization has none built in.
 */
@Serializable
@Keep
@Parcelize
data class ProductDetail(
    val ref: String,
    val pictureUrl: String?,
    val available: Boolean = false,
    val eligible: Boolean = false,
    val title: String,
    val isMenu: Boolean,
    val price: Double = 0.0,
    val choices: List<Choice>,
    val type: ProductType,
    val multiComposite: Boolean = false,
    val healthy: Boolean = false,
    val description: String?,
    val allergens: List<Allergen>,
    val nutritionalValues: List<NutritionalValue>,
    val ingredients: List<Ingredient>,
    val isOffered: Boolean? = null,
    val nutriscore: Nutriscore? = null,
    val nonAvailabilityReasons: ErrorProductAvailabilityStatus? = null,
    val workingHoursRefs: List<String> = listOf(),
    @Serializable(with = ZonedDateTimeSerializer::class)
    val nextAvailabilityDate: ZonedDateTime? = null,
    val excludedIngredients: List<Ingredient>,
    val externalTags: List<ExternalTag> = listOf(),
    val cappingGroups: List<CappingGroup>? = null,
    val isFood: Boolean = true
) : Parcelable {

    /**
     * Check if the product is configured with the tag "price display for menu"
     */
    fun hasTagPriceDisplayForMenu(): Boolean {
        // With the default empty externalTags, this returns false.
        return externalTags.contains(ExternalTag.PRICE_DISPLAY_FOR_MENU)
    }

    /**
     * Check if the product is a Menu configured without Steps
     */
    fun isAMenuWithoutSteps(): Boolean {
        return externalTags.contains(ExternalTag.NO_STEPS_MENU)
    }

    /**
     * Check if the given choice is an up charge on product;
     * Choice is an up charge if it isn't the first choice of the product
     * @param choice: Choice
     * @return Boolean, true if the choice is an up charge
     */
    fun isChoiceAnUpCharge(
        choice: Choice
    ): Boolean {
        val bestSeller = choices.getOrNull(0)
        // Choices are matched by ref alone, so any choice sharing the first choice's ref is not an
        // up charge. With an empty choices list, bestSeller is null and the result is true unless
        // choice.ref is also null.
        return bestSeller?.ref != choice.ref
    }
}
