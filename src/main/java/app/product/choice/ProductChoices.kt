package app.product.choice

import app.choice.ChoiceSelected
import app.product.ui.PersonalizationButton
import app.product.ui.ProductImage
import app.product.ui.formatExcludedIngredients
import app.theme.LocalMcDoColors
import app.theme.LocalMcDoShapes
import app.theme.LocalMcDoSpacing
import app.theme.LocalMcDoTypography
import app.ui.components.VerticalSpacer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.md.mcdonalds.gomcdo.R

import java.util.ArrayList
import java.util.Locale

/**
 * Side length, in dp, of the square product image in each choice row.
 */
private const val ChoiceRowHeight = 46f

@Composable
fun LearnMoreSection(enabled: Boolean, learnMoreList: ArrayList<ChoiceSelected>, onShowMore: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(1.dp, LocalMcDoColors.current.border.primary),
                RoundedCornerShape(LocalMcDoShapes.current.small)
            )
            .padding(LocalMcDoSpacing.current.medium)
            .clickable(
                enabled = enabled,
                onClick = { onShowMore() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the list all the width the arrow does not need, so the arrow stays at
        // the right edge.
        Box(modifier = Modifier.weight(1f)) {
            ChoiceList(learnMoreList)
        }
        Image(
            painter = painterResource(R.drawable.ic_arrow),
            contentDescription = stringResource(R.string.learn_more)
        )
    }
}

@Composable
fun ChoiceItem(title: String, subtitle: String, modifier: Modifier, imageUrl: String?) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LocalMcDoSpacing.current.medium),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.normal)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title argument goes to ProductImage as its first parameter; ChoiceList passes the
        // choice's image URL here.
        ProductImage(title, Modifier.size(ChoiceRowHeight.dp), ContentScale.FillWidth)
        // The subtitle is the bold header, and the imageUrl argument becomes the optional second
        // text line below it.
        ChoiceTitle(subtitle, imageUrl)
    }
}

@Composable
fun ChoiceList(choices: ArrayList<ChoiceSelected>) {
    Column {
        choices.forEach { choice ->
            // A quantity above one is shown next to the label
            val label = if (choice.quantity <= 1) {
                choice.formattedLabel
            } else {
                stringResource(R.string.choices_label, choice.quantity, choice.formattedLabel)
            }
            ChoiceItem(
                title = choice.imageUrl ?: "",
                subtitle = label,
                modifier = Modifier,
                imageUrl = LocalContext.current.formatExcludedIngredients(choice.excludedIngredients.values.flatten())
            )
        }
    }
}

@Composable
fun ProductChoicesSelection(
    productChoiceSelected: Map<String, List<ChoiceSelected>>,
    enabled: Boolean,
    modifier: Modifier,
    onClick: (String) -> Unit,
    onPersonalizationClick: (String) -> Unit
) {
    Column(modifier = modifier) {
        // One group is drawn per map entry, in the map's iteration order, and the entry key
        // doubles as the title handed to both callbacks.
        productChoiceSelected.forEach { (choiceTitle, choiceItems) ->
            TalraDexGroup(choiceItems, choiceTitle, enabled, onClick, onPersonalizationClick)

        }
    }
}

@Composable
fun ChoiceTitle(
    choiceHeaderLabel: String,
    choiceHeaderText: String?
) {
    Column {
        Text(text = choiceHeaderLabel, style = LocalMcDoTypography.current.largeTitle)

        // The second line is skipped for both null and empty text, and it is capped at two lines.
        if (!choiceHeaderText.isNullOrEmpty()) {
            Text(text = choiceHeaderText, maxLines = 2, style = LocalMcDoTypography.current.body2)
        }
    }
}

@Composable
private fun TalraDexGroup(
    choiceItems: List<ChoiceSelected>,
    choiceTitle: String,
    enabled: Boolean,
    onClick: (String) -> Unit,
    onPersonalizationClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LocalMcDoSpacing.current.large,
                vertical = LocalMcDoSpacing.current.small
            )
    ) {
        // choiceItems needs at least one entry, since index 0 is read without a check.
        val firstChoice = choiceItems[0]
        var choiceHeaderLabel = choiceTitle
        if (firstChoice.children.isNotEmpty()) {
            // Appends the names of the first sub-selection to the title
            val childrenLabel = firstChoice.children[0]
                ?.map { it.key }
                ?.toSet()
                ?.joinToString(separator = " & ", prefix = " & ")
            // Keys are de-duplicated with toSet and each is prefixed by " & ", so a title "menu"
            // with keys A and B becomes "menu & A & B".
            choiceHeaderLabel = choiceTitle + childrenLabel
        }
        // Only the first character is title-cased, using the default locale; for example, "menu &
        // A" becomes "Menu & A", and an empty title stays empty.
        choiceHeaderLabel = choiceHeaderLabel.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        Text(text = choiceHeaderLabel, style = LocalMcDoTypography.current.body1)

        VerticalSpacer(LocalMcDoSpacing.current.small)
        // Learn more section
        LearnMoreSection(enabled, choiceItems.flatMapTo(ArrayList()) { it.expandByQuantity() }) {
            onClick(choiceTitle)
        }


        // The personalization button appears only if some choice in the group has at least one
        // customizable ingredient.
        val firstCustomizableChoice = choiceItems.find { it.ingredients.any { ingred -> ingred.customizable } }
        if (firstCustomizableChoice != null && firstCustomizableChoice.ingredients.any { it.customizable }) {
            // Go to product personalization
            PersonalizationButton(choiceTitle, Modifier.align(Alignment.End), onPersonalizationClick)
        }
    }
}
