/*
 * Builds the Compose UI for an order-help flow and for a data-policy screen. TutorialContent is
 * the scrollable entry point. It stacks the click-and-ready tutorial section, then OrderContent,
 * then a QR-code dialog call, with padded dividers between them. OrderContent always draws the
 * fixed error heading first. It then hands off to OrderStateContent, which picks one UI branch
 * from the runtime type of state.orderInjectionCondition. The user-action lambdas are passed down
 * unchanged from TutorialContent through OrderContent to the branch composables, and nothing here
 * invokes them directly.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dispatch2.ScreenContent
import app.dispatch2.ServiceHolder
import app.navigation5.ManualInjectionRequirement
import app.navigation5.NotificationLocationConditionSet
import app.navigation5.NotificationLocationEnsure
import app.navigation5.OrderHelpState
import app.navigation5.RestaurantProximityConditionSet
import app.navigation5.RestaurantProximityEnsure
import app.order.dialog.HelpQuestionModel
import app.order.dialog.OrderDialogs
import app.ui.components.Divider
import app.ui3.formatString
import app.ui3.string
import app.theme.LocalMcDoSpacing
import app.theme.McDoTypography
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.PodType
import kotlinx.coroutines.flow.Flow

/**
 * Wraps the data-policy screen in a Scaffold padded for the status and navigation bars. The same
 * events flow feeds both the snackbar host and the screen content, and every callback is forwarded
 * to ScreenContent.screenContent without being called here.
 */
@Composable
internal fun DataPolicyContent(
    events: Flow<Event>,
    holder: ServiceHolder,
    getState: () -> Unit,
    navigateBack: () -> Unit,
    onDataPolicyClick: () -> Unit,
    sendMailAboutDataPolicy: () -> Unit,
    onConnect: () -> Unit,
    onMailRecovery: () -> Unit,
    onActivateAccount: () -> Unit,
) = Scaffold(
    modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
    topBar = ScreenHeader.toolbar(navigateBack),
    snackbarHost = events.snackbar(),
    content = ScreenContent.screenContent(
        getState,
        events,
        onConnect,
        onMailRecovery,
        onActivateAccount,
        holder,
        onDataPolicyClick,
        sendMailAboutDataPolicy
    )
)

/**
 * Static two-line heading drawn at the start of every OrderContent, whatever the state. Both texts
 * come from string resources and are left-aligned, with the theme's normal spacing between them.
 */
@Composable
internal fun OrderErrorContent() {
    Column(
        modifier = Modifier
            .paddingWith(LocalMcDoSpacing.current.large),
        verticalArrangement = Arrangement.spacedBy(LocalMcDoSpacing.current.normal),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = string(R.string.problem_to_prepare_order),
            style = McDoTypography.headline03
        )
        Text(
            text = string(R.string.check_required),
            style = McDoTypography.largeBody02
        )
    }
}

/**
 * The second verticalScroll argument enables scrolling, so the stacked sections can grow taller
 * than the screen. The visual order is tutorial, divider, order status, divider, QR code.
 */
@Composable
internal fun TutorialContent(
    state: OrderHelpState,
    navigateToTutorial: () -> Unit,
    validateCondition: () -> Unit,
    refuseCondition: () -> Unit,
    cancelOrder: () -> Unit,
    injectOrder: () -> Unit,
    showOrderQrCode: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState(), true),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {

    ClickAndReadyContent(
        state,
        navigateToTutorial
    )

    Divider(modifier = Modifier
        .padding(
            horizontal = LocalMcDoSpacing.current.large,
            vertical = LocalMcDoSpacing.current.huge
        ))

    OrderContent(
        state,
        validateCondition,
        refuseCondition,
        cancelOrder,
        injectOrder
    )


    Divider(modifier = Modifier
        .padding(
            horizontal = LocalMcDoSpacing.current.large,
            vertical = LocalMcDoSpacing.current.huge
        ))

    // showOrderQrCode is only handed to the dialog as its callback; it is not invoked here.
    OrderDialogs.showOrderQrCodeDialog(showOrderQrCode)
}

/**
 * Each branch receives only the callbacks it uses. For example, a RestaurantProximityEnsure
 * condition gets just cancelOrder, a ManualInjectionRequirement condition gets just injectOrder,
 * and a NotificationLocationEnsure condition gets none.
 */
@Composable
internal fun OrderStateContent(
    state: OrderHelpState,
    validateCondition: () -> Unit,
    refuseCondition: () -> Unit,
    cancelOrder: () -> Unit,
    injectOrder: () -> Unit
) {
    when (state.orderInjectionCondition) {
        is RestaurantProximityConditionSet -> ConditionContent(state, validateCondition, refuseCondition, cancelOrder)
        is NotificationLocationConditionSet -> OrderDialogs.showValidateRefuseDialog(
            HelpQuestionModel(state.restaurantName, state.restaurantAddress,
                state.orderInjectionCondition == RestaurantProximityConditionSet),
            validateCondition,
            refuseCondition
        )
        is RestaurantProximityEnsure -> ReadyContent(
            state,
            cancelOrder
        )
        is NotificationLocationEnsure -> OrderDialogs.showPlaceholder()
        is ManualInjectionRequirement -> OrderDialogs.showInjectionSheetButton(injectOrder)
    }
}

/**
 * Because the heading comes before the state dispatch, it also shows in the ready and
 * manual-injection branches, not only in failure cases.
 */
@Composable
internal fun OrderContent(
    state: OrderHelpState,
    validateCondition: () -> Unit,
    refuseCondition: () -> Unit,
    cancelOrder: () -> Unit,
    injectOrder: () -> Unit
) {
    OrderErrorContent()
    OrderStateContent(
        state,
        validateCondition,
        refuseCondition,
        cancelOrder,
        injectOrder
    )
}

/**
 * Used for the restaurant-proximity condition: the question dialog, then a divider, then the
 * wrong-restaurant cancel option.
 */
@Composable
internal fun ConditionContent(
    state: OrderHelpState,
    validateCondition: () -> Unit,
    refuseCondition: () -> Unit,
    cancelOrder: () -> Unit
) {
    // The question is built from the restaurant name and address. validateCondition and
    // refuseCondition are given to the dialog as its two answers.
    OrderDialogs.showValidateRefuseDialog(
        HelpQuestionModel(
            state.restaurantName,
            state.restaurantAddress,
            state.orderInjectionCondition == RestaurantProximityConditionSet
        ),
        validateCondition,
        refuseCondition
    )
    Divider(
        modifier = Modifier.padding(
            horizontal = LocalMcDoSpacing.current.large,
            vertical = LocalMcDoSpacing.current.huge
        )
    )
    OrderDialogs.showCancelOrderWrongRestaurant(cancelOrder)
}

/**
 * Used once proximity is ensured: a status dialog driven by state.isParking, a divider, then the
 * same wrong-restaurant cancel option that ConditionContent shows.
 */
@Composable
internal fun ReadyContent(
    state: OrderHelpState,
    cancelOrder: () -> Unit
) {
    OrderDialogs.showStatusDialog(state.isParking)
    Divider(
        modifier = Modifier.padding(
            horizontal = LocalMcDoSpacing.current.large,
            vertical = LocalMcDoSpacing.current.huge
        )
    )
    OrderDialogs.showCancelOrderWrongRestaurant(cancelOrder)
}

@Composable
internal fun ClickAndReadyContent(
    state: OrderHelpState,
    navigateToTutorial: () -> Unit
) {
    // Only PodType.PARKING selects the parking variant; any other pod type falls through to the
    // walker text. The icon choice below repeats the same test, so the text and icon always match.
    val collectText =
        if (state.podTypeState == PodType.PARKING) {
            string(R.string.collect_to_click_and_ready_parking)
        } else {
            string(R.string.collect_to_click_and_ready_walker)
        }


    val icon = if (state.podTypeState == PodType.PARKING) R.drawable.ic_click_and_ready_parking
    else R.drawable.ic_click_and_ready_walker


    // collectText is used twice: once on its own, and once as the value substituted into the
    // consult_tutorial_content format string. The lambda defers navigateToTutorial until the
    // tutorial callback fires.
    OrderDialogs.showTutorial(
        icon,
        collectText,
        formatString(
            R.string.consult_tutorial_content,
            collectText
        ),
        { navigateToTutorial() },
        Modifier.padding(horizontal = LocalMcDoSpacing.current.large)
    )
}
