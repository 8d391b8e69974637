/*
 * Draws the order-help dialogs as composables: each one lays out text, images and buttons from its
 * arguments and hands user actions back through the lambdas it is given. Several of them wrap
 * their content in showDialogContainer, which supplies the shared card shape, padding and
 * background. showValidateRefuseDialog and showStartPreparingDialog reuse the smaller pieces
 * showYesNoButtons, showNearRestaurantCheck and showRestaurantInfo. The only state created here is
 * the remembered snackbar host in showManualInjectionNotice, and event flows are read through
 * HandleEvents and ObserveEvents. The JvmName annotation makes Java callers see these functions on
 * a class named OrderDialogs.
 */
@file:JvmName("OrderDialogs")

package app.order.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.navigation5.OrderHelpState
import app.theme.Dimens
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalCorners
import app.theme.LocalSpacing
import app.ui.components.ActionButton
import app.ui.components.ActionTextButton
import app.ui.components.AppSnackbarHost
import app.ui.components.HandleEvents
import app.ui.components.PrimaryButton
import app.ui.events.ObserveEvents
import app.ui.layout.Gap
import app.ui.modifier.sidePadding
import app.ui.text.NoticeText
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shows the drawable with id enterSpec, a title, and a paragraph whose marked part becomes a link;
 * only taps on that part call onLinkClick.
 */
@Composable
fun showTutorial(
  modifier: Modifier,
  enterSpec: Int,
  title: String,
  content: String,
  onLinkClick: () -> Unit,
) {
  modifier.testTag("ConsultTutorial")
  Column(modifier = modifier.testTag("ConsultTutorial")) {
    Image(
      painter = painterResource(enterSpec),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)
    )
    androidx.compose.material.Text(
      text = title,
      modifier = Modifier
        .padding(top = dimensionResource(R.dimen.huge))
        .testTag("title"),
      style = MaterialTheme.typography.b.copy(fontWeight = FontWeight.j)
    )
    // The link part of the content is written as "__@@link@@__".
    val text = buildAnnotatedString {
      withStyle(SpanStyle(color = MaterialTheme.colors.f())) {
        // Everything before the first opening marker. With no marker at all, substringBefore
        // returns the whole content, so it all shows as plain text.
        append(content.substringBefore("__@@"))
      }
      // The annotation covers exactly the link text appended before pop(), which is the range the
      // click handler looks up.
      pushStringAnnotation(tag = "tutorial", annotation = "tutorial")
      withStyle(
        SpanStyle(
          color = colorResource(R.color.lightGreen),
          textDecoration = TextDecoration.c
        )
      ) {
        // Example: "Read the __@@guide@@__ first" yields "guide" here. The empty default leaves
        // the link empty when there is no opening marker, and with an opening but no closing
        // marker the link runs to the end.
        append(content.substringAfter("__@@", "").substringBefore("@@__"))
      }
      pop()
      withStyle(SpanStyle(color = MaterialTheme.colors.f())) {
        // For the example above this appends " first"; with no closing marker nothing follows the
        // link.
        append(content.substringAfter("@@__", ""))
      }
    }
    // The click offset is matched against the "tutorial" annotation, so taps on the surrounding
    // plain text find no annotation and do nothing.
    ClickableText(
      text = text,
      modifier = Modifier
        .testTag("clickableText")
        .padding(top = dimensionResource(R.dimen.normal)),
      onClick = { offset ->
        text.getStringAnnotations(tag = "tutorial", start = offset, end = offset)
          .firstOrNull()
          ?.let { onLinkClick() }
      }
    )
  }
}

/**
 * Two buttons of equal width, since both take weight 1f, separated by a small gap.
 */
@Composable
fun showYesNoButtons(
  onYes: () -> Unit,
  onNo: () -> Unit
) {
  Row(Modifier.fillMaxWidth()) {
    ActionTextButton(text = stringResource(R.string.yes), modifier = Modifier.weight(1f), onClick = onYes)
    Gap(LocalSpacing.current.small)
    ActionTextButton(
      text = stringResource(R.string.no),
      modifier = Modifier.weight(1f),
      onClick = onNo
    )
  }
}

/**
 * Draws the card from showDialogContainer with nothing inside it.
 */
@Composable
fun showPlaceholder() {
  showDialogContainer(content = { })
}

/**
 * isError switches the title, the body and both button labels between the delete confirmation and
 * the failure state, where the buttons become close and retry.
 */
@Composable
fun showDeleteOrderDialog(
  isError: Boolean,
  enabled: Boolean,
  onConfirm: () -> Unit,
  onCancel: () -> Unit,
) {
  Column(
    Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large)
  ) {
    Text(
      if (isError) {
        stringResource(R.string.error)
      } else {
        stringResource(R.string.confirm_delete_order)
      },
      style = LocalAppTypography.current.title2
    )
    Text(
      if (isError) {
        stringResource(R.string.error_cancel_order)
      } else {
        stringResource(R.string.order_not_debit)
      },
      style = LocalAppTypography.current.body1
    )
    Row(
      Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small)
    ) {
      // This button gets the negation of enabled, while PrimaryButton below gets enabled as its
      // loading flag, so the two always receive opposite values of it.
      ActionTextButton(
        text = if (isError) {
          stringResource(R.string.close_ok)
        } else {
          stringResource(R.string.no)
        },
        modifier = Modifier.weight(1f),
        enabled = !enabled,
        onClick = onCancel
      )
      PrimaryButton(
        text = if (isError) {
          stringResource(R.string.all_retry)
        } else {
          stringResource(R.string.yes)
        },
        modifier = Modifier.weight(1f),
        isLoading = enabled,
        onClick = onConfirm
      )
    }
  }
}

/**
 * Explains that the order is in the wrong restaurant and offers a full-width button that calls
 * cancelOrder.
 */
@Composable
fun showCancelOrderWrongRestaurant(
  cancelOrder: () -> Unit
) {
  Column(Modifier.fillMaxWidth().sidePadding(horizontal = LocalSpacing.current.xLarge)) {
    Text(stringResource(R.string.order_in_wrong_restaurant), style = LocalAppTypography.current.title2)
    Gap(LocalSpacing.current.medium)
    Text(stringResource(R.string.cancel_order_explanation), style = LocalAppTypography.current.body3)
    Gap(LocalSpacing.current.medium)
    ActionTextButton(
      text = stringResource(R.string.cancel_order),
      modifier = Modifier.fillMaxWidth(),
      onClick = cancelOrder
    )
  }
}

/**
 * The first lambda argument from HandleEvents is ignored, and the Boolean second argument chooses
 * the path: true calls injectOrder, false calls launchOrderCancellation.
 */
@Composable
fun showInjectOrderContent(
  events: Flow<Unit>,
  state: OrderHelpState,
  injectOrder: () -> Unit,
  launchOrderCancellation: () -> Unit
) {
  HandleEvents(state, events) { _, inject ->
    if (inject) injectOrder() else launchOrderCancellation()
  }
}

/**
 * Card shared by several dialogs: full width, xLarge side and medium vertical padding, the dialog
 * corner radius and the primary background. The content runs in a Column using
 * verticalArrangement, which is Top by default.
 */
@Composable
fun showDialogContainer(
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  content: @Composable ColumnScope.() -> Unit
) {
  Card(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = LocalSpacing.current.xLarge, vertical = LocalSpacing.current.medium),
    shape = RoundedCornerShape(LocalCorners.current.dialog),
    colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background.primary),
    elevation = CardDefaults.cardElevation(defaultElevation = Dimens.cardElevation)
  ) {
    Column(verticalArrangement = verticalArrangement, content = content)
  }
}

/**
 * Asks the location question from showNearRestaurantCheck and routes Yes to validateCondition and
 * No to refuseCondition, with medium spacing between them.
 */
@Composable
fun showValidateRefuseDialog(
  model: HelpQuestionModel,
  validateCondition: () -> Unit,
  refuseCondition: () -> Unit
) {
  showDialogContainer(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium)) {
    showNearRestaurantCheck(model)
    showYesNoButtons(onYes = validateCondition, onNo = refuseCondition)
  }
}

@Composable
fun showManualInjectionNotice(events: Flow<Unit>) {
  // Resolved during composition because stringResource is composable and cannot be called inside
  // the launched coroutine.
  val message = stringResource(id = R.string.order_manually_injected)
  // Remembered so the same host, and any snackbar it is showing, survives recomposition.
  val snackbarHostState = remember { SnackbarHostState() }
  val scope = rememberCoroutineScope()
  ObserveEvents(events = events) {
    // showSnackbar suspends until the snackbar is dismissed, so each event gets its own coroutine.
    // SnackbarHostState shows one snackbar at a time, so later calls wait their turn.
    scope.launch { snackbarHostState.showSnackbar(message) }
  }
  AppSnackbarHost(hostState = snackbarHostState)
}

/**
 * Places an ActionButton in the dialog card; a tap calls openInjectionBottomSheet.
 */
@Composable
fun showInjectionSheetButton(openInjectionBottomSheet: () -> Unit) {
  showDialogContainer {
    ActionButton(modifier = Modifier.fillMaxWidth(), onClick = openInjectionBottomSheet) { }
  }
}

/**
 * Lays out the illustration, the question, the restaurant block, the geofencing explanation and
 * the notice in a column with large spacing. It ends with cancel and confirm buttons of equal
 * width.
 */
@Composable
fun showStartPreparingDialog(
  restaurantName: String,
  restaurantAddress: String,
  isError: Boolean,
  onConfirm: () -> Unit,
  onCancel: () -> Unit
) {
  Column(
    Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large)
  ) {
    Image(
      painter = painterResource(R.drawable.ic_launch_preparation),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth()
    )
    Text(stringResource(R.string.question_start_preparing_order), style = LocalAppTypography.current.title2)
    showRestaurantInfo(restaurantName, restaurantAddress)
    Text(
      text = stringResource(R.string.geofencing_information_dialog_text),
      style = LocalAppTypography.current.body1
    )
    NoticeText(text = stringResource(id = R.string.notice_get_help_start_preparing_order))
    Row(
      Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small)
    ) {
      ActionTextButton(stringResource(R.string.cancel_label), Modifier.weight(1f), onClick = onCancel)
      PrimaryButton(
        stringResource(R.string.confirm),
        Modifier.weight(1f),
        isLoading = isError,
        onClick = onConfirm
      )
    }
  }
}

/**
 * Shows the QR code hint with extra bottom padding, then a full-width button that calls
 * showOrderQrCode.
 */
@Composable
fun showOrderQrCodeDialog(
  showOrderQrCode: () -> Unit
) {
  Column(
    Modifier
      .fillMaxWidth()
      .sidePadding(horizontal = LocalSpacing.current.xLarge, bottom = LocalSpacing.current.xxLarge)
  ) {
    Text(
      text = stringResource(R.string.problem_hint_use_qrcode),
      style = LocalAppTypography.current.title2
    )
    Gap(LocalSpacing.current.xLarge)
    ActionButton(modifier = Modifier.fillMaxWidth(), onClick = showOrderQrCode) { }
  }
}

/**
 * Chooses between two question texts: the near-restaurant one when model.showRestaurantInformation
 * is true, and the localization check otherwise.
 */
@Composable
fun showNearRestaurantCheck(model: HelpQuestionModel) {
  Text(
    text = stringResource(if (model.showRestaurantInformation) {
      R.string.sure_at_near_restaurant
    } else {
      R.string.localization_check
    }),
    style = LocalAppTypography.current.body2,
  )
}

/**
 * Places the store icon beside the name and address, centred vertically against the two lines of
 * text.
 */
@Composable
fun showRestaurantInfo(restaurantName: String, restaurantAddress: String) {
  Row(
    Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(painter = painterResource(R.drawable.store_loc), contentDescription = null)
    Column(Modifier.fillMaxWidth()) {
      Text(restaurantName, style = LocalAppTypography.current.subtitle2)
      Text(restaurantAddress, style = LocalAppTypography.current.body1)
    }
  }
}

/**
 * Places ErrorScreen for the given isError inside the shared dialog card with small spacing.
 */
@Composable
fun showStatusDialog(
  isError: Boolean
) {
  showDialogContainer(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small)) {
    ErrorScreen(isError)
  }
}
