/*
 * Renders a cart product in Compose. It shows the product title, then either a list of its choices
 * or, when no choice has a type other than NONE, the product's own excluded ingredients.
 * ChoiceList skips MENU choices and passes each remaining choice to ChoiceGroup. ChoiceGroup
 * reuses ExcludedIngredients with gray text. The highlighted flag switches typography and spacing
 * throughout.
 */
package app.cart.action

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.ui2.ImageRequestUtils
import app.ui3.DimenResources
import app.ui3.RecapColors
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType

@Composable
fun ProductEntry(cartEntry: CartEntry.Product, highlighted: Boolean, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(
            text = cartEntry.title,
            fontWeight = FontWeight.j,
            style = if (highlighted) MaterialTheme.typography.titleSmall else MaterialTheme.typography.titleMedium
        )
        // Choices are listed only if at least one flattened choice has a type other than NONE; an
        // empty choice list also falls to the else branch.
        if (cartEntry.flattenChoices().any { it.type != ProductType.NONE }) {
            ChoiceList(cartEntry, highlighted)
        } else {
            ExcludedIngredients(cartEntry.excludedIngredients, highlighted)
        }
    }
}

@Composable
fun ExcludedIngredients(excludedIngredients: List<String>, highlighted: Boolean, textColor: Color = Color.g) {
    // An empty list renders nothing, so no Text is added to the caller's Column.
    if (excludedIngredients.isNotEmpty()) {
        // Formats the whole list into one string with the current Context before display.
        val excludedIngredientsText = ImageRequestUtils.formatExcludedIngredients(LocalContext.current, excludedIngredients)
        Text(
            text = excludedIngredientsText,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            style = if (highlighted) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun ChoiceGroup(title: String, excludedIngredients: ArrayList<String>, highlighted: Boolean) {
    Column {
        // Only non-highlighted groups get a thin spacer above their title.
        if (!highlighted) {
            DimenResources.spacer(R.dimen.thin)
        }
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge
        )
        ExcludedIngredients(excludedIngredients, highlighted, textColor = RecapColors.colorRes(R.color.textGray))
    }
}

@Composable
fun ChoiceList(cartEntry: CartEntry.Product, highlighted: Boolean) {
    // MENU choices pass this filter but produce nothing in the first branch, so only choices that
    // are neither NONE nor MENU are rendered.
    cartEntry.flattenChoices().filter { it.type != ProductType.NONE }.forEach {
        if (it.type == ProductType.MENU) {
            // Menu choices are not listed
        } else {
            // A quantity above one is prefixed, so quantity 2 with title Fries gives "2 x Fries";
            // a quantity of 1 or less shows the bare title.
            val title = if (it.quantity > 1) {
                "${it.quantity} x ${it.title}"
            } else {
                it.title
            }
            // The choice's excluded ingredients are grouped by key. All value lists are
            // concatenated into one flat list in iteration order, and duplicates across keys are
            // kept.
            val excludedIngredients = ArrayList<String>()
            it.excludedIngredients.forEach { entry ->
                excludedIngredients.addAll(entry.value)
            }
            ChoiceGroup(title, excludedIngredients, highlighted) // @TODO - widget > Are we displaying ALL the ingredients here ?
        }
    }
}
