package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import com.md.mcdonalds.gomcdo.R
import app.animation.birthday.BirthdaySummary
import app.theme.SizeTokens
import app.coroutines4.TextComposable
import app.ui3.AnimationSlotContent
import app.ui3.DimenSpacer
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteDalroTix
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.CompleteWorkshopBooking
import fr.rallelix.mcdplus.domain.model.Choice
import fr.rallelix.mcdplus.domain.product.ProductDetail
import fr.rallelix.mcdplus.domain.product.ProductType

@Composable
fun renderAnimationSlot(
    animationType: AnimationType,
    slot: AnimationSlot,
    title: String,
    childrenCount: Int,
) {
    Row(Modifier.fillMaxWidth()) {
        AnimationSlotWorkshopWithBackground(animationType, Modifier.size(SizeTokens.animationIcon))
        DimenSpacer(R.dimen.normal)

        Column {
            Text(
                text = title,
                style = MaterialTheme.typography.subtitle1
            )
            DimenSpacer(R.dimen.thin)
            AnimationSlotTime(slot)
            DimenSpacer(R.dimen.thin)
            renderChildrenCount(count = childrenCount)
        }
    }
}

@Composable
fun CompleteAnimationBooking.renderBookingSummary() {
    // Booking types other than birthday and workshop render nothing.
    when (this) {
        is CompleteDalroTix -> BirthdaySummary(
            slot = slot,
            childName = childInfo.firstname,
            guestsCount = birthdayInfo.guestChildrenNumber
        )

        is CompleteWorkshopBooking -> AnimationSlotContent(
            animationType = animationType,
            slot = slot,
            childrenCount = childrenNumber
        )

        else -> {}
    }
}

@Composable
fun renderChildrenCount(count: Int) {
    // The count is passed twice: once to pick the plural form and once to fill the placeholder.
    TextComposable(
        text = pluralStringResource(R.plurals.children_number, count, count),
        style = MaterialTheme.typography.body2,
        color = colorResource(R.color.textGray),
        icon = R.drawable.animation_children_number,
    )
}

/**
 * Moves the menu price onto every product of the first choice and zeroes the menu price. For
 * example, a menu at 8.5 gives each first-choice product 8.5 and the menu 0.0. Returns this
 * unchanged without tag price display or with no choices.
 */
fun ProductDetail.applyTagPriceToFirstChoice(): ProductDetail {
    if (!hasTagPriceDisplayForMenu()) return this

    // The first choice also stops being required.
    val firstChoice: Choice = choices.firstOrNull()?.copy(isRequired = false) ?: return this
    val updatedChoice = firstChoice.copy(
        products = firstChoice.products.map { product ->
            product.copy(price = price)
        }
    )
    val updatedChoices = choices
        .toMutableList().apply {
            // Replacing index 0 in place keeps the order of the other choices.
            removeAt(0)
            add(0, updatedChoice)
        }

    return copy(
        price = 0.0,
        choices = updatedChoices
    )
}

/**
 * Keeps only available products in every choice, recursively.
 */
fun ProductDetail.filterAvailableProducts(): ProductDetail {
    // Unavailable products are dropped together with their nested choices. A choice whose products
    // are all unavailable stays, with an empty list.
    return this.copy(
        choices = choices.map { choice ->
            choice.copy(products = choice.products.filter { product ->
                product.available
            }.map { product -> product.filterAvailableProducts() })
        }
    )
}

fun ProductDetail.hasNutritionDetails(): Boolean {
    // Only non-menu food qualifies. A non-FINISHED type always does, and a FINISHED one needs
    // nutritional values, allergens or ingredients.
    return !isMenu && isFood && (type != ProductType.FINISHED || nutritionalValues.isNotEmpty() || allergens.isNotEmpty() || ingredients.isNotEmpty())
}
