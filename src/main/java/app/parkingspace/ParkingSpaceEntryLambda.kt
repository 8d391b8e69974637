package app.parkingspace

import account.userinfo.UserInfoSectionList
import ancv.payment.ui.ancvPaymentGate
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.animation.booking2.BookingViewModel
import app.animation.booking2.DismissEvent
import app.animation.booking2.LoadedState
import app.animation.booking2.LoadingContent
import app.animation.booking2.OpenLinkEvent
import app.animation.booking2.OpenUriEvent
import app.animation.flow.AnimationComposables
import app.animation.AnimationScreen
import app.animation6.CartSyncViewModel
import app.catalog.actions.ActionBundle
import app.catalog.navigation.BadgeInfo
import app.catalog.navigation.CatalogScreen
import app.catalog.navigation.CatalogTopBar
import app.customtab.CustomTabLauncher
import app.events3.SerializableUiState
import app.events3.UiState
import app.geofence2.GeofencingOptInScreen
import app.lambda.ScaffoldKt
import app.nav.NavigationController
import app.ui.input.ScreenContentLambda
import ui.layout.ColumnLayout
import app.ui.lazylist.TopBarLambda
import androidx.compose.ui.Modifier
import app.ui.platform.UrlOpener
import compose.lambdas.ComposableLambdaFactory
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import compose.runtime.ValueState
import zenvarel.registration.ui.registrationRoute
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.ui.catalog.CatalogViewModel
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import payment.cardregistration.CardRegistrationViewModel
import payment.vehicle.ProductOfferViewModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SheetState

/**
 * Two-argument function shared by several composables and event handlers.
 *
 * The [caseId] passed to the constructors selects which composable is invoked
 * (cases 0-2 and 4-10 plus the default scaffold case) or, for case 3, which
 * event is handled.
 */
class ParkingSpaceEntryLambda : Function2<Any?, Any?, Unit> {
    /**
     * Each constructor decides which of the four slots holds which value. invoke reads them back
     * by caseId with unchecked casts, so a mismatch shows up as a ClassCastException when invoke
     * runs, not at construction.
     */
    @JvmField
    val caseId: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val onClick: Function0<*>
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    /**
     * Args:
     * flags (Int): Unused.
     * caseId (Int): Selects the branch executed by [invoke].
     * arg1 (Any?): The first contextual argument.
     * arg2 (Any?): The second contextual argument.
     * arg3 (Any?): The fourth contextual argument.
     * onClick () -> Unit: The main callback.
     * callback () -> Unit: The third contextual argument.
     */
    constructor(
        flags: Int,
        caseId: Int,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        onClick: Function0<*>,
        callback: Function0<*>
    ) {
        // arg3 goes to fourth and callback to third, the reverse of their parameter order.
        this.caseId = caseId
        this.first = arg1
        this.second = arg2
        this.onClick = onClick
        this.third = callback
        this.fourth = arg3
    }

    /**
     * Args:
     * arg1 (Any?): The first contextual argument.
     * arg2 (Any?): The second contextual argument.
     * arg3 (Any?): The third contextual argument.
     * onClick () -> Unit: The main callback.
     * arg4 (Function): The fourth contextual argument.
     * flags (Int): Unused.
     * caseId (Int): Selects the branch executed by [invoke].
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, onClick: Function0<*>, arg4: Function<*>, flags: Int, caseId: Int) {
        // flags is not stored, so a rerun never sees the caller's original changed flags through
        // this constructor.
        this.caseId = caseId
        this.first = arg1
        this.second = arg2
        this.third = arg3
        this.onClick = onClick
        this.fourth = arg4
    }

    /**
     * Constructor for case 1.
     *
     * Args:
     * arg1 (List<*>): The list of sections.
     * b (Modifier): The modifier.
     * c (Function1<*, *>): A callback function.
     * onClick () -> Unit: The main callback.
     * d (Function0<*>): A secondary callback.
     * e (Int): Unused.
     */
    constructor(arg1: List<*>, b: Modifier, c: Function1<*, *>, onClick: Function0<*>, d: Function0<*>, e: Int) {
        // Must match branch 1: list in first, secondary callback in second, modifier in third,
        // callback in fourth.
        this.caseId = 1
        this.first = arg1
        this.third = b
        this.fourth = c
        this.onClick = onClick
        this.second = d
    }

    /**
     * Args:
     * onClick () -> Unit: The main callback.
     * arg1 (Any?): The first contextual argument.
     * arg2 (Any?): The second contextual argument.
     * arg3 (Any?): The third contextual argument.
     * arg4 (Any?): The fourth contextual argument.
     * caseId (Int): Selects the branch executed by [invoke].
     */
    constructor(onClick: Function0<*>, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, caseId: Int) {
        this.caseId = caseId
        this.onClick = onClick
        this.first = arg1
        this.second = arg2
        this.third = arg3
        this.fourth = arg4
    }

    /**
     * Constructor for case 10.
     *
     * Args:
     * onClick () -> Unit: The main callback.
     * modifier (Modifier): The modifier.
     * onChange (Function1<*, *>): A callback function.
     * arg1 (Function0<*>): A second callback.
     * arg2 (Function0<*>): A third callback.
     * flags (Int): Unused.
     */
    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        onChange: Function1<*, *>,
        arg1: Function0<*>,
        arg2: Function0<*>,
        flags: Int
    ) {
        // Branch 10 reads the two extra callbacks from first and second and the modifier from
        // third.
        this.caseId = 10
        this.onClick = onClick
        this.third = modifier
        this.fourth = onChange
        this.first = arg1
        this.second = arg2
    }

    /**
     * Constructor for case 4.
     *
     * Args:
     * modifier (Modifier): The modifier.
     * state (LoadedState): The loaded state.
     * content (LoadingContent): The loading content.
     * onClick () -> Unit: The primary callback.
     * onSecondaryClick () -> Unit: The secondary callback.
     * flags (Int): Unused.
     */
    constructor(
        modifier: Modifier,
        state: LoadedState,
        content: LoadingContent,
        onClick: Function0<*>,
        onSecondaryClick: Function0<*>,
        flags: Int
    ) {
        // Branch 4 reads state from first, content from second, modifier from third and the
        // secondary callback from fourth.
        this.caseId = 4
        this.third = modifier
        this.first = state
        this.second = content
        this.onClick = onClick
        this.fourth = onSecondaryClick
    }

    /**
     * Constructor for case 7.
     *
     * Args:
     * viewModel (CardRegistrationViewModel): The card registration view model.
     * onClick () -> Unit: The main callback.
     * c (Function1<*, *>): A callback function.
     * f (Function1<*, *>): Another callback function.
     * b (Function3<*, *, *, *>): A three-parameter callback.
     * flags (Int): Unused.
     */
    constructor(
        viewModel: CardRegistrationViewModel,
        onClick: Function0<*>,
        c: Function1<*, *>,
        f: Function1<*, *>,
        b: Function3<*, *, *, *>,
        flags: Int
    ) {
        // Branch 7 reads c from fourth, f from second and the three-parameter callback from third.
        this.caseId = 7
        this.first = viewModel
        this.onClick = onClick
        this.fourth = c
        this.second = f
        this.third = b
    }

    /**
     * Runs the branch selected by [caseId].
     *
     * Args:
     * s1 (Any?): The composer, or the event for case 3.
     * i1 (Any?): The changed flags, or the coroutine scope for case 3.
     */
    override fun invoke(s1: Any?, i1: Any?) {
        // Any caseId outside 0 to 10, negative ones included, falls through to the scaffold
        // branch. Its slots must then hold the state, sheet, scope and view model types.
        when (this.caseId) {
            0 -> {
                val owner = this.first as LifecycleOwner
                val state = this.second as ParkingSpaceEntryState
                val modifier = this.third as Modifier
                val onTextChanged = this.fourth as Function1<*, *>
                val composer = s1 as Composer
                // In branches 0 to 10, i1 is ignored and the flags are built from a fixed
                // constant.
                val flags = ComposeUtils.updateChangedFlags(385)
                ParkingSpaceEntryContent.ParkingSpaceNumberInput(owner, state, modifier, this.onClick, onTextChanged, composer, flags)
            }
            1 -> {
                val list = this.first as List<*>
                val modifier = this.third as Modifier
                val callback = this.fourth as Function1<*, *>
                val secondCallback = this.second as Function0<*>
                val composer = s1 as Composer
                val flags = ComposeUtils.updateChangedFlags(1)
                UserInfoSectionList(list, modifier, callback, this.onClick, secondCallback, composer, flags)
            }
            2 -> {
                val vm = this.first as BookingViewModel
                val type = this.second as AnimationType
                val onA = this.third as Function0<*>
                val onB = this.fourth as Function0<*>
                val composer = s1 as Composer
                val flags = ComposeUtils.updateChangedFlags(1)
                AnimationComposables.AnimationInformationScreen(vm, type, this.onClick, onA, onB, composer, flags)
            }
            3 -> {
                // Event handler: s1 is the received event, i1 the (unused) coroutine scope
                val context = this.first as Context
                val url = this.second as String
                val urlOpener = this.third as UrlOpener
                val uri = this.fourth as String
                // s1 must be a SerializableUiState here. Any other value throws
                // ClassCastException.
                val event = s1 as SerializableUiState

                // Events other than these three types are ignored. The URL and URI come from the
                // slots set at construction, not from the event.
                if (event is DismissEvent) {
                    this.onClick.invoke()
                } else if (event is OpenLinkEvent) {
                    CustomTabLauncher.openUrl(context, url)
                } else if (event is OpenUriEvent) {
                    urlOpener.open(uri)
                }
            }
            4 -> {
                val modifier = this.third as Modifier
                val state = this.first as LoadedState
                val content = this.second as LoadingContent
                val onSecondaryClick = this.fourth as Function0<*>
                val composer = s1 as Composer
                val flags = ComposeUtils.updateChangedFlags(1)
                AnimationComposables.ContinueButtonSection(modifier, state, content, this.onClick, onSecondaryClick, composer, flags)
            }
            5 -> {
                val uiState = this.first as UiState
                val title = this.second as String
                val onA = this.third as Function0<*>
                val onB = this.fourth as Function0<*>
                val composer = s1 as Composer
                val flags = ComposeUtils.updateChangedFlags(1)
                CatalogTopBar(uiState, title, this.onClick, onA, onB, composer, flags)
            }
            6 -> {
                val actionBundle = this.first as ActionBundle
                val vm = this.second as CatalogViewModel
                val badge = this.third as BadgeInfo
                val onB = this.fourth as Function0<*>
                val composer = s1 as Composer
                val flags = ComposeUtils.updateChangedFlags(1)
                CatalogScreen(actionBundle, vm, badge, this.onClick, onB, composer, flags)
            }
            7 -> {
                val vm = this.first as CardRegistrationViewModel
                val onCardAction = this.fourth as Function1<*, *>
                val onSecondAction = this.second as Function1<*, *>
                val onTripleAction = this.third as Function3<*, *, *, *>
                val composer = s1 as Composer
                val flags = ComposeUtils.updateChangedFlags(1)
                registrationRoute(vm, this.onClick, onCardAction, onSecondAction, onTripleAction, composer, flags)
            }
            8 -> {
                val synchronizer = this.first as CartSyncViewModel
                val type = this.second as AnimationType
                val onC = this.third as Function0<*>
                val onF = this.fourth as Function0<*>
                val composer = s1 as Composer
                val flags = ComposeUtils.updateChangedFlags(1)
                AnimationScreen(synchronizer, type, this.onClick, onC, onF, composer, flags)
            }
            9 -> {
                val type = this.first as GeofencingOptInType
                val callback = this.second as Function2<*, *, *>
                val onC = this.third as Function0<*>
                val navigationController = this.fourth as NavigationController
                val composer = s1 as Composer
                val flags = ComposeUtils.updateChangedFlags(1)
                GeofencingOptInScreen(type, callback, this.onClick, onC, navigationController, composer, flags)
            }
            10 -> {
                val modifier = this.third as Modifier
                val onChange = this.fourth as Function1<*, *>
                val onE = this.first as Function0<*>
                val onF = this.second as Function0<*>
                val composer = s1 as Composer
                val flags = ComposeUtils.updateChangedFlags(1)
                ancvPaymentGate(this.onClick, modifier, onChange, onE, onF, composer, flags)
            }
            else -> {
                val valueState = this.first as ValueState
                val sheetState = this.second as SheetState
                val coroutineScope = this.third as CoroutineScopeOwner
                val productOfferViewModel = this.fourth as ProductOfferViewModel
                val composer = s1 as Composer
                // Only this branch reads i1, and it must then be an Int.
                val changedFlags = i1 as Int

                // Compose unless the flags say nothing changed
                val shouldCompose = (changedFlags and 3) != 2
                // For example, changedFlags 2 gives shouldCompose false with skipBit 0. Values 0,
                // 1 and 3 all give shouldCompose true.
                val skipBit = changedFlags and 1
                if (composer.shouldExecute(shouldCompose, skipBit)) {
                    // onClick reaches only the top bar. The four slot values reach only the screen
                    // content.
                    ScaffoldKt.scaffold(
                        ColumnLayout.withInsets(Modifier).then(Modifier.fillMaxSize()),
                        null,
                        ComposableLambdaFactory.create(-1824925575, TopBarLambda(13, this.onClick), composer),
                        null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        ComposableLambdaFactory.create(
                            -1450846990,
                            ScreenContentLambda(valueState, sheetState, coroutineScope, productOfferViewModel, 13),
                            composer
                        ),
                        composer,
                        384, 12582912, 131066
                    )
                } else {
                    // A skipped group must still be closed with skipToGroupEnd so the composer
                    // stays in step with the previous composition.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
