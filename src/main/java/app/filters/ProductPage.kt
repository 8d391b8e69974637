/*
 * Draws a product's allergen and nutrition page in Compose: a header bar that gains a shadow once
 * the list is scrolled, and a lazy list that shows a spinner until the state is Loaded and then
 * shows the product's sections. Both public composables take the same LazyListState, so the header
 * reads the scroll position that the list writes. Two remembered tab indexes choose which allergen
 * list and which nutrient list are shown. Small private composables draw the section titles,
 * allergen rows and label–value rows.
 */
package app.filters

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.nutrition.IngredientUi
import app.nutrition.Loaded
import app.nutrition.NutrientGroup
import app.nutrition.Packed
import app.nutrition.ProductUi
import app.nutrition.Single
import com.md.mcdonalds.gomcdo.R

// The two parts of the product page (ProductScreen) that the project holds nowhere in source form, written from
// that screen's calls and from the page's state (app.nutrition.Loaded). Inferred: the sections and their order
// (name and description, ingredients, allergens by label language, nutritional values per 100 g or per portion,
// percentages of the reference intake), as the state lists them; the header's elevation once the list is
// scrolled (the header takes the list's state).

/** The page's top bar: back, and the page's title. */
@Composable
fun ProductHeader(listState: LazyListState, navigateBack: () -> Unit) {
    // Reading the scroll position here makes the header recompose as the list moves. At item 0
    // with offset 0 the header is flat; any offset, or any later first item, gives the 4 dp
    // shadow.
    val scrolled = listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
    Surface(shadowElevation = if (scrolled) 4.dp else 0.dp) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = navigateBack) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
            Text(
                text = stringResource(R.string.product_allergens_and_nutritional_info),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/** The page's content: a progress indicator while [state] is loading, then the product's sections. */
@Composable
fun NutritionList(listState: LazyListState, state: ProductUi, paddings: PaddingValues) {
    // Any state that is not Loaded shows only the centred spinner inside the paddings, and returns
    // before either remember below runs.
    if (state !is Loaded) {
        Box(modifier = Modifier.fillMaxSize().padding(paddings), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    // Both indexes double as the TabRow selection: 0 picks French allergens and values per 100 g,
    // and 1 picks English allergens and values per portion. Because they sit after the early
    // return, they restart at 0 whenever this part leaves the composition and comes back.
    var french by remember { mutableIntStateOf(0) }
    var perPortion by remember { mutableIntStateOf(0) }
    val allergens = if (french == 0) state.allergensFr else state.allergensEn
    val values = if (perPortion == 0) state.nutritionalValuesPer100g else state.nutritionalValuesPerPortion
    // The caller's paddings become content padding, so the first and last rows are inset while the
    // list itself fills the screen.
    LazyColumn(state = listState, contentPadding = paddings, modifier = Modifier.fillMaxSize()) {
        item {
            Text(
                text = state.productName,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(16.dp),
            )
            // A null description adds no second text, while the name is always shown.
            state.productDescription?.let {
                Text(text = it, modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
        // Empty ingredients drop both the title and the text. Otherwise ingredients are sorted by
        // order and joined: orders 2 "salt" and 1 "flour" give "flour, salt".
        if (state.ingredients.isNotEmpty()) {
            item { SectionTitle(R.string.title_ingredients) }
            item {
                Text(
                    text = state.ingredients.sortedBy { it.order }.joinToString(", ") { it.title },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }
        // The allergens title and the language tabs are shown even when both allergen lists are
        // empty.
        item { SectionTitle(R.string.title_allergens) }
        item {
            TabRow(selectedTabIndex = french) {
                Tab(selected = french == 0, onClick = { french = 0 }, text = { Text(stringResource(R.string.allergen_language_fr)) })
                Tab(selected = french == 1, onClick = { french = 1 }, text = { Text(stringResource(R.string.allergen_language_en)) })
            }
        }
        // An empty list for the chosen language gives a single no-allergens line in place of rows.
        if (allergens.isEmpty()) {
            item { Text(stringResource(R.string.contains_no_allergens), modifier = Modifier.padding(16.dp)) }
        } else {
            items(allergens) { AllergenRow(it) }
        }
        // The nutrient tabs have no section title and no empty check, so an empty values list
        // leaves the tabs with no rows under them.
        item {
            TabRow(selectedTabIndex = perPortion) {
                Tab(selected = perPortion == 0, onClick = { perPortion = 0 }, text = { Text(stringResource(R.string.title_nutritional_values_per_100g)) })
                Tab(selected = perPortion == 1, onClick = { perPortion = 1 }, text = { Text(stringResource(R.string.title_nutritional_values_per_portion)) })
            }
        }
        items(values) { NutrientRow(it) }
        // The percentages section appears only when it has entries. A value with no title resource
        // gets an empty label.
        if (state.nutritionalValuesPercent.isNotEmpty()) {
            item { SectionTitle(R.string.title_nutritional_values_reference) }
            items(state.nutritionalValuesPercent) { value ->
                LabelValue(value.title?.let { stringResource(it) }.orEmpty(), value.percent)
            }
        }
    }
}

/**
 * Draws a string resource as a section title, with more space above than below (16 dp above, 8 dp
 * below).
 */
@Composable
private fun SectionTitle(title: Int) {
    Text(
        text = stringResource(title),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
    )
}

/**
 * Draws one allergen row: the icon at 24 dp when present, then the title 8 dp after it. Without an
 * icon, the title starts the row.
 */
@Composable
private fun AllergenRow(allergen: IngredientUi) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        allergen.icon?.let { Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.size(24.dp)) }
        Text(text = allergen.title)
    }
}

/**
 * Turns a nutrient group into rows: one row for Single, two for Packed, and none for any other
 * subtype.
 */
@Composable
private fun NutrientRow(group: NutrientGroup) {
    when (group) {
        is Single -> LabelValue(stringResource(group.title), group.value)
        is Packed -> {
            LabelValue(stringResource(group.title1), group.value1)
            // The second value of a pair without a label of its own (energy: kJ then kcal) is shown under the first.
            LabelValue(group.title2?.let { stringResource(it) }.orEmpty(), group.value2)
        }
        else -> Unit
    }
}

/**
 * Puts the label and the value at opposite ends of a full-width row, so values line up along the
 * right edge.
 */
@Composable
private fun LabelValue(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label)
        Text(text = value)
    }
}
