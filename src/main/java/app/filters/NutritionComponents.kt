/*
 * Builds the nutrition screen of a product as Compose UI: an allergen list whose entries depend on
 * a chosen language, nutrient values whose grouping depends on a chosen unit, and a collapsible
 * reference-values note. nutritionList holds the selections as remembered state and feeds them
 * into derivedStateOf lookups on LoadedProduct, so a tab change only rebuilds the affected rows.
 * The smaller composables each draw one row, group, badge or tab strip. Spacing and text styles
 * come from the LocalAppSpacing and LocalAppTypography composition locals throughout.
 */
package app.filters

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.md.mcdonalds.gomcdo.R

import common.VerticalSpacer
import common.rememberImagePainter

import components.TabSelector

import formatting.parseMarkup

import fr.rallelix.mcdplus.domain.model.Nutriscore

import icons.nutriscoreIconRes

import app.nutrition.LoadedProduct
import nutrition.NutrientEntry
import nutrition.NutrientPair
import app.nutrition.NutritionalValuePercent

import theme.LocalAppSpacing
import theme.LocalAppTypography

/**
 * Composables for nutrition values, allergens and the nutriscore.
 */

/**
 * Helper function to add a keyed section item to LazyListScope.
 */
fun LazyListScope.addSectionItem(
    title: String,
    content: @Composable () -> Unit
) {
    // The title becomes the LazyColumn item key, so each title must be unique among the list's
    // keyed items; Compose rejects a duplicate key at runtime. A stable key also lets the list
    // keep scroll position and item state when items before it appear or disappear.
    item(key = title) {
        content()
    }
}

/**
 * Nutrition and allergen list, with the selected allergen language and nutrition unit kept as state.
 */
@androidx.compose.runtime.Composable
fun nutritionList(
    nutrition: LoadedProduct,
    modifier: Modifier,
    lazyListState: LazyListState,
) {
    // These remembered states have no key, so the chosen tabs and the expanded flag survive
    // recomposition and a new product.
    val showSodiumConversion = remember { mutableStateOf(false) }
    val showEnergyConversion = remember { mutableStateOf(false) }
    val selectedTab = remember { mutableStateOf(AllergenLanguage.FRENCH) }
    // Keyed on nutrition so a new product gets a fresh derivation; inside it, reading
    // selectedTab.value makes the allergen list recompute whenever the language tab changes.
    val allergens = remember(nutrition) {
        derivedStateOf { nutrition.allergensFor(selectedTab.value) }
    }
    val showReferenceValues = remember { mutableStateOf(false) }
    val selectedTabIndex = remember { mutableStateOf(NutritionUnit.WEIGHT) }
    // Same pattern as allergens: recomputed when the product changes or when the unit tab reads a
    // new value.
    val nutritionalValues = remember(nutrition) {
        derivedStateOf { nutrition.nutritionalValuesFor(selectedTabIndex.value) }
    }
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(bottom = LocalAppSpacing.current.sectionGap),
        content = {
            addSectionItem(
                title = "allergens_header",
                content = {
                    allergenTabs(selectedTab.value, { selectedTab.value = it })
                },
            )
            val allergenEntries = allergens.value
            if (allergenEntries.isEmpty()) {
                // An empty allergen list becomes one centred message item instead of no rows, so
                // the section never collapses to just its header.
                addSectionItem(
                    title = "allergens_empty",
                    content = { noAllergensMessage(Modifier) },
                )
            } else {
                // These rows carry no key, so they are keyed by position and cannot clash with the
                // string keys of the section items.
                items(allergenEntries) { entry -> nutrientItem(entry) }
            }
            addSectionItem(
                title = "nutrition_header",
                content = {
                    nutritionTabs(selectedTabIndex.value, horizontalPaddingModifier(), {
                        // Choosing a unit updates the state read by nutritionalValues, which
                        // regroups the values below, and also sets both conversion flags back to
                        // false.
                        selectedTabIndex.value = it
                        showSodiumConversion.value = false
                        showEnergyConversion.value = false
                    })
                },
            )
            items(nutritionalValues.value) { group -> nutrientGroup(group) }
            addSectionItem(
                title = "reference_values",
                content = {
                    referenceValuesTitle(
                        Modifier.clickable { showReferenceValues.value = !showReferenceValues.value },
                    )
                },
            )
            if (showReferenceValues.value) {
                // The disclaimer is added only while showReferenceValues is true; it starts false,
                // so the note is hidden until the title is tapped, and a second tap removes it.
                addSectionItem(
                    title = "reference_disclaimer",
                    content = { nutritionalDisclaimer() },
                )
            }
        },
    )
}

/**
 * Section title component.
 */
@androidx.compose.runtime.Composable
fun referenceValuesTitle(modifier: Modifier = Modifier) {
    // The string resource is uppercased at display time, so the resource itself stays in normal
    // case.
    Text(
        text = stringResource(R.string.title_nutritional_values_reference).uppercase(),
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.caption,
    )
}


/**
 * Horizontal list of nutrient values.
 */
@androidx.compose.runtime.Composable
fun nutrientLazyRow(items: List<NutritionalValuePercent>, modifier: Modifier = Modifier) {
    // Each value is drawn by nutrientRow; the horizontal padding sits inside the scrolling area,
    // so the first and last items start inset but can scroll to the edge.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = LocalAppSpacing.current.rowGap),
        content = {
            items(items) { item -> nutrientRow(item) }
        },
    )
}


/**
 * Single nutrient item in a list.
 */
@androidx.compose.runtime.Composable
fun nutrientItem(item: NutrientEntry, modifier: Modifier = Modifier) {
    // Adds item and section spacing around a single label/value row.
    nutrientLabelValue(
        item.title,
        item.value,
        modifier.padding(
            horizontal = LocalAppSpacing.current.itemGap,
            vertical = LocalAppSpacing.current.sectionGap,
        ),
    )
}


/**
 * Nutrient row - single nutrient with label-value pair.
 */
@androidx.compose.runtime.Composable
fun nutrientLabelValue(
    label: Int?,
    value: String,
    modifier: Modifier = Modifier,
) {
    // The label takes all remaining width through weight(1f), which pushes the value to the end of
    // the row.
    Row(modifier = modifier) {
        // A null label resource renders as an empty string, so the value still lines up at the
        // end.
        Text(
            text = label?.let { stringResource(it) } ?: "",
            modifier = Modifier.weight(1f),
            style = LocalAppTypography.current.body,
        )
        Text(
            text = value,
            style = LocalAppTypography.current.body,
        )
    }
}


/**
 * Nutrient group - displays two nutrients one below the other.
 */
@androidx.compose.runtime.Composable
fun nutrientGroup(group: NutrientPair, modifier: Modifier = Modifier) {
    // Uses the same padding as nutrientItem, so single entries and pairs align in one list.
    Column(
        modifier = modifier.padding(
            horizontal = LocalAppSpacing.current.itemGap,
            vertical = LocalAppSpacing.current.sectionGap,
        ),
    ) {
        nutrientLabelValue(
            group.title1,
            group.value1,
        )
        // Separates the two pairs by itemGap, the same gap nutrientItem uses horizontally.
        VerticalSpacer(LocalAppSpacing.current.itemGap)
        nutrientLabelValue(
            group.title2,
            group.value2,
        )
    }
}


/**
 * Facility image loaded from [url], with a placeholder while loading and on error.
 */
@androidx.compose.runtime.Composable
fun facilityImage(url: String, modifier: Modifier = Modifier) {
    // The box fills the width only so the fixed-size image can be centred inside it.
    Box(modifier = modifier.fillMaxWidth()) {
        // The same placeholder drawable is passed for both the loading and the error painter, and
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            painter = rememberImagePainter(
                url,
                painterResource(R.drawable.ic_facility_placeholder),
                painterResource(R.drawable.ic_facility_placeholder),
            ),
            contentDescription = null,
            modifier = Modifier.size(180.dp).align(Alignment.Center),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Reference values disclaimer text.
 */
@androidx.compose.runtime.Composable
fun nutritionalDisclaimer(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.title_nutritional_values_reference_disclaimer),
        modifier = modifier.fillMaxWidth(),
        style = LocalAppTypography.current.footnote,
    )
}

/**
 * No allergens message.
 */
@androidx.compose.runtime.Composable
fun noAllergensMessage(modifier: Modifier) {
    Text(
        text = stringResource(R.string.contains_no_allergens),
        modifier = modifier.fillMaxWidth().padding(LocalAppSpacing.current.edgePadding),
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.body,
    )
}


/**
 * Nutriscore badge display.
 */
@androidx.compose.runtime.Composable
fun nutriscoreBadge(nutriscore: Nutriscore) {
    // Centres an 80dp badge within the full width, mirroring facilityImage.
    Box(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(nutriscoreIconRes(nutriscore)),
            contentDescription = stringResource(
                when (nutriscore) {
                    // The when is an expression with no else branch, so it must cover every
                    // Nutriscore case; adding a case makes this fail to compile until a
                    // description string is mapped.
                    Nutriscore.A -> R.string.nutriscore_a
                    Nutriscore.B -> R.string.nutriscore_b
                    Nutriscore.C -> R.string.nutriscore_c
                    Nutriscore.D -> R.string.nutriscore_d
                    Nutriscore.E -> R.string.nutriscore_e
                },
            ),
            modifier = Modifier.size(80.dp).align(Alignment.Center),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Tabs for choosing the unit in which nutrition values are shown.
 */
@androidx.compose.runtime.Composable
fun nutritionTabs(
    selected: NutritionUnit,
    modifier: Modifier,
    onSelected: (NutritionUnit) -> Unit,
) {
    // The weighted spacer takes the free width, so the tab selector sits at the end of the row.
    Row(modifier = modifier) {
        Spacer(Modifier.weight(1f))
        // Labels are built from NutritionUnit.entries in declaration order, so tab index i matches
        // entries[i], and selected.ordinal gives the matching highlighted index.
        val labels = NutritionUnit.entries.map { item -> stringResource(item.labelRes) }
        TabSelector(
            labels,
            selected.ordinal,
            null,
            { index: Int -> onSelected(NutritionUnit.entries[index]) },
        )
    }
}


/**
 * Nutrient value with its label, centred in a width-limited column.
 */
@androidx.compose.runtime.Composable
fun nutrientRow(item: NutritionalValuePercent) {
    // Width is capped at 160dp so long labels wrap instead of widening one column of the row.
    Column(
        modifier = Modifier
            .widthIn(max = 160.dp)
            .padding(
                horizontal = LocalAppSpacing.current.edgePadding,
                vertical = LocalAppSpacing.current.edgePadding,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Text between "*" markers gets highlighted.
        Text(
            text = item.value.parseMarkup("*", true),
            style = LocalAppTypography.current.headline,
        )
        // minLines = 2 keeps every label at least two lines tall, so items whose labels fit on one
        // line still line up with those that wrap.
        Text(
            text = stringResource(item.labelRes),
            textAlign = TextAlign.Center,
            minLines = 2,
            style = LocalAppTypography.current.body,
        )
    }
}


/**
 * Allergens title with tabs for choosing the allergen language.
 */
@androidx.compose.runtime.Composable
fun allergenTabs(
    selected: AllergenLanguage,
    onSelected: (AllergenLanguage) -> Unit,
) {
    // The title fills the free width through weight(1f), and the language tabs sit at the end,
    // vertically centred against it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.title_allergens),
            modifier = Modifier
                .weight(1f)
                .padding(vertical = LocalAppSpacing.current.sectionGap),
            style = LocalAppTypography.current.title,
        )
        // Built from AllergenLanguage.entries in order, so the index passed back by TabSelector
        // converts straight to the enum value with entries[index].
        val labels = AllergenLanguage.entries.map { value -> stringResource(value.labelRes) }
        TabSelector(
            labels,
            selected.ordinal,
            null,
            { index: Int -> onSelected(AllergenLanguage.entries[index]) },
        )
    }
}


/**
 * Horizontal edge padding only, so a caller can add vertical spacing separately; nutritionList
 * passes it to nutritionTabs.
 */
@androidx.compose.runtime.Composable
fun horizontalPaddingModifier(): Modifier {
    return Modifier.padding(horizontal = LocalAppSpacing.current.edgePadding)
}


/**
 * Returns edgePadding on both sides and itemGap on top and bottom, read from the current spacing
 * theme.
 */
@androidx.compose.runtime.Composable
fun contentPadding(): PaddingValues {
    return PaddingValues(
        horizontal = LocalAppSpacing.current.edgePadding,
        vertical = LocalAppSpacing.current.itemGap
    )
}
