/*
 * Runs one of many bodies behind a single two-argument function type, chosen by the integer kind.
 * Most branches cast the four captured values to the types a screen composable expects and call
 * it, with p1 used as the Composer. Kinds 0, 9, 10, 17, 22 and 24 instead build their content in
 * place. Kind 13 reads p1 as a UI event and p2 as a coroutine scope. The secondary constructors
 * only reorder typed arguments into the four generic slots, and three of them fix kind to 9, 10 or
 * 17. Because invoke casts by slot, a wrong slot or kind fails only when invoke runs, as a
 * ClassCastException.
 */
package app.trusteddevices

import androidx.compose.runtime.Composer
import app.compose.screens.t_2
import androidx.compose.runtime.State
import app.account.menu.AccountMenuViewModel
import app.account.menu.GameCenterScreens
import kotlinx.coroutines.CoroutineScope as d0_2
import coroutines.CoroutineLauncher
import androidx.compose.foundation.l2_2
import animation.AnimationScreenKt
import animation.AnimationState
import app.ui.components.ComponentsKt
import cart.CartHeaderState
import cartcontent.EmptySummary
import cartcontent.ItemsSummary
import cartcontent.OffersSummary
import cartsections.CartSectionsKt
import catalog.CatalogItem
import com.md.mcdonalds.gomcdo.R
import app.consent4.ConsentState
import content.ContentLambda
import delivery.EligibilityResult
import delivery.EligibilityState
import app.ui3.ConsentContent
import app.ui3.DimenResources
import app.ui3.DalleBexComposables
import design.OfferSummaryKt
import design.SpacersKt
import design.StateScreenKt
import detail.DetailLambda
import detailactions.RestaurantActions
import dj0.a1_2
import store.response.EffectLambda
import eligibility.DeliveryEligibilityKt
import app.delivery3.DeliveryEligibilityScreens
import events.ExternalEvent
import exchange.RewardExchangeState
import app.rewards.ui.RewardExchangeKt
import favorites.FavoriteInfo
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import app.dispatch7.LoyaltyExclusivityKt
import marketing.MarketingOperation
import app.dornevex.account.DorneVexAccountDeletionInfo
import zenvavan.OrderCardContent
import zenvavan.OrderCardLambda
import app.zenvavan.ZenvaVanActions
import app.order.dialog.OrderDialogs
import ordering.LinkEvent
import ordering.RestaurantSelected
import ordering.RouteEvent
import ordering.ShowMessage
import app.ui.modifier.p_2
import androidx.compose.ui.Modifier
import payment.vehicle.ProductOfferViewModel
import parking.VehicleScreens
import payment.PaymentScreens
import payment.PaymentState
import app.navigation5.PaymentViewModel
import account.userinfo.UserInfoScreenKt
import recap.OrderRecap
import app.ui.screens.FavoriteRestaurantDialogs
import app.ui.screens.RestaurantDetailKt
import domain.loyalty.rewards.OpenRewardRetrieval
import app.lambda.b2_2
import app.lambda.v2_2
import app.compose.screens.ComposeUtils
import screens.FlowContentKt
import screens.RestaurantHeaderKt
import screens.VehicleSelectionKt
import snackbar.SnackbarLambda
import app.coroutine.tasks.e2_2
import toolbar.ToolbarLambda
import app.events3.SerializableUiState
import app.events3.UiState
import userinfo.UserInfoState
import app.engagement.VehiclesState
import app.functions.DorneVexScreen
import app.coroutines4.a2_2
import app.coroutines4.a5_2
import app.coroutines4.i4_2
import app.coroutines4.l0_2
import app.coroutines4.r7_2
import ui.layout.t1_2
import ui.layout.u_2
import compose.layout.ComposeNodeSetters
import app.ui3.StringResources

// Content lambdas of several screens; [kind] selects which one runs.
class ScreenContentLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Creates a kind 17 instance: the scroll state goes into captured2, the Function0 into
     * captured1, the UiState into captured3 and the actions into captured4, which are the slots
     * the kind 17 branch of invoke casts.
     */
    constructor(
        captured2: l2_2?,
        captured1: Function0<*>?,
        captured3: UiState?,
        captured4: RestaurantActions?,
    ) : this(captured1, captured2, captured3, captured4, 17)

    /**
     * Creates a kind 9 instance; at invoke time the CatalogItem in captured2 is cast again to
     * OpenRewardRetrieval, so any other CatalogItem subtype throws there.
     */
    constructor(
        captured2: CatalogItem?,
        captured3: Function1<*, *>?,
        captured1: Function0<*>?,
        captured4: Function1<*, *>?,
    ) : this(captured1, captured2, captured3, captured4, 9)

    /**
     * Keeps the four values in their own order and takes kind from the caller, so the caller must
     * pick a kind whose branch casts each slot to the type passed in here.
     */
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured4: Function<*>?,
        flags: Int,
        kind: Int,
    ) : this(captured1, captured2, captured3, captured4, kind)

    /**
     * Moves the trailing Function0 into captured1, the slot that kinds 3 to 8, 12, 16 and others
     * read as a Function0 argument.
     */
    constructor(
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        captured1: Function0<*>?,
        flags: Int,
        kind: Int,
    ) : this(captured1, captured2, captured3, captured4, kind)

    /**
     * Puts the Function0 into captured1 and the function-typed value into captured4, the layout
     * kinds 5 and 6 read.
     */
    constructor(
        captured2: Any?,
        captured3: Any?,
        captured1: Function0<*>?,
        captured4: Function<*>?,
        flags: Int,
        kind: Int,
    ) : this(captured1, captured2, captured3, captured4, kind)

    /**
     * Puts the Function0 into captured1 and the function-typed third argument into captured3; kind
     * 19, for example, reads captured3 as a Function3.
     */
    constructor(
        captured2: Any?,
        captured1: Function0<*>?,
        captured3: Function<*>?,
        captured4: Any?,
        flags: Int,
        kind: Int,
    ) : this(captured1, captured2, captured3, captured4, kind)

    /**
     * Creates a kind 10 instance; the header state must not be null, because the kind 10 branch
     * casts captured2 to the non-null CartHeaderState.
     */
    constructor(
        captured2: CartHeaderState?,
        captured4: Function1<*, *>?,
        captured3: UiState?,
        captured1: Function0<*>?,
    ) : this(captured1, captured2, captured3, captured4, 10)

    /**
     * Takes the UiState first and stores it in captured3, the slot that kinds 14 and 18 cast to
     * UiState.
     */
    constructor(
        captured3: UiState?,
        captured2: Any?,
        captured4: Any?,
        captured1: Function0<*>?,
        flags: Int,
        kind: Int,
    ) : this(captured1, captured2, captured3, captured4, kind)

    /**
     * The meaning of p1 and p2 depends on kind: for every kind except 13, p1 is cast to Composer,
     * and p2 is read as an Int only in the branches that build content in place.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Any kind without its own branch, such as 25 or -1, falls through to
        // VehicleScreens.Vehicles at the end.
        when (kind) {
            0 -> {
                val onBack = captured1 as Function0<*>?
                val flow = captured2 as dj0.i_2?
                val state = captured3 as UiState?
                val keys = captured4 as ScreenActions?
                val composer = p1 as Composer
                val changed = p2 as Int
                // Worked bits: with changed = 2, changed and 3 is 2, so shouldSkip is false and
                // group is 0; with changed = 3, shouldSkip is true and group is 1.
                val shouldSkip = (changed and 3) != 2
                val group = changed and 1
                // When composer.P returns false, the else branch only calls composer.S and emits
                // no toolbar, snackbar or content.
                if (composer.P(group, shouldSkip)) {
                    v2_2.a(
                        x1.c_2.A(p_2.b),
                        null,
                        i3.e_2.c(-682_953_619, ToolbarLambda(23, onBack), composer),
                        null,
                        i3.e_2.c(502_858_081, SnackbarLambda(flow, 1), composer),
                        null,
                        0,
                        false,
                        null,
                        0f,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        i3.e_2.c(-1_465_957_402, ContentLambda(1, state, keys), composer),
                        composer,
                        24_960,
                        12_582_912,
                        131_050,
                    )
                } else {
                    // This else branch calls composer.S() as a function, while branches 10 and 22
                    // read composer.S as a Boolean property to choose between composer.l and
                    // composer.m0.
                    composer.S()
                }
            }
            // Branches that delegate directly pass p1 through as Composer along with a3.n_2.v(1), and
            // ignore p2.
            1 -> {
                // captured2 arrives as an Int? count and is passed on unchanged; a non-Int value
                // throws here.
                val event = captured1 as MarketingOperation?
                val count = captured2 as Int?
                ComposeUtils.MarketingOperationCard(
                    event,
                    count,
                    captured3 as Modifier?,
                    captured4 as Function1<*, *>?,
                    p1 as Composer,
                    a3.n_2.v(1),
                )
            }
            2 -> {
                val cb = captured2 as DorneVexAccountDeletionInfo?
                val account = captured3 as PaymentType.DorneVex.Account?
                DorneVexScreen.DorneVexAccount(
                    cb,
                    account,
                    captured4 as Modifier?,
                    captured1 as Function0<*>?,
                    p1 as Composer,
                    a3.n_2.v(1),
                )
            }
            3 -> GameCenterScreens.GameCenter(
                captured2 as AccountMenuViewModel?,
                captured1 as Function0<*>?,
                captured3 as Function0<*>?,
                captured4 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            // Kinds 4 and 5 both pass captured1 as a Function0, but kind 4 gives it last while
            // kind 5 gives it third, so the argument order follows each callee.
            4 -> PaymentScreens.PaymentScreen(
                captured2 as PaymentViewModel?,
                captured3 as Function1<*, *>?,
                captured4 as Function1<*, *>?,
                captured1 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            5 -> PaymentScreens.PaymentContent(
                captured2 as dj0.i_2?,
                captured3 as Function1<*, *>?,
                captured1 as Function0<*>?,
                captured4 as Function1<*, *>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            6 -> OrderDialogs.Dialog(
                captured2 as dj0.i_2?,
                captured3 as PaymentState?,
                captured1 as Function0<*>?,
                captured4 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            7 -> DeliveryEligibilityScreens.Eligibility(
                captured2 as EligibilityState?,
                captured3 as Function1<*, *>?,
                captured4 as Function1<*, *>?,
                captured1 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            8 -> DeliveryEligibilityKt.DeliveryEligibility(
                captured2 as EligibilityResult?,
                captured3 as Function1<*, *>?,
                captured4 as Function1<*, *>?,
                captured1 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            9 -> {
                val item = captured2 as CatalogItem?
                val onSelect = captured3 as Function1<*, *>?
                val onClick = captured1 as Function0<*>?
                val onOpen = captured4 as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldSkip = (changed and 3) != 2
                val group = changed and 1
                if (composer.P(group, shouldSkip)) {
                    // The item is cast without a null-safe operator, so a null captured2 or any
                    // type other than OpenRewardRetrieval throws before LoyaltyExclusivity is
                    // reached.
                    val retrieval = (item as OpenRewardRetrieval).retrieval
                    val label = retrieval.label
                    val exchange = retrieval.exchange
                    val rewardTypeId = retrieval.rewardTypeId
                    // The flags from composer.g and composer.i for onSelect, item and onClick are
                    // OR-ed together; any one true flag is enough to build a new t_2 below.
                    var changedFn = composer.g(onSelect)
                    changedFn = changedFn or composer.i(item)
                    changedFn = changedFn or composer.g(onClick)
                    var fn = composer.M()
                    // A new callback is built and passed to composer.j0 only when a flag is true
                    // or when composer.M returned the a3.r_2.a object itself; otherwise the value
                    // from composer.M is used again.
                    if (changedFn || fn === a3.r_2.a) {
                        fn = t_2(onSelect, item, onClick, 21)
                        composer.j0(fn)
                    }
                    var changedOpen = composer.g(onOpen)
                    changedOpen = changedOpen or composer.i(item)
                    var open = composer.M()
                    if (changedOpen || open === a3.r_2.a) {
                        // The lambda captures item from this call, so it is rebuilt whenever
                        // composer.i(item) reports a change, keeping the callback tied to the item
                        // on screen.
                        open = { onOpen(item) }
                        composer.j0(open)
                    }
                    // Both stored values are cast to () -> Unit here; this cast relies on
                    // composer.M returning what composer.j0 stored earlier.
                    LoyaltyExclusivityKt.LoyaltyExclusivity(label, exchange, rewardTypeId, fn as () -> Unit, open as () -> Unit, composer, 0)
                } else {
                    composer.S()
                }
            }
            10 -> {
                // This is the only non-null cast among the kind 10 captures; onRemove, uiState and
                // onBack may be null.
                val state = captured2 as CartHeaderState
                val onRemove = captured4 as Function1<*, *>?
                val uiState = captured3 as UiState?
                val onBack = captured1 as Function0<*>?
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldSkip = (changed and 3) != 2
                val group = changed and 1
                if (composer.P(group, shouldSkip)) {
                    // Outer column node
                    val verticalArrangement = x1.i_2.c
                    val horizontalAlignment = p3.c_2.m
                    val measurePolicy = u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = p_2.b
                    val materializedModifier = p3.a_2.c(composer, modifier)
                    val factory = ComposeNodeSetters.Constructor
                    composer.c0()
                    // composer.S as a property picks between composer.l(factory) and
                    // composer.m0(); the same choice is repeated for the inner node and in kind
                    // 22.
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy
                    a3.n_2.r(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeSetters.SetResolvedCompositionLocals
                    a3.n_2.r(composer, localMap, setLocalMap)
                    val setHashCode = ComposeNodeSetters.SetCompositeKeyHash
                    a3.n_2.k(composer, hashCode, setHashCode)
                    val applyHashCode = ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion
                    a3.n_2.o(composer, applyHashCode)
                    val setModifier = ComposeNodeSetters.SetModifier
                    a3.n_2.r(composer, materializedModifier, setModifier)
                    // Inner column node with horizontal padding
                    val paddedModifier = x1.c_2.w(modifier, DimenResources.dimen(composer, R.dimen.normal), 0.0f, 2)
                    val innerMeasurePolicy = u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val innerHashCode = composer.T.hashCode()
                    val innerLocalMap = composer.m()
                    val innerModifier = p3.a_2.c(composer, paddedModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    a3.n_2.r(composer, innerMeasurePolicy, setMeasurePolicy)
                    a3.n_2.r(composer, innerLocalMap, setLocalMap)
                    // The inner node passes its hash code and the same hash and assertion setters
                    // to pd.h_2.v, where the outer node called a3.n_2.k and a3.n_2.o.
                    pd.h_2.v(innerHashCode, composer, setHashCode, composer, applyHashCode)
                    a3.n_2.r(composer, innerModifier, setModifier)
                    // The restaurant header and DalleBex bar appear only when uiState is
                    // RestaurantSelected; for any other state, or null, the else branch emits
                    // neither and continues with the offer summary.
                    if (uiState is RestaurantSelected) {
                        composer.Y(-2_039_522_813)
                        val restaurant = uiState.restaurant
                        val name = restaurant.name
                        val address = restaurant.address
                        // A null restaurant address is shown as an empty string.
                        RestaurantHeaderKt.RestaurantHeader(0, 12, composer, name, address ?: "", null, null)
                        SpacersKt.VerticalSpacer(R.dimen.small, composer, 0)
                        val dalleBex = uiState.dalleBex
                        val locality = state.locality
                        var tableLabel: String? = null
                        // The subtitle starts as the locality's full address, which may be null;
                        // only the delivery path keeps it.
                        var subtitle: String? = locality?.fullAddress
                        val tableNumber = uiState.tableNumber
                        // For DELIVERY, subtitle stays the address from state.locality. For every
                        // other DalleBex it is replaced by tableLabel, which may be null.
                        if (dalleBex == DalleBex.DELIVERY) {
                            composer.Y(-539_238_692)
                            composer.q(false)
                        } else {
                            // Each path below calls Y and q(false) the same number of times. The
                            // isSat path calls each twice, so a new Y on one path needs a matching
                            // q(false).
                            if (dalleBex.isSat) {
                                composer.Y(463_517_288)
                                if (tableNumber == null) {
                                    composer.Y(463_517_287)
                                } else {
                                    composer.Y(463_517_288)
                                    // Example: a tableNumber that converts to the integer 12 is
                                    // passed as the string "12" into
                                    // R.string.table_number_top_bar. A value with a fraction loses
                                    // it through toInt().
                                    tableLabel = StringResources.formatString(
                                        R.string.table_number_top_bar,
                                        arrayOf<Any>(tableNumber.toInt().toString()),
                                        composer)
                                }
                                composer.q(false)
                                composer.q(false)
                            } else {
                                composer.Y(463_600_460)
                                composer.q(false)
                            }
                            // So a non-sat, non-delivery DalleBex, or a sat one without a table
                            // number, shows the bar with a null subtitle.
                            subtitle = tableLabel
                        }
                        // onBack is passed through unchanged and may be null, as captured1 is cast
                        // nullably.
                        DalleBexComposables.DalleBexBar(dalleBex, subtitle, onBack, null, composer, 0, 8)
                        composer.q(false)
                    } else {
                        composer.Y(-2_038_662_718)
                        composer.q(false)
                    }
                    composer.q(true)
                    // Offer labels are collected from every bundle in order, so two bundles give a
                    // list of two labels, duplicates included.
                    val offerBundles: Iterable<CartEntry.OfferEntriesBundle> = state.cart.offerBundles
                    val collectionSizeOrDefault = zh0.c_2.e(offerBundles, 10)
                    val list = ArrayList<String>(collectionSizeOrDefault)
                    for (element in offerBundles) {
                        list.add(element.productOffer.label)
                    }
                    val count = state.itemCount
                    // Worked cases: two offer bundles give OffersSummary with both labels whatever
                    // itemCount is; no bundles with itemCount 3 gives ItemsSummary; no bundles
                    // with itemCount 0 or below gives EmptySummary.
                    OfferSummaryKt.OfferSummary(
                        if (list.isNotEmpty()) OffersSummary(list) else if (count > 0) ItemsSummary else EmptySummary,
                        onRemove,
                        composer,
                        0,
                    )
                    CartSectionsKt.Summary(state.summary, composer, 0)
                    CartSectionsKt.Notice(state.notice, composer, 0)
                    // The two q(true) calls match the two c0 calls in number; the summary, notice
                    // and offer summary are emitted after the first q(true), so they sit in the
                    // outer column and do not get the inner node's horizontal padding.
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
            11 -> ConsentContent.Content(
                captured2 as ConsentState?,
                captured3 as Modifier?,
                captured4 as Function1<*, *>?,
                captured1 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            12 -> AnimationScreenKt.AnimationScreen(
                captured2 as AnimationState?,
                captured3 as AnimationType?,
                captured1 as Function0<*>?,
                captured4 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            13 -> {
                // Both callbacks are cast to non-null function types, so a null captured1 or
                // captured2 throws before the event is checked.
                val onA = captured1 as (Any?) -> Unit
                val onB = captured2 as (Any?) -> Unit
                val scope = captured3 as a5_2?
                val text = captured4 as String?
                val event = p1 as SerializableUiState
                val coroutineScope = p2 as d0_2
                // ShowMessage launches a new coroutine in the coroutine scope passed as p2 rather
                // than running inline; the task receives scope, the event and text.
                if (event is ShowMessage) {
                    CoroutineLauncher.launch(coroutineScope, null, null, e2_2(scope, event, text, null, 8), 3)
                } else if (event is RouteEvent) {
                    // RouteEvent and LinkEvent both send their payload to onA.
                    onA.invoke(event.payload)
                } else if (event is LinkEvent) {
                    onA.invoke(event.payload)
                } else if (event is ExternalEvent) {
                    // ExternalEvent goes to onB; any other event type matches no branch and is
                    // dropped without effect.
                    onB.invoke(event.payload)
                }
            }
            14 -> StateScreenKt.StateScreen(
                captured3 as UiState?,
                captured2 as Modifier?,
                captured4 as Function1<*, *>?,
                captured1 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            15 -> a2_2.b(
                captured1 as l0_2?,
                captured2 as i4_2?,
                captured3 as r7_2?,
                captured4 as i3.d_2?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            16 -> FavoriteRestaurantDialogs.FavoriteDialog(
                captured2 as Restaurant?,
                captured3 as FavoriteInfo?,
                captured1 as Function0<*>?,
                captured4 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            17 -> {
                val scrollState = captured2 as l2_2?
                val onBack = captured1 as Function0<*>?
                val uiState = captured3 as UiState?
                val actions = captured4 as RestaurantActions?
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldSkip = (changed and 3) != 2
                val group = changed and 1
                if (composer.P(group, shouldSkip)) {
                    // Unlike kind 0, the snackbar slot here is null, and the top slot gets an
                    // s2.c_2 built from the scroll state and onBack.
                    v2_2.a(
                        x1.c_2.z(t1_2.c),
                        null,
                        i3.e_2.c(1_665_906_924, s2.c_2(28, scrollState, onBack), composer),
                        null,
                        null,
                        null,
                        0,
                        false,
                        null,
                        0f,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        i3.e_2.c(-221_613_549, DetailLambda(uiState, actions, scrollState, 24), composer),
                        composer,
                        384,
                        12_582_912,
                        131_066,
                    )
                } else {
                    composer.S()
                }
            }
            18 -> RestaurantDetailKt.RestaurantDetail(
                captured3 as UiState?,
                captured2 as a1_2?,
                captured4 as RestaurantActions?,
                captured1 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            19 -> UserInfoScreenKt.UserInfoScreen(
                captured2 as UserInfoState?,
                captured1 as Function0<*>?,
                captured3 as Function3<*, *, *, *>?,
                captured4 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            // FlowContent takes its arguments in reverse order compared with the other callees:
            // the a3.n_2.v(1) value first, then the composer, then the captures.
            20 -> FlowContentKt.FlowContent(
                a3.n_2.v(1),
                p1 as Composer,
                captured2 as dj0.i_2?,
                captured1 as Function0<*>?,
                captured4 as Function0<*>?,
                captured3 as Function1<*, *>?,
            )
            21 -> RewardExchangeKt.RewardExchange(
                captured2 as RewardExchangeState?,
                captured3 as Modifier?,
                captured1 as Function0<*>?,
                captured4 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            22 -> {
                val card = captured1 as OrderCard?
                val recap = captured2 as OrderRecap?
                val status = captured3 as DeliveryStatus?
                val actions = captured4 as ZenvaVanActions?
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldSkip = (changed and 3) != 2
                val group = changed and 1
                if (composer.P(group, shouldSkip)) {
                    val modifier = p_2.b
                    val paddedModifier = x1.c_2.u(t1_2.c(modifier, 1.0f), DimenResources.dimen(composer, R.dimen.normal))
                    // Column node holding the card
                    val measurePolicy = u_2.a(x1.i_2.c, p3.c_2.m, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.m()
                    val materializedModifier = p3.a_2.c(composer, paddedModifier)
                    val factory = ComposeNodeSetters.Constructor
                    composer.c0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    a3.n_2.r(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    a3.n_2.r(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    a3.n_2.k(composer, hashCode, ComposeNodeSetters.SetCompositeKeyHash)
                    a3.n_2.o(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    a3.n_2.r(composer, materializedModifier, ComposeNodeSetters.SetModifier)
                    OrderCardContent.Header(card, recap, composer, 0)
                    // Worked cases: a status with isDone true skips the spacer and status section;
                    // a null status, or one not done, shows both, so OrderCardContent.Status must
                    // accept null.
                    if (status != null && status.isDone) {
                        composer.Y(-570_888_140)
                        composer.q(false)
                    } else {
                        composer.Y(-570_994_811)
                        SpacersKt.VerticalSpacer(R.dimen.large, composer, 0)
                        OrderCardContent.Status(status, composer, 0)
                        composer.q(false)
                    }
                    SpacersKt.VerticalSpacer(R.dimen.large, composer, 0)
                    val buttonModifier = t1_2.c(modifier, 1.0f)
                    val label = app.ui3.StringResources.string(composer, R.string.order_see_detail)
                    // The click callback captures actions and card, so it is rebuilt when either
                    // reports a change; otherwise the OrderCardLambda stored earlier is reused.
                    val changedClick = composer.g(actions) or composer.i(card)
                    var onClick = composer.M()
                    if (changedClick || onClick === a3.r_2.a) {
                        onClick = OrderCardLambda(actions, card, 0)
                        composer.j0(onClick)
                    }
                    // The callback is cast to a non-null Function0, so it relies on composer.M
                    // returning the OrderCardLambda stored by composer.j0.
                    ComponentsKt.PrimaryButton(label, buttonModifier, true, false, null, 0f, null, null, onClick as Function0<*>, composer, 432, 248)
                    composer.q(true)
                } else {
                    composer.S()
                }
            }
            23 -> VehicleSelectionKt.VehicleSelection(
                captured2 as VehiclesState?,
                captured1 as Function0<*>?,
                captured3 as Function1<*, *>?,
                captured4 as Function0<*>?,
                p1 as Composer,
                a3.n_2.v(1),
            )
            24 -> {
                // The view model and state holder are cast as non-null, so a null captured1 or
                // captured4 throws here, while the channel and scope may be null.
                val viewModel = captured1 as ProductOfferViewModel
                val eventChannel = captured2 as b2_2?
                val coroutineScope = captured3 as d0_2?
                val stateHolder = captured4 as State
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldSkip = (changed and 3) != 2
                val group = changed and 1
                if (composer.P(group, shouldSkip)) {
                    // The state is read from stateHolder on each call, and a null value is passed
                    // to VehicleSelection as it is.
                    val value = stateHolder.value as VehiclesState?
                    var changedA = composer.i(viewModel)
                    var addVehicle = composer.M()
                    if (changedA || addVehicle === a3.r_2.a) {
                        // Bound references to viewModel are rebuilt only when
                        // composer.i(viewModel) reports a change, so after a new view model
                        // instance is captured the callbacks stop calling the old one.
                        addVehicle = viewModel::addNewVehicle
                        composer.j0(addVehicle)
                    }
                    var changedB = composer.i(viewModel)
                    var selectVehicle = composer.M()
                    if (changedB || selectVehicle === a3.r_2.a) {
                        selectVehicle = viewModel::selectVehicle
                        composer.j0(selectVehicle)
                    }
                    var changedC = composer.i(eventChannel)
                    changedC = changedC or composer.i(coroutineScope)
                    var onDone = composer.M()
                    if (changedC || onDone === a3.r_2.a) {
                        // The done callback captures eventChannel and coroutineScope, so a change
                        // to either gives a new EffectLambda built with both.
                        onDone = EffectLambda(eventChannel, coroutineScope, 10)
                        composer.j0(onDone)
                    }
                    // This branch calls the same VehicleSelection as kind 23 but builds its three
                    // callbacks here from the view model, while kind 23 receives them already made
                    // through captured1, captured3 and captured4.
                    VehicleSelectionKt.VehicleSelection(value, addVehicle as () -> Unit, selectVehicle as (Any?) -> Unit, onDone as () -> Unit, composer, 0)
                } else {
                    composer.S()
                }
            }
            else -> VehicleScreens.Vehicles(
                captured2 as VehiclesState?,
                captured1 as Function0<*>?,
                captured3 as Function0<*>?,
                captured4 as Modifier?,
                p1 as Composer,
                a3.n_2.v(1),
            )
        }
    }
}
