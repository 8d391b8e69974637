/*
 * Renders one selectable choice as a row: an animated quantity bar while the choice is checked, a
 * product item whose content is the choice summary, and a trailing info button or divider.
 * ChoiceRow builds the row and hands its callbacks straight down, so a row click, each stepper
 * button and the info button each reach a separate lambda owned by the caller. ChoiceSummary picks
 * the title, the price text and whether a stepper appears from the choice's flags and the edit and
 * reward modes. Nothing is remembered here; every value is read from ChoiceUi and the theme
 * composition locals on each recomposition.
 */
package ui.choice.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import catalog.CatalogProductItem
import com.md.mcdonalds.gomcdo.R
import app.cart.action.QuantityStepper
import common.formatPrice
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.ui.choice.model.ChoiceUi
import theme.LocalMcDoColors
import app.theme.LocalMcDoSpacing
import theme.LocalMcDoTypography
import app.ui.components.Divider

public val ChoiceIconSize: Dp = 24.dp

/**
 * Fixed ChoiceUi built from positional arguments, with a NONE type and a positive price.
 */
private val sampleChoice: ChoiceUi = ChoiceUi("ref", "Sauce Ketchup", ProductType.NONE, "url.com", 10.34, 0, 0, 0, 0,
    false, true, false, false, null, false)

@Composable
fun ChoiceSummary(
  choice: ChoiceUi,
  isEditMode: Boolean,
  isReward: Boolean,
  onIncrement: () -> Unit,
  onDecrement: () -> Unit,
) {
  Column {
    // A NONE-typed choice with the "_1" reference is shown with the gentle-no label
    Text(text = if ((choice.ref == "_1")
      && (choice.type == ProductType.NONE)
    ) {
      stringResource(R.string.all_gentle_no)
    } else {
      choice.title
    }, style = LocalMcDoTypography.current.headline03)
    // A price line appears only for a positive price with showPrice set outside edit mode, so a
    // choice priced 0.0 shows no price at all.
    if ((((choice.price > 0.0) && choice.showPrice) && !isEditMode)) {
      val priceText: AnnotatedString = if (choice.isPriceIncluded) {
        val formattedPrice: String = formatPrice(choice.price)
        val includedLabel: String = stringResource(R.string.included_price, formattedPrice)
        buildAnnotatedString {
          append(includedLabel)
          // The emphasis colour runs from the offset equal to the formatted price's length to the
          // end of the label; for a six-character price it covers characters 6 onward.
          addStyle(SpanStyle(color = LocalMcDoColors.current.text.emphasis), formattedPrice.length,
              includedLabel.length)
        }
      } else {
        // A price that is not included reads as an upcharge in reward mode and as the bare
        // formatted price otherwise.
        if (isReward) {
          AnnotatedString(stringResource(R.string.upcharge_price, formatPrice(choice.price)))
        } else {
          AnnotatedString(formatPrice(choice.price))
        }
      }
      Text(text = priceText, style = LocalMcDoTypography.current.largeBody02)
    }
    // The stepper receives quantity, max and min in that order and reports presses through the
    // caller's increment and decrement lambdas.
    if (choice.showQty && !isEditMode) {
      Divider(LocalMcDoSpacing.current.small)
      QuantityStepper(choice.quantity,
      choice.max, choice.min, onIncrement = onIncrement,
          onDecrement = onDecrement)
    }
  }
}

@Composable
fun ChoiceRow(
  choice: ChoiceUi,
  maxTotalChoice: Int,
  isEditMode: Boolean,
  isSelectable: Boolean,
  isReward: Boolean,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
  onIncrementQuantity: () -> Unit,
  onDecrementQuantity: () -> Unit,
  onProductInfoClick: () -> Unit,
) {
  Row(
    modifier.animateContentSize().height(IntrinsicSize.Max).clickable { onClick() }.background(
      // Unselected choices get the disabled background once the total reaches the choice's limit
      if (maxTotalChoice >= choice.maxTotalChoice && choice.quantity == 0) {
        LocalMcDoColors.current.background.disabled
      } else {
        LocalMcDoColors.current.background.primary
      },
    ),
  ) {
    // The quantity bar slides in and out with the checked flag rather than with the quantity.
    androidx.compose.animation.AnimatedVisibility(visible = choice.checked) {
      QuantityIndicator(choice)
    }
    // Weight 1f lets the product item take all width left between the quantity bar and the
    // trailing slot.
    CatalogProductItem(
      choice.url,
      choice.nutriscore,
      isSelectable,
      Modifier.weight(1f),
      PaddingValues(
        start = LocalMcDoSpacing.current.small,
        top = LocalMcDoSpacing.current.small,
        bottom = LocalMcDoSpacing.current.small,
      ),
    ) {
      ChoiceSummary(choice, isEditMode, isReward, onIncrementQuantity, onDecrementQuantity)
    }
    // The trailing slot holds either the info button or a small divider.
    if (choice.hasProductInfo) {
      ProductInfoButton(onClick = onProductInfoClick)
    } else {
      Divider(LocalMcDoSpacing.current.small)
    }
  }
}

@Composable
fun ProductInfoButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  IconButton(onClick = onClick, modifier = modifier) {
    // With a null content description, accessibility services announce no label for the icon.
    Icon(Icons.Outlined.Info, contentDescription = null)
  }
}

@Composable
fun QuantityIndicator(choice: ChoiceUi, modifier: Modifier = Modifier) {
  Box(
    modifier.animateContentSize().fillMaxHeight().width(4.dp * choice.quantity)
      .background(LocalMcDoColors.current.selection.indicator),
  )
}
