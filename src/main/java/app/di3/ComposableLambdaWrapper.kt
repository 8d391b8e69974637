/*
 * Restarts one of many composables from a single function object. Each instance records a branch
 * id, up to three captured arguments and the caller's changed-flag word. invoke casts those
 * arguments back to the types the chosen composable takes and calls it with the supplied Composer.
 * A composable installs an instance as its restart block after endRestartGroup, as
 * PaymentInstrumentContent does with id 0, so a later recomposition re-enters it with the same
 * arguments. The constructors differ only in parameter order and in whether they fix the id, and
 * the id and stored argument types must agree, or the casts in invoke throw ClassCastException
 * when it runs.
 */
package app.di3

import android.view.View
import animation.booking.ui.BookingDetailsScreen
import animation.booking.ui.BookingTypeContent
import animation.booking.ui.ScreenState
import app.animation.booking2.ContactDetails
import app.cancelbuttons.CancelButtons
import app.cancellation.CancellationContent
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.lambda.ComposableLambdaFactory
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.compose.screens.ValueStateHolder
import app.coroutines4.MetricKeys
import app.coroutines4.MetricTag
import androidx.compose.material3.SnackbarHostState
import app.delivery.cgu.CguLinkRow
import app.renlato.DalleBexScreens
import app.renlato.DalleBexViewModel
import app.events.EventsData
import app.events3.UiState
import app.lambda.Scaffold
import app.lambda.SnackbarHost
import app.lambda.SnackbarHostContent
import app.layoutspec.LayoutSpec
import app.listitem.ListItem
import app.listitem.ListItemComposables
import app.loyalty.ui.OrderActions
import app.marketing.MarketingState
import app.order.dialog.HelpQuestionModel
import app.order.dialog.OrderDialogs
import app.order.recap.Loaded
import app.order.recap.OrderRecapText
import app.zenvavan.ZenvaVanActions
import app.zenvavan.OrderRecap
import app.zenvavan.OrderStatusLabel
import app.panel.PanelLayout2
import app.resources.ResourceKey
import app.textmenu.ResourceHandle
import app.topbar.TopBarLambda
import app.ui.actions.ActionSlot
import app.ui.components.DeliveryCguParams
import app.ui.lambda.SwitchingComposeLambda
import app.ui.modifier.LayoutModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.ui2.ConsentScreens
import app.ui2.ContactSection
import app.ui2.ContentHost
import app.ui2.LayoutSpecContent
import app.ui2.MarketingScreens
import app.ui2.RestaurantHoursUi
import app.ui2.WorkshopScreens
import app.ui3.ButtonComposables
import app.ui3.DalleBexComposables
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetails
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.time.ZonedDateTime
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.layout.ColumnLayout

// Restart block shared by several composables; lambdaId selects which one is re-invoked.
class ComposableLambdaWrapper : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke; ids 0 to 28 each name one composable, and any other value
     * falls through to OrderRecap.
     */
    val lambdaId: Int
    /**
     * The changed-flag word the composable was first called with. Most branches re-send it with 1
     * ORed in through updateChangedFlags, while branches 2, 6 and 17 pass it as a separate
     * argument instead.
     */
    val changedFlags: Int
    /**
     * The three captured slots are untyped, and which slot holds which value depends on the
     * branch; for example, branch 9 reads its String from thirdArg and its ZonedDateTime from
     * firstArg.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(
        changedFlags: Int,
        firstArg: () -> Unit,
        secondArg: UiState,
        thirdArg: ScreenState
    ) {
        // Fixes id 5, the Scaffold branch, which reads firstArg as the retry callback, secondArg
        // as UiState and thirdArg as ScreenState.
        this.lambdaId = 5
        this.changedFlags = changedFlags
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Parameters are declared in first, third, second order, but each still lands in its named
     * field, so branch 12 finds the callback in secondArg.
     */
    constructor(
        firstArg: DeliveryCgu,
        thirdArg: DeliveryCguParams,
        secondArg: (Any?) -> Unit,
        changedFlags: Int
    ) {
        this.lambdaId = 12
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.changedFlags = changedFlags
    }

    /**
     * General form where the caller supplies the id, so nothing checks at construction that the
     * argument types suit that branch; PaymentInstrumentSection uses it with id 0.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        changedFlags: Int,
        lambdaId: Int
    ) {
        this.lambdaId = lambdaId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.changedFlags = changedFlags
    }

    /**
     * Kotlin picks this overload over the general form only when the first argument is statically
     * a String? and the third a () -> Unit, since it is then the more specific match.
     */
    constructor(
        thirdArg: String?,
        firstArg: Any?,
        secondArg: () -> Unit,
        changedFlags: Int,
        lambdaId: Int
    ) {
        this.lambdaId = lambdaId
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.changedFlags = changedFlags
    }

    /**
     * Fixes id 2. secondArg must be a Kotlin function reference, because it is cast to
     * FunctionReferenceImpl here and again in branch 2, and anything else throws.
     */
    constructor(
        firstArg: Loaded,
        secondArg: () -> Unit,
        thirdArg: () -> Unit,
        unusedFlags: Int,
        changedFlags: Int
    ) {
        this.lambdaId = 2
        this.firstArg = firstArg
        this.secondArg = secondArg as FunctionReferenceImpl
        this.thirdArg = thirdArg
        this.changedFlags = changedFlags
    }

    /**
     * Fixes id 6; the stored flags are later handed to BookingDetailsScreen ahead of the Composer
     * rather than through updateChangedFlags.
     */
    constructor(
        firstArg: ScreenState,
        secondArg: () -> Unit,
        thirdArg: () -> Unit,
        changedFlags: Int,
        unusedFlags: Int
    ) {
        this.lambdaId = 6
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.changedFlags = changedFlags
    }

    /**
     * Fixes id 17; the Modifier, ListItem and callback go to firstArg, thirdArg and secondArg, the
     * slots branch 17 reads them back from.
     */
    constructor(
        firstArg: Modifier,
        thirdArg: ListItem,
        secondArg: (Any?) -> Unit,
        unusedFlags: Int,
        changedFlags: Int
    ) {
        this.lambdaId = 17
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.changedFlags = changedFlags
    }

    /**
     * param1 must be the Composer and param2 an Int for every id, since param2 is cast before the
     * branch is chosen. Only branch 5 consults that flag word; every other branch derives its
     * flags from changedFlags.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val callFlags = param2 as Int
        // An id outside 0..28 reaches the final branch and renders OrderRecap, so it only fails if
        // the stored arguments are not an OrderCard, OrderRecapText and ZenvaVanActions.
        when (this.lambdaId) {
            0 -> PaymentInstrumentSection.PaymentInstrumentContent(
                this.firstArg as PaymentSelectionAlias,
                this.secondArg as (Any?) -> Unit,
                this.thirdArg as String?,
                param1 as Composer,
                ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            1 -> PanelLayout2.MenuContent(
                menu = this.firstArg as ResourceHandle,
                activationErrors = this.secondArg as ResourceKey,
                onActivateWithToken = this.thirdArg as () -> Unit,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            // The stored function reference is cast back to () -> Unit. OrderActions gets 1
            // through updateChangedFlags plus the stored flags as a trailing argument.
            2 -> {
                val reference = this.secondArg as FunctionReferenceImpl
                OrderActions(
                    this.firstArg as Loaded,
                    reference as () -> Unit,
                    this.thirdArg as () -> Unit,
                    param1 as Composer,
                    ComposeUtils.updateChangedFlags(1),
                    this.changedFlags
                )
            }
            // Calls a method on the stored ActionSlot instance rather than a static function, and
            // secondArg is forwarded without a cast.
            3 -> (this.firstArg as ActionSlot).render(
                this.secondArg,
                this.thirdArg as ComposableLambda,
                param1 as Composer,
                ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            4 -> RestaurantHoursUi.DayHoursList(
                rows = this.firstArg as List<*>,
                onTap = this.secondArg as (Any?) -> Unit,
                onShowMore = this.thirdArg as () -> Unit,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            // Unlike the other branches, this body is written inline and decides for itself
            // whether to run, using the restart's own flag word.
            5 -> {
                val onRetry = this.firstArg as () -> Unit
                val state = this.secondArg as UiState
                val content = this.thirdArg as ScreenState
                // This branch needs the concrete Composer; any other Composer fails this
                // cast.
                val composer = param1 as Composer
                // (callFlags and 3) != 2 is false only when the low two bits are exactly 2:
                // callFlags 2 gives false, while 0 or 3 give true. That result and bit 0 decide
                // whether to compose or skip.
                if (composer.shouldExecute((callFlags and 3) != 2, callFlags and 1)) {
                    // The top bar and body are wrapped as composable lambdas under fixed keys.
                    // changedFlags and the retry callback go to TopBarLambda, and the body is a
                    // SwitchingComposeLambda built with 28, the state and the content.
                    Scaffold(
                        ColumnLayout.fillParent(Modifier),
                        null,
                        ComposableLambdaFactory.create(-272722164, TopBarLambda(this.changedFlags, onRetry), composer),
                        null,
                        null,
                        null,
                        0,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        ComposableLambdaFactory.create(937807283, SwitchingComposeLambda(28, state, content), composer),
                        composer,
                        384,
                        12582912,
                        131066
                    )
                } else {
                    // Skipping leaves the previously composed Scaffold in place; changedFlags is
                    // not read on this path.
                    composer.skipToGroupEnd()
                }
            }
            // Argument order differs from most branches: the stored flags precede the Composer,
            // and only 1 goes through updateChangedFlags.
            6 -> BookingDetailsScreen(
                this.firstArg as ScreenState,
                this.secondArg as () -> Unit,
                this.thirdArg as () -> Unit,
                this.changedFlags,
                param1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            7 -> BookingTypeContent(
                booking = this.firstArg as AnimationBookingDetails,
                restaurant = this.secondArg as Restaurant,
                onRestaurantClick = this.thirdArg as () -> Unit,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            8 -> ContentHost(
                tag = this.firstArg as Modifier,
                state = this.secondArg as ValueStateHolder,
                content = this.thirdArg as ComposableLambda,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            // thirdArg must hold a non-null String here; a stored null fails the cast to String.
            9 -> CancellationContent(
                orderId = this.thirdArg as String,
                cutoffTime = this.firstArg as ZonedDateTime,
                onBack = this.secondArg as () -> Unit,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            10 -> MarketingScreens.showEventsSection(
                this.firstArg as MarketingState,
                this.secondArg as EventsData,
                this.thirdArg as () -> Unit,
                param1 as Composer,
                ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            11 -> ConsentScreens.showConsentList(
                state = this.firstArg as MarketingState,
                onOpenConsent = this.secondArg as (Any?) -> Unit,
                onContactLink = this.thirdArg as (Any?) -> Unit,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            12 -> CguLinkRow(
                cguState = this.firstArg as DeliveryCgu,
                params = this.thirdArg as DeliveryCguParams,
                onOpenUrl = this.secondArg as (Any?) -> Unit,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            13 -> WorkshopScreens.WorkshopSlotContent(
                this.firstArg as WorkshopSlot,
                this.secondArg as Restaurant,
                this.thirdArg as () -> Unit,
                param1 as Composer,
                ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            // The flags and Composer come first and the Modifier last, the reverse of the order
            // most branches use.
            14 -> CancelButtons.show(
                ComposeUtils.updateChangedFlags(this.changedFlags or 1),
                param1 as Composer,
                this.secondArg as () -> Unit,
                this.thirdArg as () -> Unit,
                this.firstArg as Modifier
            )
            15 -> OrderDialogs.showValidateRefuseDialog(
                model = this.firstArg as HelpQuestionModel,
                onDismiss = this.secondArg as () -> Unit,
                onNegative = this.thirdArg as () -> Unit,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            16 -> LayoutSpecContent(
                this.firstArg as LayoutSpec,
                this.secondArg as LayoutModifier,
                this.thirdArg as ComposableLambda,
                param1 as Composer,
                ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            // Reads thirdArg before secondArg, matching the id-17 constructor's layout. Like
            // branch 2, it passes 1 through updateChangedFlags and the stored flags separately.
            17 -> ListItemComposables.ListItemRow(
                this.firstArg as Modifier,
                this.thirdArg as ListItem,
                this.secondArg as (Any?) -> Unit,
                param1 as Composer,
                ComposeUtils.updateChangedFlags(1),
                this.changedFlags
            )
            18 -> ListItemComposables.ListItemContent(
                this.firstArg as ListItem,
                this.secondArg as Modifier,
                this.thirdArg as ComposableLambda,
                param1 as Composer,
                ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            // thirdArg must be a three-argument function and is forwarded as such to
            // SnackbarHostContent.
            19 -> SnackbarHostContent(
                this.firstArg as SnackbarHost,
                this.secondArg as Modifier,
                this.thirdArg as (Any?, Any?, Any?) -> Unit,
                param1 as Composer,
                ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            20 -> ButtonComposables.ButtonWithContent(
                modifier = this.firstArg as Modifier,
                onClick = this.secondArg as () -> Unit,
                content = this.thirdArg as ComposableLambda,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            21 -> DalleBexScreens.DalleBexBody(
                viewModel = this.firstArg as DalleBexViewModel,
                state = this.secondArg as UiState,
                runner = this.thirdArg as SnackbarHostState,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            // label is cast to a non-null String, so a null stored in thirdArg fails here.
            22 -> DalleBexComposables.DalleBexSection(
                label = this.thirdArg as String,
                item = this.firstArg as DalleBex,
                onChange = this.secondArg as () -> Unit,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            23 -> MetricKeys.ViewWithDensity(
                view = this.firstArg as View,
                density = this.secondArg as Density,
                update = this.thirdArg as () -> Unit,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            24 -> MetricKeys.MutexRunnerBox(
                runner = this.firstArg as SnackbarHostState,
                modifier = this.secondArg as Modifier,
                label = this.thirdArg as ComposableLambda,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            25 -> MetricKeys.MetricBox(
                tag = this.firstArg as MetricTag,
                modifier = this.secondArg as Modifier,
                content = this.thirdArg as ComposableLambda,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            26 -> ColumnLayout.ColumnContent(
                modifier = this.firstArg as Modifier,
                next = this.secondArg as LayoutModifier,
                content = this.thirdArg as ComposableLambda,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            27 -> ContactSection(
                contact = this.firstArg as ContactDetails,
                onOpenMessaging = this.secondArg as () -> Unit,
                onOpenCall = this.thirdArg as () -> Unit,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            // Takes three data arguments and no callback, unlike the fallback branch below, which
            // takes an actions object.
            28 -> OrderStatusLabel(
                orderRecapText = this.firstArg as OrderRecapText,
                order = this.secondArg as Order,
                restaurant = this.thirdArg as Restaurant,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
            else -> OrderRecap(
                card = this.firstArg as OrderCard,
                orderRecapText = this.secondArg as OrderRecapText,
                actions = this.thirdArg as ZenvaVanActions,
                composer = param1 as Composer,
                changed = ComposeUtils.updateChangedFlags(this.changedFlags or 1)
            )
        }
        // Every branch ends here, so the result is Unit whatever the id.
        return Unit
    }
}

/**
 * PaymentSelection is not imported in this file, so branch 0 casts through this private alias
 * instead.
 */
private typealias PaymentSelectionAlias = payment.selection.PaymentSelection
