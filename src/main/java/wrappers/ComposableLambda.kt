/*
 * Holds three captured values and an integer kind, and when Compose invokes it with a Composer and
 * change flags it calls one of many composables with those values cast to that composable's
 * parameter types. The constructors only store values, and all the work happens in invoke, which
 * switches on kind. Most branches hand the values straight to a composable with updated change
 * flags. Kinds 11, 20, 22 and 25 read the flags themselves to decide whether to run or skip, and
 * three of them cache a callback in the composer's remembered slot before calling their target.
 * Every field is a val, so the same instance can be invoked again on each recomposition.
 */
package wrappers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import booking.AnimationBookingContent
import booking.LoadedState
import animation.booking.screen.PaymentAnimationViewModel
import booking.PaymentMethodSection
import catalog.CatalogCategoryContent
import app.chat.viewmodel.MenuItemAction
import app.payment.completeinfo.CardViewModel
import components.CameraPermissionRequest
import components.CartHeader
import app.ui3.PersonalDataScreen
import components.PodsList
import app.ui3.PodsScreen
import app.ui3.SlotContent
import components.VersionLabel
import app.catalog.detail.CatalogDetailState
import dialogs.ErrorMessageSection
import dialogs.bottomSheetHost
import app.events2.ActionRunner
import app.coroutine.state.FacilitiesLoadedState
import app.coroutine.state.FacilitiesViewModel
import filter.FacilityFilterBody
import filter.FilterTopBar
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import fr.rallelix.mcdplus.ui.catalog.loyalty.model.LoyaltyCatalogState
import app.model.ItemModel
import lambdas.ContentLambda
import loyalty.LoyaltyCatalogContent
import loyalty.LoyaltyCatalogScreen
import app.loyalty.catalog.LoyaltyCatalogViewModel
import ui.selection2.NavigationHost
import app.filters.ListItemState
import nutrition.NutritionFilterTabs
import nutrition.NutritionItemsList
import offers.OfferCard
import offers.card.OfferCardModel
import app.ui.compose2.AnimationPaymentSelectionViewModel
import app.account.personaldata.TagState
import app.nutrition.LoadedProduct
import app.navigation.actions.SatScanningScreen
import app.navigation.actions.ScanViewModel
import scanning.ScanningHeader
import payment.selection.PaymentSelection
import sections.ConsentSection
import app.coroutines4.BottomSheetController
import app.events3.UiState
import text.TextBlock
import app.loyalty.game.GameTokenPackViewModel
import tutorial.flow.Loaded
import tutorial.flow.TutorialViewModel
import app.account.validation.NameValidationViewModel
import validation.UserInfoContent
import java.util.Locale

/**
 * Restart lambda shared by several composables; [kind] selects which composable
 * is called with the captured arguments.
 */
class ComposableLambda : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 through 28 pick a named branch in invoke, and every other value reaches the final
     * else branch.
     */
    val kind: Int
    /**
     * The three captured values are typed Any?, so only the casts in invoke check their types.
     * Their roles change from branch to branch: in kind 4 thirdArg is the view model, while in
     * kind 9 it is a Modifier.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    // The leading Int is not used.
    constructor(
        ignored: Int,
        kind: Int,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: () -> Unit,
    ) {
        // Arguments are stored in declaration order. thirdArg arrives typed as a function but is
        // kept as Any? and cast again in invoke.
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Same as the constructor above, without the unused leading Int.
     */
    constructor(
        kind: Int,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: () -> Unit,
    ) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * The positional order here is firstArg, then thirdArg, then secondArg. A call
     * ComposableLambda(a, b, c, 5) stores thirdArg = b and secondArg = c, and swapping them at a
     * call site would feed the wrong value to each cast in invoke.
     */
    constructor(firstArg: Any?, thirdArg: Any?, secondArg: Any?, kind: Int) {
        this.kind = kind
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    // The Int before the kind is not used.
    constructor(firstArg: Any?, thirdArg: Any?, secondArg: Any?, ignored: Int, kind: Int) {
        // Same swapped order as the four-argument constructor, and only the last Int becomes kind.
        this.kind = kind
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    /**
     * p1 must be the Composer and p2 the Int change flags. Only the branches with their own skip
     * logic read p2, and the others build their flags with updateChangedFlags. A captured value of
     * the wrong type, or a null where a non-null type is expected, throws at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 0 to 2 share one shape: a view model in firstArg, with thirdArg and secondArg
            // passed on as two callbacks.
            0 -> EmailScreen(
                viewModel = firstArg as EmailViewModel,
                onStepChanged = thirdArg as () -> Unit,
                onBackClicked = secondArg as () -> Unit,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            1 -> card.screen(
                cardViewModel = firstArg as CardViewModel,
                onBackClicked = thirdArg as () -> Unit,
                onSuccess = secondArg as () -> Unit,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            2 -> UserInfoContent(
                profileViewModel = firstArg as NameValidationViewModel,
                onBackClicked = thirdArg as () -> Unit,
                onSuccess = secondArg as () -> Unit,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            3 -> sections.Content(
                type = firstArg as AnimationType,
                orderId = thirdArg as Function0<Unit>,
                onBackClicked = secondArg as Function0<Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            // From here the captured order differs per branch. In this case thirdArg is the view
            // model and secondArg the Modifier, so callers must build the lambda with the order
            // this branch expects.
            4 -> AnimationBookingContent(
                animationBooking = firstArg as LoadedState,
                viewModel = thirdArg as PaymentAnimationViewModel,
                modifier = secondArg as Modifier,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            5 -> PaymentMethodSection(
                paymentSelection = firstArg as PaymentSelection,
                animationBooking = thirdArg as CompleteAnimationBooking,
                onPaymentSelected = secondArg as Function1<Any?, Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            6 -> LoyaltyCatalogScreen(
                viewModel = firstArg as LoyaltyCatalogViewModel,
                onItemsSelected = thirdArg as () -> Unit,
                onBackClicked = secondArg as Function2<Any?, Any?, Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            7 -> LoyaltyCatalogContent(
                state = firstArg as LoyaltyCatalogState,
                modifier = thirdArg as Modifier,
                onTabSelected = secondArg as Function1<Any?, Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            8 -> conversion.screen(
                viewModel = firstArg as GameTokenPackViewModel,
                onItemsSelected = thirdArg as () -> Unit,
                onBackClicked = secondArg as () -> Unit,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            // thirdArg goes to paddingVals as a Modifier, and secondArg supplies the LazyListState
            // that holds the list's scroll position.
            9 -> NutritionItemsList(
                data = firstArg as LoadedProduct,
                paddingVals = thirdArg as Modifier,
                scrollState = secondArg as LazyListState,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            10 -> NutritionFilterTabs(
                filterState = firstArg as ListItemState,
                modifier = thirdArg as Modifier,
                onFilterClicked = secondArg as Function1<Any?, Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            11 -> {
                val facilitiesViewModel = secondArg as FacilitiesViewModel
                val flags = p2 as Int
                val composable = p1 as Composer
                // Only the low two bits of the flags decide skipping. With flags = 6, 6 and 3 is
                // 2, so false is passed and the group may be skipped. With flags = 3, 3 and 3 is
                // 3, so the test is true and the body runs. The value flags and 1 is passed
                // through as well.
                if (composable.shouldExecute(flags and 3 != 2, flags and 1)) {
                    val changed = composable.changed(facilitiesViewModel)
                    var rememberedValue = composable.rememberedValue()
                    // The clear reference is rebuilt only when the view model instance has changed
                    // or nothing is stored yet. Otherwise the stored function is reused, so
                    // FilterTopBar receives the same callback object across recompositions.
                    if (changed || rememberedValue == Composer.Companion.Empty) {
                        rememberedValue = facilitiesViewModel::clear
                        composable.updateRememberedValue(value = rememberedValue)
                    }
                    FilterTopBar(
                        summaryState = firstArg as UiState,
                        onBackClicked = thirdArg as Function0<Unit>,
                        onClearAllClicked = rememberedValue as Function0<Unit>,
                        composer = composable,
                        changed = 0
                    )
                } else {
                    // When execution is skipped, skipToGroupEnd moves past this group and leaves
                    // its previous output in place.
                    composable.skipToGroupEnd()
                }
            }

            // Unlike kind 11, the clear-all callback here comes directly from secondArg, with
            // nothing remembered.
            12 -> FilterTopBar(
                summaryState = firstArg as UiState,
                onBackClicked = thirdArg as Function0<Unit>,
                onClearAllClicked = secondArg as Function0<Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            13 -> FacilityFilterBody(
                state = firstArg as FacilitiesLoadedState,
                viewModel = thirdArg as FacilitiesViewModel,
                modifier = secondArg as Modifier,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            // chat.LoadedState is a different type from the booking LoadedState cast in kind 4.
            14 -> ConsentSection(
                loadedState = firstArg as chat.LoadedState,
                onResendHistory = thirdArg as Function1<Any?, Unit>,
                onSaveConsent = secondArg as Function1<Any?, Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            15 -> OfferCard(
                model = firstArg as OfferCardModel,
                onOrderClick = secondArg as Modifier,
                onProductClick = thirdArg as Function0<Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            16 -> app.screen.Screen(
                viewModel = firstArg as AnimationPaymentSelectionViewModel,
                onBackClicked = thirdArg as Function0<Unit>,
                onPayClicked = secondArg as Function0<Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            // TextBlock is called as an extension on the Modifier held in firstArg. This branch
            // and kind 21 pass 385 to updateChangedFlags instead of 1.
            17 -> (firstArg as Modifier).TextBlock(
                item = thirdArg as NavigationHost,
                resultReceiver = secondArg as ContentLambda,
                composer = p1 as Composer,
                changed = updateChangedFlags(385)
            )

            // versionClickedCount is cast to a nullable Long, so a null secondArg is accepted
            // here, while most other branches' casts would throw on null.
            18 -> VersionLabel(
                version = firstArg as String,
                versionClickedCount = secondArg as Long?,
                onOptionsIconClicked = thirdArg as Function0<Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            19 -> SatScanningScreen(
                viewModel = firstArg as ScanViewModel,
                onStateChanged = secondArg as Function1<Any?, Unit>,
                onBackClicked = thirdArg as Function0<Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            20 -> {
                val scanViewModel = secondArg as ScanViewModel
                val currentComposition = p2 as Int
                val composable = p1 as Composer
                // Same two-bit skip test as kind 11, applied to p2.
                if (composable.shouldExecute(currentComposition and 3 != 2, currentComposition and 1)) {
                    // Kotlin's or does not short-circuit, so both change checks run on every pass
                    // and the composer sees the same sequence of calls each time.
                    val changed = composable.changed(scanViewModel) or
                        composable.changedInstance(thirdArg)
                    var rememberedValue = composable.rememberedValue()
                    if (changed || rememberedValue == Composer.Companion.Empty) {
                        // The ActionRunner built with event 10, the view model and thirdArg is
                        // stored and reused as the navigate-up callback until either the view
                        // model or thirdArg changes.
                        rememberedValue = ActionRunner(
                            event = 10,
                            viewModel = scanViewModel,
                            onActionFinished = thirdArg as Function0<Unit>,
                        )
                        composable.updateRememberedValue(value = rememberedValue)
                    }
                    ScanningHeader(
                        item = firstArg as ItemModel,
                        onNavigateUp = rememberedValue as Function0<Unit>,
                        composer = composable,
                        changed = 0
                    )
                } else {
                    composable.skipToGroupEnd()
                }
            }

            // bottomSheetHost is an extension on the BottomSheetController in firstArg, and
            // secondArg supplies the sheet content.
            21 -> (firstArg as BottomSheetController).bottomSheetHost(
                onDismissed = thirdArg as Function0<Unit>,
                content = secondArg as ContentLambda,
                composer = p1 as Composer,
                changed = updateChangedFlags(385)
            )

            22 -> {
                val errorMap = firstArg as Map<*, *>
                val errorMessage = thirdArg as String
                val errorAction = secondArg as Function1<Any?, Unit>
                val flags = p2 as Int
                val composable = p1 as Composer
                if (composable.shouldExecute(flags and 3 != 2, flags and 1)) {
                    var hasErrors = false
                    // hasErrors becomes true only when the map is non-empty and at least one value
                    // is false. For example, {a=true, b=false} finds b and sets it, while {} or
                    // {a=true} leaves it false. Any value that is not a Boolean makes the cast
                    // throw.
                    if (errorMap.isNullOrEmpty().not()) {
                        val found = errorMap.entries.find { !(it.value as Boolean) }
                        if (found != null) {
                            hasErrors = true
                        }
                    }
                    // An empty errorMessage gives hasMessage = false, independently of the map
                    // result.
                    val hasMessage = errorMessage.isNotEmpty()
                    val changed = composable.changedInstance(errorAction)
                    var rememberedValue = composable.rememberedValue()
                    // The MenuItemAction wrapping errorAction with event 3 is recreated only when
                    // errorAction is a different instance, or on first composition.
                    if (changed || rememberedValue == Composer.Companion.Empty) {
                        rememberedValue = MenuItemAction(
                            event = 3,
                            itemId = errorAction,
                        )
                        composable.updateRememberedValue(value = rememberedValue)
                    }
                    ErrorMessageSection(
                        hasError = hasErrors,
                        hasErrorMessage = hasMessage,
                        onErrorCloseClicked = rememberedValue as Function0<Unit>,
                        composer = composable,
                        changed = 0
                    )
                } else {
                    composable.skipToGroupEnd()
                }
            }

            23 -> PersonalDataScreen(
                summaryState = firstArg as TagState,
                onBackClicked = thirdArg as Function0<Unit>,
                onEditProfileClicked = secondArg as Function1<Any?, Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            24 -> SlotContent(
                slot = firstArg as AnimationSlot,
                onCardClicked = secondArg as Modifier,
                onSelectClicked = thirdArg as Function0<Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            25 -> {
                val productName = firstArg as String
                val detailState = secondArg as CatalogDetailState
                val flags = p2 as Int
                val composable = p1 as Composer
                // Unlike kinds 11, 20 and 22, nothing is remembered here, and the header is called
                // directly whenever the group executes.
                if (composable.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // uppercase(Locale.ROOT) gives the same result on every device locale. For
                    // example, "latte" becomes "LATTE" regardless of the user's language settings.
                    CartHeader(
                        productName = productName.uppercase(Locale.ROOT),
                        mcCafeNotice = detailState.mcCafeNotice,
                        onBackClicked = thirdArg as Function0<Unit>,
                        composer = composable,
                        changed = 0
                    )
                } else {
                    composable.skipToGroupEnd()
                }
            }

            26 -> CatalogCategoryContent(
                state = firstArg as CatalogDetailState,
                modifier = thirdArg as Modifier,
                onProductClick = secondArg as Function1<Any?, Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            // Here the view model comes from secondArg rather than firstArg, and thirdArg is the
            // back callback.
            27 -> PodsScreen(
                summaryState = firstArg as UiState,
                viewModel = secondArg as TutorialViewModel,
                onBackClicked = thirdArg as Function0<Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            // This is the last explicit kind. The else branch after it casts firstArg to ItemModel
            // and calls CameraPermissionRequest as an extension on it.
            28 -> PodsList(
                item = firstArg as Loaded,
                modifier = thirdArg as Modifier,
                onPodSelected = secondArg as Function1<Any?, Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )

            else -> (firstArg as ItemModel).CameraPermissionRequest(
                modifier = thirdArg as Modifier,
                onPermissionSuccess = secondArg as Function1<Any?, Unit>,
                composer = p1 as Composer,
                changed = updateChangedFlags(1)
            )
        }
        // Each branch's composable result is discarded, and invoke reports Unit to satisfy the
        // Function2 signature.
        return Unit
    }
}
