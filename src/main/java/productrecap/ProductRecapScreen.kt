package productrecap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.home.actions.NavigationTarget
import app.loyalty.offer.CloseEvent
import app.loyalty.offer.NavigateToChangeChoice
import androidx.compose.foundation.clickable
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import product.ProductWithChoice
import java.util.Locale
import app.loyalty.offer.OfferLoaded
import app.loyalty.offer.ProductEditViewModel
import app.ui2.formatCurrency
import com.md.mcdonalds.gomcdo.R
import org.koin.androidx.compose.koinViewModel
import product.productRef
import product.info
import fr.rallelix.mcdplus.domain.product.Ingredient

/**
 * The product screen in the form ProductRecapFragment calls it: a view model (null: the screen's own, from Koin) and
 * the fragment's callbacks, in the order of the first commit's compiled call of this screen
 * (app.product.choice.ScreenContentLambda kind 0: view model, back, change choice, nutrition, close, personalize,
 * offer choice). Written: the screen exists nowhere in source form (the project's OfferScreen reads another version's
 * view model, ProductChoiceViewModel, held nowhere).
 * It shows the product's title, its price for the chosen quantity, the quantity between minus and plus, a link to
 * its nutrition and allergen information when it has one, and the button that puts it in the cart
 * ([ProductEditViewModel.confirm]); the view model's close event goes to [onClose]. A plain product with ingredients
 * that can be taken out offers its ingredients screen ([navigateToPersonalize]) and lists those taken out. A menu lists
 * its choice groups as the first commit's screen does (app.product.choice.ProductChoices' TalraDexGroup: the group's
 * label, its first letter capitalized, over the products chosen, "2 x " above one unit); the group's tap asks the view
 * model to change it (ProductEditViewModel.changeChoice), whose NavigateToChangeChoice goes to [changeChoice] (the
 * fragment's, with the parameters app.loyalty.offer.RecapNavigator, its compiled reference, takes); a group whose
 * chosen products have ingredients that can be taken out offers their ingredients screen ([navigateToPersonalize] with
 * the group's label, as TalraDexGroup's personalization button). Inferred: the
 * offer choice has no control yet ([navigateToOfferChoice] opens a screen that is left out).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductRecapScreen(
    viewModel: ProductEditViewModel?,
    back: () -> Unit,
    changeChoice: (String, String, String, RewardSimple?) -> Unit,
    openNutritionInformation: (String) -> Unit,
    onClose: (NavigationTarget) -> Unit,
    navigateToPersonalize: (String?) -> Unit,
    navigateToOfferChoice: (String?) -> Unit,
) {
    val model = viewModel ?: koinViewModel<ProductEditViewModel>()
    val state by model.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) {
        model.load()
        model.updates.collect { event ->
            when (event) {
                is CloseEvent -> onClose(event.mode)
                is NavigateToChangeChoice ->
                    changeChoice(event.productId, event.productName, event.choiceLabel, event.reward)
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = back) { Text("<") }
            Text(model.productName, style = MaterialTheme.typography.titleLarge)
        }
        val loaded = state as? OfferLoaded ?: return@Column
        val info = loaded.product.info
        Text(loaded.price.formatCurrency(), style = MaterialTheme.typography.titleMedium)
        if (info.hasProductInfo) {
            TextButton(onClick = { openNutritionInformation(info.productRef) }) {
                Text(stringResource(R.string.product_allergens_and_nutritional_info))
            }
        }
        Row(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            TextButton(onClick = model::decrement, enabled = loaded.quantity > 1) { Text("-") }
            Text(loaded.quantity.toString(), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = model::increment, enabled = loaded.quantity < loaded.maxQuantity) { Text("+") }
        }
        (loaded.product as? ProductWithChoice)?.productSelectedChoices?.forEach { (label, chosen) ->
            if (chosen.isNotEmpty()) {
                Column(Modifier.fillMaxWidth().clickable { model.changeChoice(label) }.padding(vertical = 8.dp)) {
                    Text(label.replaceFirstChar { it.titlecase(Locale.getDefault()) }, style = MaterialTheme.typography.bodyLarge)
                    chosen.forEach { choice ->
                        Text(if (choice.quantity > 1) "${choice.quantity} x ${choice.title}" else choice.title)
                        // As the first commit's ChoiceList row (app.product.choice.ProductChoices): under the chosen
                        // product, its ingredients taken out (every unit's), through the first commit's
                        // formatExcludedIngredients form (string excluded_ingrediant_prefix; each label as
                        // IngredientLambda kind 1 gives it); none taken out, no line.
                        val excluded = choice.excludedIngredients.values.flatten()
                        if (excluded.isNotEmpty()) {
                            Text(stringResource(R.string.excluded_ingrediant_prefix, excluded.joinToString { excludedLabel(it) }))
                        }
                    }
                }
                // As TalraDexGroup: a group whose chosen products have an ingredient that can be taken out offers
                // their ingredients screen, for the group's label.
                if (chosen.any { choice -> choice.ingredients.any { it.customizable } }) {
                    TextButton(onClick = { navigateToPersonalize(label) }) { Text(stringResource(R.string.product_personalize)) }
                }
            }
        }
        if (model.personalizeDirections() != null) {
            TextButton(onClick = { navigateToPersonalize(null) }) { Text(stringResource(R.string.product_personalize)) }
        }
        if (info.excludedIngredients.isNotEmpty()) {
            Text(stringResource(R.string.product_without_ingredients, info.excludedIngredients.joinToString { it.label }))
        }
        Button(onClick = model::confirm, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (loaded.editMode) R.string.update else R.string.cart_add_product_label))
        }
    }
}

/**
 * An ingredient's label as the first commit's IngredientLambda kind 1 (left out) turns it for
 * formatExcludedIngredients: lowercase, without its trailing "s" when its ref is one of the codes that function lists.
 */
private fun excludedLabel(ingredient: Ingredient): String {
    val label = ingredient.label
    val singular = ingredient.ref in listOf("90000060", "90000061", "90000063") && label.endsWith("s", true)
    return (if (singular) label.dropLast(1) else label).lowercase(Locale.getDefault())
}
