/*
 * Composables for the catalog screen, a lazy result list, a reward code bottom sheet, an exchange
 * error dialog and an animation slot title. showCatalogScreen first registers event handling
 * through showOptionsList, which hands the event stream to an EventDispatcher built from the
 * navigation callbacks. It then lays out a Scaffold whose snackbar host reads the same stream.
 * Callback objects are created inside remember blocks keyed on their inputs, so they are reused
 * across recompositions and rebuilt only when an input changes.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.catalog.detail.DispatchingLambda
import app.catalog.detail.EventDispatcher
import app.catalog.detail.PaddedSectionContent
import app.trusteddevices.ScreenContentLambda
import app.catalog.detail.TopBarLambda
import app.events2.HandleEvents
import app.message.sheet.ConfirmationDialog
import app.message.sheet.MessageBottomSheetPayload
import app.restaurants2.ActionLambda
import app.rewards.exchange.ExclusivityRewardError
import app.rewards.sheet.ExpansionLambda
import app.theme.LocalSpacing
import app.theme.McDoSpacing
import app.ui.components.ShowBottomSheet
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot

/**
 * The content slot receives the Scaffold padding together with the click callback, fallback
 * message, loading flag, getState and events.
 */
@Composable
fun showCatalogScreen(
    title: String,
    isLoadingResult: Boolean,
    events: dj0.i_2<Event>,
    onCatalogCategoryItemClick: (FavoriteNetworkDataEntity) -> Unit,
    getState: () -> Unit,
    onBack: () -> Unit,
    navigateToChoiceOrOffer: (String) -> Unit,
    navigateToChoiceOrProduct: (String) -> Unit,
    openCatalog: (OpenCatalogData) -> Unit,
    selectDalleBex: (DalleBex) -> Unit,
) {

    // The fallback text is resolved once here and passed down as defaultMsg.
    val defaultMsg = string(resource = R.string.no_product_available)
    // Event handling sits outside the Scaffold slots, so it does not depend on any slot being
    // composed.
    showOptionsList(
        events, navigateToChoiceOrOffer, navigateToChoiceOrProduct, openCatalog, selectDalleBex
    )
    val tabBarTitle = title
    Scaffold(
        modifier = x1.c_2.A(Modifier.fillMaxWidth()),
        topBar = { TopBarLambda(tabBarTitle, onBack) },
        snackbarHost = { DispatchingLambda(events) },
        content = { paddedSectionContent ->

            PaddedSectionContent(
                onCatalogCategoryItemClick,
                paddedSectionContent,
                defaultMsg,
                isLoadingResult,
                getState,
                events
            )
        }
    )
}

/**
 * Full-width lazy column with bottom padding from the theme spacing; its items come from
 * ScreenContentLambda.
 */
@Composable
fun showLazyList(
    onRefreshClick: () -> Unit,
    defaultMsg: String,
    isLoadingResult: Boolean,
    modifier: Modifier,
    onCatalogCategoryItemClick: (FavoriteNetworkDataEntity) -> Unit,
) {
    val spacing: McDoSpacing = LocalSpacing.current
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                bottom = spacing.large
            ),
        content = remember(onRefreshClick, defaultMsg, isLoadingResult, onCatalogCategoryItemClick) {
            ScreenContentLambda(
                onRefreshClick,
                defaultMsg,
                isLoadingResult,
                onCatalogCategoryItemClick
            )
        }
    )
}

/**
 * Connects the event stream to an EventDispatcher that holds the four navigation callbacks.
 */
@Composable
private fun showOptionsList(
    eventFlow: dj0.i_2<Event>,
    navigateToChoiceOrOffer: (String) -> Unit,
    navigateToChoiceOrProduct: (String) -> Unit,
    openCatalog: (OpenCatalogData) -> Unit,
    selectDalleBex: (DalleBex) -> Unit,
) {
    // Keying on all four callbacks gives HandleEvents the same handler across recompositions,
    // while a changed callback still produces a new one.
    HandleEvents(event = eventFlow, eventHandler = remember(
        navigateToChoiceOrOffer,
        navigateToChoiceOrProduct,
        openCatalog,
        selectDalleBex
    ) {
        EventDispatcher(
            navigateToChoiceOrOffer,
            navigateToChoiceOrProduct,
            openCatalog,
            selectDalleBex
        )
    })
}



/**
 * Shows a bottom sheet driven by events, with maximumContent false and content from
 * ExpansionLambda built from the validation-error, partner-access and copy-code callbacks.
 */
@Composable
internal fun showRewardCodeInput(
    events: dj0.i_2<Event>,
    onErrorValidation: (RedeemStatus) -> Unit,
    accessRewardPartner: () -> Unit,
    onCopyCode: () -> Unit,
) {
    ShowBottomSheet(
        events,
        maximumContent = false,
        remember(onErrorValidation, accessRewardPartner, onCopyCode) {
            ExpansionLambda(onErrorValidation, accessRewardPartner, onCopyCode)
        }
    )
}
/**
 * Each of the three when expressions has no else branch, so every error case must be listed in all
 * of them.
 */
@Composable
fun showExchangeErrorDialog(
    errorMessage: ExclusivityRewardError,
    eventFlow: () -> Unit,
    onResetFlow: (Boolean) -> Unit,
) {


    val titleRes: Int= when (errorMessage) {
        ExclusivityRewardError.NotEnoughStock -> R.string.loyalty_exclusivity_exchange_error_not_enough_stock_title
        ExclusivityRewardError.NotEnoughPoint -> R.string.loyalty_exclusivity_exchange_error_not_enough_points_title
        ExclusivityRewardError.Unknown -> R.string.loyalty_exclusivity_exchange_error_unknown_title
    }
    val descriptionRes: Int = when (errorMessage) {
        ExclusivityRewardError.NotEnoughStock -> R.string.loyalty_exclusivity_exchange_error_not_enough_stock_description
        ExclusivityRewardError.NotEnoughPoint -> R.string.loyalty_exclusivity_exchange_error_not_enough_points_description
        ExclusivityRewardError.Unknown -> R.string.loyalty_exclusivity_exchange_error_unknown_description
    }
    val dismissButtonRes: Int = when (errorMessage) {
        ExclusivityRewardError.NotEnoughStock -> R.string.loyalty_exclusivity_exchange_error_action
        // NotEnoughStock and NotEnoughPoint share one action label, while Unknown uses close_ok.
        ExclusivityRewardError.NotEnoughPoint -> R.string.loyalty_exclusivity_exchange_error_action
        ExclusivityRewardError.Unknown -> R.string.close_ok
    }
    // Dismissing calls eventFlow, the action button runs ActionLambda, which is rebuilt whenever
    // the error changes, and no close-button handler is set.
    ConfirmationDialog(
        MessageBottomSheetPayload(
            onDismiss = eventFlow,
            titleText = string(resource = titleRes),
            bodyText = string(resource = descriptionRes),
            actionButtonText = string(resource = dismissButtonRes),
            onActionButtonClick = remember(onResetFlow, errorMessage) { ActionLambda(onResetFlow, errorMessage) },
            onCloseButtonClick = null,
        )
    )

}
/**
 * A WorkshopSlot supplies its own title; any other slot type gets the happy_birthday string
 * resource.
 */
@Composable
fun AnimationSlot.getSlotTitle(): String {
    return when (this) {
        is WorkshopSlot -> this.title
        else -> string(resource = R.string.happy_birthday)
    }
}
