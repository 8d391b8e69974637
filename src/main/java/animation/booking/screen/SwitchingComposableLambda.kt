/*
 * Runs one of many Compose-style bodies through a single three-argument function class, picking
 * the body by branchId. Each body casts its three captured values to the types it needs, and
 * receives per-call arguments: p1 (paddings, a scope, a state or a click lambda), p2 (always cast
 * to Composer) and p3 (an Int of change flags). Most bodies first decide from the flags whether
 * they may skip, and otherwise emit UI by calling other composables. Callbacks built from view
 * models are cached in the composer's remembered slots and rebuilt only when the view model
 * instance changes. Bodies that depend on a sealed state open a replace group with its own key for
 * each state kind.
 */
package animation.booking.screen

import account.DeleteAccountState
import account.DeleteAccountViewModel
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import animationdetails.AnimationDetailsActions
import animationdetails.AnimationDetailsLoaded
import animationdetailsui.AnimationDetailsContent
import bookingconfirmation.BookingConfirmationContent
import bookingconfirmation.BookingConfirmationViewModel
import bookingconfirmation.BookingConfirmed
import cardpayment.CardPaymentDone
import ui.payment.card.CardPaymentForm
import cardpayment.CardPaymentViewModel
import checks.Requirements
import com.md.mcdonalds.gomcdo.R
import common.CommonComposables
import common.SheetVisibilityEffect
import components.AnimationIllustration
import app.ui2.AnimationSectionContent
import components.AnimationTitles
import components.OperationSheet
import app.ui2.PaddingModifiers
import components.PaymentOptions
import app.ui2.RewardCards
import app.ui2.ScreenComposables
import dialogs.DialogController
import dropdown.OptionText
import failures.BranchErrors
import favorite.FavoriteRestaurantState
import fields.SelectionField
import forms.ForwardingAction
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedReward
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import lambdas.ComposableBodies
import lambdas.ComposableBody
import layout.Boxes
import layout.ColumnItemScope
import ui.layout.ColumnLayout
import layout.HorizontalAlignModifier
import layout.Paddings
import layout.WeightModifier
import lazylist.ItemScope
import lists.SingletonLists
import app.loyalty2.LoyaltyLoaded
import app.lambda.LocalMaterialTheme
import app.lambda.MaterialTextComponents
import app.lambda.MaterialThemeValues
import node.UiNodeSetters
import operation.OperationLoaded
import operation.OperationLoading
import operation.OperationSheetState
import operation.OperationState
import operation.OperationViewModel
import operationui.OperationScreen
import orderrecap.Loaded
import app.order.recap.OrderRecapText
import orders.OrdersListContent
import orders.OrdersViewModel
import pickup.PickupState
import recapactions.RecapCallbacks
import recapdishes.DishesList
import app.order.recap2.DishesSection
import recapheader.RecapHeader
import recaptext.RecapTexts
import restaurantchoice.AnimationRestaurantViewModel
import restaurantchoice.AnimationSlots
import restaurantchoice.RestaurantConfirming
import restaurantchoice.RestaurantLoading
import restaurantchoice.RestaurantSelected
import restaurantdetail.RestaurantDetailContent
import restaurantdetail.RestaurantDetailLoading
import app.navigation7.RestaurantDetailViewModel
import restaurantui.FavoriteRestaurantContent
import restaurantui.RestaurantDetailScreen
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import runtime.ComposerSlots
import runtime.CompositionComposer
import runtime.Effects
import runtime.MutableValue
import runtime.NodeUpdater
import runtime.OptionSelectAction
import scheduling.BoundReference
import scheduling.SlotSelection
import scheduling.SlotsLoaded
import animation.booking.screen.BottomSheetContent
import shared.RegisterConfirm
import shared.RestaurantInfo
import slotui.SlotPicker
import statusui.LoadingState
import app.ui2.ReadyContent
import statusui.ReadyState
import text.LinkedText
import text.TextLink
import theme.Dimensions
import theme.LocalSpacing
import theme.LocalTypography
import theme.Spacing
import app.theme.Typography
import tutorial.LoadedTutorialState
import tutorial.TutorialViewModel
import app.ui3.TutorialScreen
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import uikit.CardPaymentScreen
import uikit.DeleteAccountContent
import app.ui3.DeleteAccountDialogs
import uikit.DimensionResources
import uikit.PickupActions
import uikit.PickupHeader
import uikit.RestaurantSummary
import uikit.Spacers
import uistate.UiContent
import uistate.UiLoaded
import app.events3.UiState
import widgets.MenuItems
import app.coroutines4.TextComposable
import app.ui3.StringResources
import app.ui3.DrawableResources
import androidx.compose.material3.SheetState

/**
 * Several composable lambda bodies sharing one class; [branchId] selects which body runs.
 */
class SwitchingComposableLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the body that invoke runs: 0 to 23 have their own branches, and any other value,
     * including negatives, falls to the final else body. It is fixed at construction, so one
     * instance always runs the same body.
     */
    @JvmField
    val branchId: Int
    /**
     * The three captures are untyped, and only the branch named by branchId gives them meaning by
     * casting them. For example, branch 5 reads firstCapture as a UiState and thirdCapture as a
     * CardPaymentViewModel. A capture of the wrong type does not fail here but throws
     * ClassCastException when invoke reaches that cast. secondCapture and thirdCapture follow the
     * same rule.
     */
    @JvmField
    val firstCapture: Any?
    @JvmField
    val secondCapture: Any?
    @JvmField
    val thirdCapture: Any?

    constructor(branchId: Int, first: Any?, third: Any?, second: Function0<*>) {
        // The arguments arrive as branchId, first, third, second, so the last argument fills
        // secondCapture even though it is listed after third. For example, calling it with (7,
        // state, a, b) stores a as thirdCapture and b as secondCapture. Branch 7 then passes b as
        // its first action and a as its second.
        this.branchId = branchId
        this.firstCapture = first
        this.secondCapture = second
        this.thirdCapture = third
    }

    /**
     * Same assignment as the constructor above, except that branchId comes last and secondCapture
     * accepts any value rather than a Function0. The third argument still fills secondCapture.
     */
    constructor(first: Any?, third: Any?, second: Any?, branchId: Int) {
        this.branchId = branchId
        this.firstCapture = first
        this.thirdCapture = third
        this.secondCapture = second
    }

    /**
     * Fixes branchId at 20 and stores each argument in the slot that slotContent reads. The
     * selection goes to thirdCapture, the content to firstCapture and the callback to
     * secondCapture. Keeping this mapping in step with slotContent's casts is what stops branch 20
     * from throwing on the first call.
     */
    constructor(selection: SlotSelection, content: UiContent, onAction: Function0<*>) {
        this.branchId = 20
        this.thirdCapture = selection
        this.firstCapture = content
        this.secondCapture = onAction
    }

    /**
     * Branch 18 builds the pickup screen as a column whose width fills the parent and which is
     * padded by p1. It holds a header, a restaurant summary and the pickup actions, with a
     * weighted spacer before the summary and another before the actions. firstCapture must be a
     * PickupState; the two other captures are the change-restaurant and action callbacks.
     */
    private fun pickupContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as PickupState
        val onChangeRestaurant = secondCapture as () -> Unit
        val onAction = thirdCapture as () -> Unit
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var flags = p3 as Int
        // If neither of the bits in mask 6 is set, the caller has not said whether the paddings
        // changed, so the composer compares them itself. It adds 4 for changed or 2 for unchanged.
        // For example, p3 = 16 with equal paddings gives 18, and p3 = 16 with new paddings gives
        // 20.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as CompositionComposer).changed(paddingValues)) 4 else 2)
        }
        // The body may be skipped only when flags and 0x13 equals exactly 18, meaning bit 16 is
        // set, paddings are unchanged and bit 1 is clear. Worked through: 18 and 0x13 is 18, so
        // shouldRun is false, while 20 and 0x13 is 16, so the body runs.
        val shouldRun = (flags and 0x13) != 18
        val skipBit = flags and 1
        val composerImpl = composer as CompositionComposer
        // shouldExecute combines shouldRun with the lowest flag bit. When it declines,
        // skipToGroupEnd lets the composer keep the UI emitted last time instead of rebuilding it.
        if (composerImpl.shouldExecute(shouldRun, skipBit)) {
            val base = Modifier
            // Padding is applied in order: the paddings from p1 first, then the spacing's medium
            // value horizontally and small value vertically. The spacing is read by consuming
            // LocalSpacing from the composer, once per padding argument.
            val padded = base.fillMaxWidth(1.0f).padding(paddingValues)
            val spacingLocal = LocalSpacing.local
            val modifier = padded.padding((composerImpl.consume(spacingLocal) as Spacing).medium, (composerImpl.consume(spacingLocal) as Spacing).small)
            // Children are stacked from the top and aligned to the start edge. The policy is
            // computed before the node starts because it is one of the values written into the
            // node below.
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
            // The compound key hash, the current locals and the materialized modifier are all
            // captured before startNode. This lets them be handed to the node setters in one pass.
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentLocals()
            val materialized = composerImpl.materializeModifier(modifier)
            val factory = UiNodeSetters.factory
            // A node is created from the factory only while the composer is inserting new content.
            // On recomposition the existing node is reused, so state held by the node survives.
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            // Each setter writes one value into the node: measure policy, locals, then the
            // compound key hash. The init hook runs next and the modifier is set last. The
            // children emitted after this point become this node's content until end(true) closes
            // it.
            NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
            NodeUpdater.set(composerImpl, locals, UiNodeSetters.setLocals)
            NodeUpdater.setHash(composerImpl, keyHash, UiNodeSetters.setHash)
            NodeUpdater.runSetter(composerImpl, UiNodeSetters.initHook)
            NodeUpdater.set(composerImpl, materialized, UiNodeSetters.setModifier)
            PickupHeader.header(composerImpl, 0)
            Paddings.spacer(composerImpl, ColumnItemScope.weight(base))
            // A null restaurant gives a RestaurantInfo with both name and address null, rather
            // than skipping the summary.
            RestaurantSummary.summary(
                RestaurantInfo(state.restaurant?.name, state.restaurant?.address),
                onChangeRestaurant, composerImpl, 0
            )
            Paddings.spacer(composerImpl, ColumnItemScope.weight(base))
            PickupActions.actions(state, onAction, composerImpl, 0)
            // Closes the node opened by startNode. The true argument marks the end of a node
            // rather than a plain group, which balances the node start above.
            composerImpl.end(true)
        } else {
            // Reached when shouldExecute declines. Nothing is emitted, and the previous children
            // of this group stay in place.
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Branch 20 has no skip check and always forwards to SlotPicker. p1 and p3 are cast only to
     * check their types; neither value is used. content must be a SlotsLoaded, whose slots are
     * passed on, otherwise the cast throws.
     */
    private fun slotContent(p1: Any?, p2: Any?, p3: Any?) {
        val selection = thirdCapture as SlotSelection
        val content = firstCapture as UiContent
        val onAction = secondCapture as () -> Unit
        p1 as UiState
        val composer = p2 as Composer
        p3 as Int
        SlotPicker.content(selection, (content as SlotsLoaded).slots, onAction, composer, 0)
    }

    /**
     * Branch 21 shows the tutorial screen padded by p1 and stretched to full height. Its three
     * callbacks are references to the view model's next, end and setTutorialVisibility, each kept
     * in the composer's remembered slots.
     */
    private fun tutorialContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as UiState
        val viewModel = thirdCapture as TutorialViewModel
        val tutorialType = secondCapture as TutorialType
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as CompositionComposer).changed(paddingValues)) 4 else 2)
        }
        val shouldRun = (flags and 0x13) != 18
        val skipBit = flags and 1
        val composerImpl = composer as CompositionComposer
        if (composerImpl.shouldExecute(shouldRun, skipBit)) {
            // The cast sits inside the run path, so a state other than LoadedTutorialState only
            // throws when the body actually executes, not when it is skipped.
            val loaded = state as LoadedTutorialState
            val empty = ComposerSlots.empty
            // rememberedValue takes no key, so each of these three blocks is matched to its stored
            // slot by position. Adding, removing or reordering a block would change which cached
            // reference each read returns. Each block rebuilds its reference when the view model
            // instance changes or when its slot still holds the empty sentinel on first
            // composition.
            val nextChanged = composerImpl.changedInstance(viewModel)
            var next = composerImpl.rememberedValue()
            if (nextChanged || next === empty) {
                val reference = viewModel::next
                composerImpl.updateRememberedValue(reference)
                next = reference
            }
            val endChanged = composerImpl.changedInstance(viewModel)
            var end = composerImpl.rememberedValue()
            if (endChanged || end === empty) {
                val reference = viewModel::end
                composerImpl.updateRememberedValue(reference)
                end = reference
            }
            val visibilityChanged = composerImpl.changedInstance(viewModel)
            var setVisibility = composerImpl.rememberedValue()
            if (visibilityChanged || setVisibility === empty) {
                val reference = viewModel::setTutorialVisibility
                composerImpl.updateRememberedValue(reference)
                setVisibility = reference
            }
            // The modifier pads by p1 first and then fills the maximum height. The remembered
            // values are cast back to function types here because rememberedValue returns an
            // untyped value.
            TutorialScreen.content(
                loaded,
                Modifier.padding(paddingValues).then(Modifier.fillMaxHeight()),
                tutorialType,
                next as () -> Unit,
                end as () -> Unit,
                setVisibility as (Boolean) -> Unit,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Branch 22 shows the booking confirmation only while the state is BookingConfirmed, padded by
     * p1. It wires onClose from the captures, and the see-details and add-to-calendar handlers
     * from the view model. Any other state emits an empty group.
     */
    private fun bookingConfirmationContent(p1: Any?, p2: Any?, p3: Any?) {
        val state = firstCapture as UiState
        val onClose = secondCapture as () -> Unit
        val viewModel = thirdCapture as BookingConfirmationViewModel
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as CompositionComposer).changed(paddingValues)) 4 else 2)
        }
        val shouldRun = (flags and 0x13) != 18
        val skipBit = flags and 1
        val composerImpl = composer as CompositionComposer
        if (composerImpl.shouldExecute(shouldRun, skipBit)) {
            // The two outcomes use different replace-group keys. When the state switches between
            // confirmed and not confirmed, the composer sees a different group and discards the
            // old content instead of trying to match it.
            if (state is BookingConfirmed) {
                composerImpl.startReplaceGroup(811139051)
                val modifier = Modifier.padding(paddingValues)
                val detailsChanged = composerImpl.changedInstance(viewModel)
                var seeDetails = composerImpl.rememberedValue()
                // The empty sentinel is read after the first rememberedValue call. It is the same
                // object the later check at the calendar block compares against.
                val empty = ComposerSlots.empty
                if (detailsChanged || seeDetails === empty) {
                    seeDetails = viewModel::seeBookingDetails
                    composerImpl.updateRememberedValue(seeDetails)
                }
                val onSeeDetails = seeDetails as () -> Unit
                val calendarChanged = composerImpl.changedInstance(viewModel)
                var addToCalendar = composerImpl.rememberedValue()
                if (calendarChanged || addToCalendar === empty) {
                    val reference = viewModel::onAddToCalendar
                    composerImpl.updateRememberedValue(reference)
                    addToCalendar = reference
                }
                BookingConfirmationContent.content(
                    state, modifier, onClose, onSeeDetails, addToCalendar as () -> Unit, composerImpl, 0
                )
                composerImpl.end(false)
            } else {
                // An empty group under its own key keeps the group structure the same shape on
                // every path, even though nothing is shown for states other than BookingConfirmed.
                composerImpl.startReplaceGroup(811149122)
                composerImpl.end(false)
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Branch 23 has no skip check. It casts firstCapture to FavoriteRestaurantState and passes its
     * restaurant and details to FavoriteRestaurantContent. The set-favorite callback is remembered
     * per view model instance, and the action callback comes straight from secondCapture.
     */
    private fun favoriteRestaurantContent(p1: Any?, p2: Any?, p3: Any?) {
        val content = firstCapture as UiContent
        val viewModel = thirdCapture as RestaurantDetailViewModel
        val onAction = secondCapture as () -> Unit
        p1 as UiState
        val composer = p2 as Composer
        p3 as Int
        val favoriteState = content as FavoriteRestaurantState
        val restaurant = favoriteState.restaurant
        val details = favoriteState.details
        val composerImpl = composer as CompositionComposer
        // The reference to setFavoriteRestaurant is rebuilt only when a different view model
        // instance arrives. On first composition the slot still holds the empty sentinel, which
        // also triggers a rebuild. Otherwise the cached reference is reused so that
        // FavoriteRestaurantContent receives the same lambda.
        val changed = composerImpl.changedInstance(viewModel)
        var setFavorite = composerImpl.rememberedValue()
        if (changed || setFavorite === ComposerSlots.empty) {
            setFavorite = viewModel::setFavoriteRestaurant
            composerImpl.updateRememberedValue(setFavorite)
        }
        FavoriteRestaurantContent.content(restaurant, details, setFavorite as () -> Unit, onAction, composerImpl, 0)
    }

    /**
     * Dispatches on branchId, which is set once, so every call of one instance runs the same body.
     * Every body casts p2 to Composer and p3 to Int, while the meaning of p1 depends on the
     * branch. Bodies 18 and 20 to 23 are split into the private functions above, and all other ids
     * land in the final else body.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (branchId) {
            // Branch 0 has no skip check. p1 must be a UiLoaded, but it is only type-checked.
            // content must be an AnimationBookingLoaded, whose animation type is shown by
            // AnimationSectionContent together with the remembered modifySlot reference and the
            // action callback from secondCapture.
            0 -> {
                val content = firstCapture as UiContent
                val viewModel = thirdCapture as AnimationBookingViewModel
                val onAction = secondCapture as () -> Unit
                p1 as UiLoaded
                val composer = p2 as Composer
                p3 as Int
                val animationType = (content as AnimationBookingLoaded).animationType
                val composerImpl = composer as CompositionComposer
                val changed = composerImpl.changedInstance(viewModel)
                var modifySlot = composerImpl.rememberedValue()
                if (changed || modifySlot === ComposerSlots.empty) {
                    val reference = viewModel::modifySlot
                    composerImpl.updateRememberedValue(reference)
                    modifySlot = reference
                }
                AnimationSectionContent.content(animationType, modifySlot as () -> Unit, onAction, composerImpl, 0)
            }
            // Branch 1 renders one payment option. p1 is the click handler for this option, and
            // the two capture callbacks are passed alongside it. The changed check compares the
            // click lambda by instance, because p1 is a function rather than paddings.
            1 -> {
                val paymentType = firstCapture as PaymentType
                val onFirstAction = secondCapture as () -> Unit
                val onSecondAction = thirdCapture as () -> Unit
                val onClick = p1 as () -> Unit
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as CompositionComposer).changedInstance(onClick)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // The change bits for onClick are shifted up by 9 and masked to 0x1c00, so
                    // they land where paymentOption expects its fourth parameter's bits. For
                    // example, flags 4 gives 2048 (0x800) and flags 2 gives 1024 (0x400). Bit 16
                    // shifts to 0x2000 and is masked away.
                    PaymentOptions.paymentOption(
                        paymentType, onFirstAction, onSecondAction, onClick, composerImpl, (flags shl 9) and 0x1c00
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 2 builds the screen for picking a restaurant for an animation. It shows an
            // illustration, a title, a description, a restaurant selection field and the slots,
            // and once a restaurant is selected it adds a confirm button. The column is padded by
            // p1 and then by the large dimension. firstCapture is the AnimationType, thirdCapture
            // the restaurant UiState and secondCapture the view model.
            2 -> {
                val animationType = firstCapture as AnimationType
                val state = thirdCapture as UiState
                val viewModel = secondCapture as AnimationRestaurantViewModel
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as CompositionComposer).changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    val base = Modifier
                    // The modifier is built from the paddings from p1 and a value obtained from
                    // the composer, which are passed with true to a helper in
                    // androidx.compose.foundation. The large dimension resource is then added as
                    // padding.
                    val modifier = (androidx.compose.foundation.s.l(
                            base.padding(paddingValues),
                            androidx.compose.foundation.s.k(composerImpl),
                            true
                        )).padding(DimensionResources.dimension(composerImpl, R.dimen.large))
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = composerImpl.materializeModifier(modifier)
                    val factory = UiNodeSetters.factory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composerImpl, locals, UiNodeSetters.setLocals)
                    NodeUpdater.setHash(composerImpl, keyHash, UiNodeSetters.setHash)
                    NodeUpdater.runSetter(composerImpl, UiNodeSetters.initHook)
                    NodeUpdater.set(composerImpl, materialized, UiNodeSetters.setModifier)
                    // The illustration has a fixed size from Dimensions and is centred
                    // horizontally through its own modifier, even though the column aligns
                    // children to the start.
                    AnimationIllustration.show(
                        animationType,
                        base.size(Dimensions.illustrationSize)
                            .then(HorizontalAlignModifier(Alignment.CenterHorizontally)),
                        composerImpl,
                        0
                    )
                    Spacers.dimenSpacer(R.dimen.huge, composerImpl, 0)
                    // The title is the book_animation format string, filled with a title derived
                    // from the animation type. The helper reads it through the composer, so it is
                    // resolved during composition.
                    val title = StringResources.formatString(
                        R.string.book_animation,
                        arrayOf<Any?>(AnimationTitles.title(animationType, composerImpl)),
                        composerImpl
                    )
                    val typographyLocal = LocalMaterialTheme.typography
                    MaterialTextComponents.text(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typographyLocal) as MaterialThemeValues).headline, composerImpl, 0,
                        0, 65534
                    )
                    Spacers.dimenSpacer(R.dimen.normal, composerImpl, 0)
                    // The description lookup is wrapped in its own replace group. Only two
                    // animation kinds are handled: Birthday picks the birthday text and Workshop
                    // picks the workshop text. Any other AnimationType throws
                    // NoWhenBranchMatchedException during composition.
                    composerImpl.startReplaceGroup(-525114743)
                    val isBirthday = animationType is AnimationType.Birthday
                    val descriptionRes: Int
                    if (isBirthday) {
                        descriptionRes = R.string.book_birthday_party_description
                    } else {
                        if (animationType !is AnimationType.Workshop) {
                            throw NoWhenBranchMatchedException()
                        }
                        descriptionRes = R.string.book_workshop_description
                    }
                    val description = StringResources.string(composerImpl, descriptionRes)
                    composerImpl.end(false)
                    MaterialTextComponents.text(
                        description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typographyLocal) as MaterialThemeValues).body, composerImpl, 0,
                        0, 65534
                    )
                    Spacers.dimenSpacer(R.dimen.huge, composerImpl, 0)
                    val chooseRestaurant = StringResources.string(composerImpl, R.string.choose_restaurant)
                    val isSelected = state is RestaurantSelected
                    // The field shows the restaurant name only in the RestaurantSelected state.
                    // For every other state, including loading, it passes null so the field shows
                    // no name.
                    val restaurantName = if (isSelected) (state as RestaurantSelected).restaurant.name else null
                    val restaurantIcon: Int? = R.drawable.home_menu_restaurants
                    val arrowIcon: Int? = R.drawable.ic_arrow
                    val selectLabel = StringResources.string(composerImpl, R.string.select)
                    // Clicking the field calls changeRestaurant on the view model. The reference
                    // is remembered and rebuilt only for a new view model instance or an empty
                    // slot, and it shares its empty sentinel with the confirm block further down.
                    val changeChanged = composerImpl.changedInstance(viewModel)
                    var changeRestaurant = composerImpl.rememberedValue()
                    val empty = ComposerSlots.empty
                    if (changeChanged || changeRestaurant === empty) {
                        val reference = viewModel::changeRestaurant
                        composerImpl.updateRememberedValue(reference)
                        changeRestaurant = reference
                    }
                    // The field is flagged as loading exactly when the state is RestaurantLoading.
                    // Both the leading icon and the fourth argument use the restaurants drawable.
                    SelectionField.field(
                        chooseRestaurant, restaurantName, null, restaurantIcon, R.drawable.home_menu_restaurants,
                        arrowIcon, selectLabel, changeRestaurant as () -> Unit, state is RestaurantLoading, null,
                        null, composerImpl, 0, 0, 1540
                    )
                    Spacers.dimenSpacer(R.dimen.normal, composerImpl, 0)
                    // Slots are drawn for every state, including when no restaurant is selected.
                    // AnimationSlots receives the raw state and decides what to show.
                    AnimationSlots.content(animationType, state, composerImpl, 0)
                    // The confirm block only exists in the RestaurantSelected state. Its group key
                    // differs from the empty group used otherwise, so the button is removed
                    // cleanly when the state changes. The button label follows the same
                    // Birthday/Workshop rule as the description and throws for any other type.
                    if (isSelected) {
                        composerImpl.startReplaceGroup(1302153929)
                        Spacers.dimenSpacer(R.dimen.huge, composerImpl, 0)
                        composerImpl.startReplaceGroup(626710462)
                        val buttonRes: Int
                        if (isBirthday) {
                            buttonRes = R.string.choose_date_and_hour
                        } else {
                            if (animationType !is AnimationType.Workshop) {
                                throw NoWhenBranchMatchedException()
                            }
                            buttonRes = R.string.choose_workshop
                        }
                        val buttonLabel = StringResources.string(composerImpl, buttonRes)
                        composerImpl.end(false)
                        // The button receives whether the state is RestaurantConfirming. The
                        // confirmRestaurant reference is cached in the remembered slots like the
                        // other view model callbacks.
                        val isConfirming = state is RestaurantConfirming
                        val confirmChanged = composerImpl.changedInstance(viewModel)
                        var confirmRestaurant = composerImpl.rememberedValue()
                        if (confirmChanged || confirmRestaurant === empty) {
                            confirmRestaurant = viewModel::confirmRestaurant
                            composerImpl.updateRememberedValue(confirmRestaurant)
                        }
                        CommonComposables.primaryButton(
                            buttonLabel, null, null, isConfirming, false, 0.0f, null,
                            confirmRestaurant as () -> Unit, composerImpl, 0, 118
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1302450878)
                        composerImpl.end(false)
                    }
                    // Closes the column node opened for this branch. The start of the column and
                    // this close must stay paired on every path that executes the body.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 3 wraps sheet content. It keys a launched effect on the sheet's current value
            // and target visibility, then invokes the captured body. It has no skip check, so the
            // content is invoked on every call.
            3 -> {
                val sheetState = firstCapture as SheetState
                val onDismiss = secondCapture as () -> Unit
                val content = thirdCapture as ComposableBody
                p1 as UiState
                val composer = p2 as Composer
                p3 as Int
                val currentValue = sheetState.currentValue()
                val visibility = sheetState.targetVisibility()
                val composerImpl = composer as CompositionComposer
                // The effect object is rebuilt when the sheet state instance or the dismiss
                // callback changes. Otherwise the same SheetVisibilityEffect is handed to
                // launchedEffect, so it is not recreated on each recomposition.
                val changed = composerImpl.changedInstance(sheetState) or composerImpl.changed(onDismiss)
                var effect = composerImpl.rememberedValue()
                if (changed || effect === ComposerSlots.empty) {
                    effect = SheetVisibilityEffect(sheetState, onDismiss, null, 0)
                    composerImpl.updateRememberedValue(effect)
                }
                // launchedEffect is keyed on currentValue and visibility. A change to either key
                // restarts the effect, while other recompositions leave the running effect alone.
                Effects.launchedEffect(currentValue, visibility, effect as Function2<*, *, *>, composerImpl)
                content.invoke(composerImpl, 0)
            }
            // Branch 4 fills a dropdown menu: each string in firstCapture becomes one full-width
            // item. Selecting an item goes through OptionSelectAction, which holds the select
            // callback, that option and the expanded value from secondCapture. An empty list emits
            // no items.
            4 -> {
                val options = firstCapture as List<*>
                val onSelect = thirdCapture as (String) -> Unit
                val expanded = secondCapture as MutableValue
                p1 as ColumnItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // There is no paddings parameter to compare here, so only mask 0x11 is tested. For
                // example, flags 16 gives 16 and may skip, while flags 17 or 0 give a different
                // value and always run.
                val shouldRun = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // The list is treated as strings. An element that is not a String throws when
                    // the loop reads it.
                    for (option in options as Iterable<String>) {
                        val modifier = Modifier.fillMaxWidth(1.0f)
                        // The option text body is remembered under a fixed key, and the click
                        // action is keyed on both the select callback and the option. Each item's
                        // action is rebuilt when either of these changes.
                        val optionText = ComposableBodies.remember(1919576584, OptionText(option, 9), composerImpl)
                        val changed = composerImpl.changed(onSelect) or composerImpl.changed(option)
                        var onClick = composerImpl.rememberedValue()
                        if (changed || onClick === ComposerSlots.empty) {
                            onClick = OptionSelectAction(onSelect, option, expanded, 8)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        MenuItems.dropdownItem(
                            optionText, onClick as () -> Unit, modifier, false, null, null, composerImpl, 390
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 5 drives card payment. The form state shows the card form with brand change,
            // pay and CVV validation callbacks from the view model. The done state calls onPaid,
            // and any other state shows nothing.
            5 -> {
                val state = firstCapture as UiState
                val viewModel = thirdCapture as CardPaymentViewModel
                val onPaid = secondCapture as () -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as CompositionComposer).changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    if (state is CardPaymentForm) {
                        composerImpl.startReplaceGroup(-637306707)
                        val modifier = Modifier.padding(paddingValues)
                        // Three view model references are cached in successive remembered slots.
                        // Their order must stay fixed because rememberedValue takes no key and
                        // reads the slots by position.
                        val brandChanged = composerImpl.changedInstance(viewModel)
                        var changeBrand = composerImpl.rememberedValue()
                        val empty = ComposerSlots.empty
                        if (brandChanged || changeBrand === empty) {
                            changeBrand = viewModel::changeBrand
                            composerImpl.updateRememberedValue(changeBrand)
                        }
                        val onChangeBrand = changeBrand as (String) -> Unit
                        val payChanged = composerImpl.changedInstance(viewModel)
                        var pay = composerImpl.rememberedValue()
                        if (payChanged || pay === empty) {
                            val reference = viewModel::pay
                            composerImpl.updateRememberedValue(reference)
                            pay = reference
                        }
                        val onPay = pay as (String) -> Unit
                        val cvvChanged = composerImpl.changedInstance(viewModel)
                        var validateCvv = composerImpl.rememberedValue()
                        if (cvvChanged || validateCvv === empty) {
                            val reference = viewModel::validateCvv
                            composerImpl.updateRememberedValue(reference)
                            validateCvv = reference
                        }
                        CardPaymentScreen.form(
                            state, modifier, onChangeBrand, onPay, validateCvv as (String) -> Unit, composerImpl, 0
                        )
                        composerImpl.end(false)
                    } else if (state is CardPaymentDone) {
                        // The CardPaymentDone path emits an empty group and then invokes onPaid
                        // directly. It does so each time this body executes while the state is
                        // CardPaymentDone.
                        composerImpl.startReplaceGroup(-637295503)
                        composerImpl.end(false)
                        onPaid.invoke()
                    } else {
                        composerImpl.startReplaceGroup(1718702146)
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 6 shows animation details padded by p1 only in the AnimationDetailsLoaded
            // state. It passes the captured actions and animation type, and any other state yields
            // an empty group.
            6 -> {
                val state = firstCapture as UiState
                val actions = thirdCapture as AnimationDetailsActions
                val animationType = secondCapture as AnimationType
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as CompositionComposer).changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    if (state is AnimationDetailsLoaded) {
                        composerImpl.startReplaceGroup(-1339037027)
                        AnimationDetailsContent.content(
                            state, actions, animationType, Modifier.padding(paddingValues),
                            composerImpl, 0
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-1339033680)
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 7 shows a loader for LoadingState and ReadyContent with the two capture
            // callbacks for ReadyState. Any other state gets an empty group. Each case uses its
            // own group key.
            7 -> {
                val state = firstCapture as UiState
                val onFirstAction = secondCapture as () -> Unit
                val onSecondAction = thirdCapture as () -> Unit
                val paddings = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as CompositionComposer).changed(paddings)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    if (state is LoadingState) {
                        composerImpl.startReplaceGroup(444139107)
                        CommonComposables.loader(null, 0.0f, composerImpl, 0, 3)
                        composerImpl.end(false)
                    } else if (state is ReadyState) {
                        composerImpl.startReplaceGroup(444245468)
                        // ReadyContent takes its flags and composer first and the modifier last.
                        // Only this path applies the paddings from p1, while the loader ignores
                        // them.
                        ReadyContent.content(
                            0, composerImpl, onFirstAction, onSecondAction,
                            Modifier.padding(paddings)
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(444500567)
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 8 builds the screen that confirms a registration e-mail. It stacks an image,
            // a hint, the captured address and a link to resend, then a weighted spacer and an
            // already-have-an-account button. secondCapture is the resend action and thirdCapture
            // the login action.
            8 -> {
                val email = firstCapture as String
                val onResend = secondCapture as () -> Unit
                val onLogin = thirdCapture as () -> Unit
                val paddings = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as CompositionComposer).changed(paddings)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // The column fills the screen. The modifier passes it with a value obtained
                    // from the composer to a helper in androidx.compose.foundation, then applies
                    // the paddings from p1 and then spacing medium horizontally and large
                    // vertically.
                    val scrolled = (androidx.compose.foundation.s.l(
                            Modifier.fillMaxSize(),
                            androidx.compose.foundation.s.k(composerImpl),
                            true
                        )).padding(paddings)
                    val spacingLocal = LocalSpacing.local
                    val modifier = scrolled.padding((composerImpl.consume(spacingLocal) as Spacing).medium, (composerImpl.consume(spacingLocal) as Spacing).large)
                    // Children are stacked from the top and centred horizontally. The value 48 is
                    // passed as the flags argument.
                    val measurePolicy =
                        ColumnLayout.measurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composerImpl, 48)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = composerImpl.materializeModifier(modifier)
                    val factory = UiNodeSetters.factory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composerImpl, locals, UiNodeSetters.setLocals)
                    NodeUpdater.setHash(composerImpl, keyHash, UiNodeSetters.setHash)
                    NodeUpdater.runSetter(composerImpl, UiNodeSetters.initHook)
                    NodeUpdater.set(composerImpl, materialized, UiNodeSetters.setModifier)
                    // The mail drawable is loaded as a painter and passed to a helper in
                    // androidx.compose.foundation with a full-width modifier and horizontal
                    // padding from RegisterConfirm.
                    val painter = DrawableResources.painter(R.drawable.ic_register_confirm_mail, composerImpl, 0)
                    val base = Modifier
                    androidx.compose.foundation.s.c(
                        painter, null,
                        Paddings.paddingHorizontal(base.fillMaxWidth(1.0f), RegisterConfirm.imagePadding, 0.0f, 2),
                        null, null, 0.0f, null, composerImpl, 440, 120
                    )
                    Spacers.spacer((composerImpl.consume(spacingLocal) as Spacing).extraLarge, composerImpl, 0)
                    val hint = StringResources.string(composerImpl, R.string.register_confirm_hint)
                    val hintModifier = base.fillMaxWidth(1.0f)
                    val typographyLocal = LocalTypography.local
                    TextComposable.text(
                        hint, hintModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.consume(typographyLocal) as Typography).body, composerImpl, 48, 0, 131068
                    )
                    Spacers.spacer((composerImpl.consume(spacingLocal) as Spacing).small, composerImpl, 0)
                    RegisterConfirm.emailText(email, composerImpl, 0)
                    Spacers.spacer((composerImpl.consume(spacingLocal) as Spacing).medium, composerImpl, 0)
                    // The resend hint is a string resource with a single link whose label is the
                    // click_here string and whose action is the resend callback.
                    LinkedText.text(
                        R.string.register_confirm_hint_details_resend,
                        SingletonLists.of(TextLink(R.string.click_here, onResend)), null, 0L,
                        (composerImpl.consume(typographyLocal) as Typography).link, false, 0, null, composerImpl, 0,
                        236
                    )
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // A spacer with weight 1.0 comes before the login button in the column, which
                    // places the button after whatever height the spacer takes.
                    Paddings.spacer(composerImpl, WeightModifier(1.0f, true))
                    val alreadyGotAccount = StringResources.string(composerImpl, R.string.already_got_account)
                    // The login click action is keyed only on onLogin and wraps it in a
                    // ForwardingAction. A new login callback therefore produces a new action, and
                    // an unchanged one reuses the cached action.
                    val changed = composerImpl.changed(onLogin)
                    var onClick = composerImpl.rememberedValue()
                    if (changed || onClick === ComposerSlots.empty) {
                        onClick = ForwardingAction(27, onLogin)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    CommonComposables.textButton(
                        alreadyGotAccount, null, false, false, 0.0f, null, onClick as () -> Unit, composerImpl, 0, 62
                    )
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 9 shows account deletion. It reads the loading and password-requested flags
            // from the captured State, wires a request-password action, and then shows the
            // password dialog controlled by the captured DialogController.
            9 -> {
                val screenState = firstCapture as State
                val viewModel = thirdCapture as DeleteAccountViewModel
                val dialogController = secondCapture as DialogController
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as CompositionComposer).changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    val modifier = Modifier.padding(paddingValues)
                    // screenState.value is read separately for each flag, and each read is cast to
                    // DeleteAccountState. A value of another type throws here.
                    val isLoading = (screenState.value as DeleteAccountState).isLoading
                    val isPasswordRequested = (screenState.value as DeleteAccountState).isPasswordRequested
                    val requestChanged = composerImpl.changedInstance(viewModel)
                    var requestPassword = composerImpl.rememberedValue()
                    val empty = ComposerSlots.empty
                    if (requestChanged || requestPassword === empty) {
                        val reference = viewModel::requestPasswordForDeletion
                        composerImpl.updateRememberedValue(reference)
                        requestPassword = reference
                    }
                    DeleteAccountContent.content(
                        isLoading, isPasswordRequested, modifier, requestPassword as () -> Unit, composerImpl, 0
                    )
                    // The password-confirmed reference is remembered after DeleteAccountContent
                    // has run. It is the second remembered slot in this branch, after
                    // requestPassword.
                    val confirmedChanged = composerImpl.changedInstance(viewModel)
                    var passwordConfirmed = composerImpl.rememberedValue()
                    if (confirmedChanged || passwordConfirmed === empty) {
                        val reference = viewModel::onPasswordConfirmed
                        composerImpl.updateRememberedValue(reference)
                        passwordConfirmed = reference
                    }
                    DeleteAccountDialogs.passwordDialog(
                        dialogController, passwordConfirmed as () -> Unit, composerImpl, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 10 has no skip check. It passes the sheet state and both callbacks from the
            // captures, with the composer and the value 8, to a helper outside this class.
            10 -> {
                val sheetState = firstCapture as SheetState
                val onFirstAction = secondCapture as () -> Unit
                val onSecondAction = thirdCapture as () -> Unit
                p1 as UiState
                val composer = p2 as Composer
                p3 as Int
                com.google.android.gms.internal.measurement.a4_2.e(sheetState, onFirstAction, onSecondAction, composer, 8)
            }
            // Branch 11 emits a full-size box padded by p1, followed by the screen built from the
            // dialog controller and the two capture callbacks. The screen is a sibling emitted
            // after the box, since box takes no content.
            11 -> {
                val dialogController = firstCapture as DialogController
                val onFirstAction = secondCapture as () -> Unit
                val onSecondAction = thirdCapture as () -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as CompositionComposer).changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    Boxes.box(Modifier.fillMaxSize().padding(paddingValues), composerImpl, 0)
                    ScreenComposables.screen(dialogController, onFirstAction, onSecondAction, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 12 is a lazy list item showing the order recap header. It uses the loaded
            // recap and both callback sets, with thirdCapture passed before secondCapture. It
            // skips only under the same 0x11 rule as branch 4.
            12 -> {
                val loaded = firstCapture as Loaded
                val callbacks = thirdCapture as RecapCallbacks
                val secondaryCallbacks = secondCapture as RecapCallbacks
                p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRun = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    RecapHeader.content(loaded, callbacks, secondaryCallbacks, composerImpl, 0, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 13 is a lazy list item with a normal-dimension spacer followed by the recap
            // texts. The loaded recap comes from thirdCapture and the callbacks from
            // secondCapture.
            13 -> {
                val recapText = firstCapture as OrderRecapText
                val loaded = thirdCapture as Loaded
                val callbacks = secondCapture as RecapCallbacks
                p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRun = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    Spacers.dimenSpacer(R.dimen.normal, composerImpl, 0)
                    RecapTexts.content(0, composerImpl, loaded, recapText, callbacks)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 14 has no skip check. p1 is the loaded operation. firstCapture must be an
            // OperationSheetState, whose rules are passed with the operation and both callbacks;
            // any other BottomSheetContent throws on the cast.
            14 -> {
                val sheetContent = firstCapture as BottomSheetContent
                val onFirstAction = secondCapture as () -> Unit
                val onSecondAction = thirdCapture as () -> Unit
                val loaded = p1 as OperationLoaded
                val composer = p2 as Composer
                p3 as Int
                OperationSheet.content(
                    loaded.operation, (sheetContent as OperationSheetState).rules, onFirstAction, onSecondAction,
                    composer, 0
                )
            }
            // Branch 15 shows an operation screen. It shows a loading screen while the captured
            // state holds OperationLoading, or the full operation content with five view model
            // callbacks once it holds OperationLoaded. Any other state throws.
            15 -> {
                val dialogController = firstCapture as DialogController
                val viewModel = thirdCapture as OperationViewModel
                val operationState = secondCapture as State
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as CompositionComposer).changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // The captured State is read once, and both the loading test and the later
                    // content use this single snapshot.
                    val value = operationState.value as OperationState
                    val isLoading = value is OperationLoading
                    val base = Modifier
                    if (isLoading) {
                        composerImpl.startReplaceGroup(-1054689410)
                        CommonComposables.loadingScreen(0, 0, composerImpl, base.padding(paddingValues))
                        composerImpl.end(false)
                    } else {
                        // A state that is neither loading nor loaded throws the error from
                        // BranchErrors.unexpected before any group is opened for it.
                        if (value !is OperationLoaded) {
                            throw BranchErrors.unexpected(composerImpl, -1054691527, false)
                        }
                        composerImpl.startReplaceGroup(-1054686143)
                        val modifier = base.padding(paddingValues)
                        // Five references (openOperationRules, openParameters, openDataPolicy,
                        // validate and skipValidation) fill five successive remembered slots. Each
                        // is rebuilt only for a new view model instance or an empty slot.
                        val rulesChanged = composerImpl.changedInstance(viewModel)
                        var openRules = composerImpl.rememberedValue()
                        val empty = ComposerSlots.empty
                        if (rulesChanged || openRules === empty) {
                            val reference = viewModel::openOperationRules
                            composerImpl.updateRememberedValue(reference)
                            openRules = reference
                        }
                        val onOpenRules = openRules as (String) -> Unit
                        val parametersChanged = composerImpl.changedInstance(viewModel)
                        var openParameters = composerImpl.rememberedValue()
                        if (parametersChanged || openParameters === empty) {
                            val reference = viewModel::openParameters
                            composerImpl.updateRememberedValue(reference)
                            openParameters = reference
                        }
                        val onOpenParameters = openParameters as () -> Unit
                        val policyChanged = composerImpl.changedInstance(viewModel)
                        var openDataPolicy = composerImpl.rememberedValue()
                        if (policyChanged || openDataPolicy === empty) {
                            val reference = viewModel::openDataPolicy
                            composerImpl.updateRememberedValue(reference)
                            openDataPolicy = reference
                        }
                        val onOpenDataPolicy = openDataPolicy as () -> Unit
                        val validateChanged = composerImpl.changedInstance(viewModel)
                        var validate = composerImpl.rememberedValue()
                        if (validateChanged || validate === empty) {
                            val reference = viewModel::validate
                            composerImpl.updateRememberedValue(reference)
                            validate = reference
                        }
                        val onValidate = validate as (Boolean) -> Unit
                        val skipChanged = composerImpl.changedInstance(viewModel)
                        var skipValidation = composerImpl.rememberedValue()
                        if (skipChanged || skipValidation === empty) {
                            val reference = viewModel::skipValidation
                            composerImpl.updateRememberedValue(reference)
                            skipValidation = reference
                        }
                        // OperationScreen receives the loaded value, the dialog controller, the
                        // paddings from p1 and the five callbacks in the order they were
                        // remembered.
                        OperationScreen.content(
                            value, dialogController, modifier, onOpenRules, onOpenParameters, onOpenDataPolicy,
                            onValidate, skipValidation as () -> Unit, composerImpl, 0
                        )
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 16 is a lazy list item showing a featured reward after a normal-dimension
            // spacer. Its click action is the captured BoundReference. The item is padded at the
            // start by the same normal dimension.
            16 -> {
                val reward = firstCapture as FeaturedReward
                val loyalty = thirdCapture as LoyaltyLoaded
                val onRewardClick = secondCapture as BoundReference
                p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRun = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    Spacers.spacer(DimensionResources.dimension(composerImpl, R.dimen.normal), composerImpl, 0)
                    val restaurant = loyalty.restaurant
                    // A loyalty state without a restaurant counts as closed, so null becomes false
                    // for the open flag.
                    RewardCards.featuredReward(
                        reward,
                        restaurant?.isOpen ?: false,
                        PaddingModifiers.paddingStart(
                            Modifier.fillMaxWidth(1.0f),
                            DimensionResources.dimension(composerImpl, R.dimen.normal), 0.0f, 0.0f, 6
                        ),
                        onRewardClick,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branch 17 is a lazy list item listing the order's dishes. It passes the dishes
            // section from firstCapture, the dish items of the loaded order and the recap
            // callbacks from secondCapture.
            17 -> {
                val dishes = firstCapture as DishesSection
                val loaded = thirdCapture as Loaded
                val callbacks = secondCapture as RecapCallbacks
                p1 as ItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val shouldRun = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    DishesList.content(dishes, loaded.order.dishesItems, callbacks, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // The pickup screen's body is in pickupContent, and it reads the same three captures
            // through the same flag rules.
            18 -> pickupContent(p1, p2, p3)
            // Branch 19 shows the orders list in a full-size LazyColumn padded by p1. The list is
            // driven by the captured LazyListState, and its items come from OrdersListContent
            // built from the orders State and view model.
            19 -> {
                val listState = firstCapture as LazyListState
                val ordersState = thirdCapture as State
                val viewModel = secondCapture as OrdersViewModel
                val innerPaddings = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as CompositionComposer).changed(innerPaddings)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    val modifier = Modifier.fillMaxSize().padding(innerPaddings)
                    // The list content is rebuilt when the orders State object changes (compared
                    // with changed) or when the view model instance changes. Otherwise the cached
                    // OrdersListContent is passed again, so LazyColumn receives the same lambda.
                    val changed = composerImpl.changed(ordersState) or composerImpl.changedInstance(viewModel)
                    var content = composerImpl.rememberedValue()
                    if (changed || content === ComposerSlots.empty) {
                        content = OrdersListContent(0, ordersState, viewModel)
                        composerImpl.updateRememberedValue(content)
                    }
                    // Only the modifier, the list state and the content are supplied, and the
                    // value 508 is passed as the last argument.
                    LazyColumn(
                        modifier, listState, null, false, null, null, null, false, null,
                        content as LazyListScope.() -> Unit, composerImpl, 0, 508
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Branches 20 to 23 delegate to their private functions, each of which reads the
            // captures with the layout it expects.
            20 -> slotContent(p1, p2, p3)
            21 -> tutorialContent(p1, p2, p3)
            22 -> bookingConfirmationContent(p1, p2, p3)
            23 -> favoriteRestaurantContent(p1, p2, p3)
            else -> {
                // The default body runs for every branchId not matched above. It shows restaurant
                // details for RestaurantDetailContent, a loading screen for
                // RestaurantDetailLoading, and an empty group otherwise. secondCapture is passed
                // through to a helper in androidx.compose.foundation together with the padded
                // modifier.
                val state = firstCapture as UiState
                val viewModel = thirdCapture as RestaurantDetailViewModel
                val scrollState = secondCapture as androidx.compose.foundation.l2_2
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as CompositionComposer).changed(paddingValues)) 4 else 2)
                }
                val shouldRun = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as CompositionComposer
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    // Only the content path uses the paddings from p1. The loading screen is
                    // called with a null modifier and the flags 0 and 1.
                    if (state is RestaurantDetailContent) {
                        composerImpl.startReplaceGroup(1777746854)
                        RestaurantDetailScreen.content(
                            state, viewModel,
                            androidx.compose.foundation.s.l(
                                Modifier.padding(paddingValues), scrollState, true
                            ),
                            composerImpl, 0
                        )
                        composerImpl.end(false)
                    } else if (state is RestaurantDetailLoading) {
                        composerImpl.startReplaceGroup(1777756901)
                        CommonComposables.loadingScreen(0, 1, composerImpl, null)
                        composerImpl.end(false)
                    } else {
                        // An empty group under its own key is used for any other state, so
                        // switching into or out of it replaces the previous group.
                        composerImpl.startReplaceGroup(1777758264)
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
