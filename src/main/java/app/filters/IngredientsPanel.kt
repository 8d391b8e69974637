/*
 * Builds the ingredients section of a lazy product list: a header row that opens or closes an
 * accordion, one row per ingredient while it is open, and a closing divider. addIngredients adds
 * these items to a LazyListScope. Each ingredient row is drawn by renderIngredient, which puts
 * IngredientIcon next to the ingredient name. The panel keeps no state of its own, so the caller
 * owns the expanded flag and must flip it in onClick.
 */
package app.filters

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.AccordionItem
import app.ui3.HorizontalSpacer
import app.nutrition.IngredientUi
import app.theme.LocalSpacing
import app.theme.LocalTypography
import fr.rallelix.mcdplus.R
import androidx.compose.ui.res.painterResource

// Size of the ingredient icon box
private val itemSpacing = 28.dp

@Composable
fun IngredientIcon(ingredient: IngredientUi) {
    // The box keeps its fixed size even when the ingredient has no icon, so the names stay lined
    // up across rows.
    Box(Modifier.size(itemSpacing)) {
        val icon = ingredient.icon
        if (icon != null) {
            Image(
                painter = painterResource(icon),
                contentDescription = ingredient.name,
                modifier = Modifier.fillMaxSize().align(Alignment.Center),
            )
        }
    }
}

@Composable
fun renderIngredient(ingredient: IngredientUi, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(vertical = LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IngredientIcon(ingredient)
        HorizontalSpacer(LocalSpacing.current.small)
        Text(text = ingredient.name, style = LocalTypography.current.title6)
    }
}

/**
 * The header and divider are added whatever the expanded state, and the rows between them only
 * when enabled is true. An empty list while expanded leaves just the header and the divider.
 */
fun LazyListScope.addIngredients(
    ingredients: List<IngredientUi>,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    productInformationItem("productIngredientsPanel") {
        AccordionItem(
            expanded = enabled,
            contentPadding = productInformationPadding(),
            onClick = onClick,
        ) {
            Text(stringResource(id = R.string.ITM_INGREDIENTS))
        }
    }
    // The ingredient rows are only shown while the panel is expanded
    if (enabled) {
        // Keys combine the position with the name, so duplicate ingredient names still give
        // distinct keys.
        itemsIndexed(ingredients, key = { index, it -> "ingredient_${index}_${it.name}" }) { _, ingredient ->
            renderIngredient(ingredient)
        }
    }
    productInformationItem("productIngredientsDivider") {
        HorizontalDivider()
    }
}
