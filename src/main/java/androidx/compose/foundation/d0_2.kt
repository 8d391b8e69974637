/*
 * Routes a three-argument call to one of many UI rendering or measuring routines, chosen by the
 * integer a, and hands each routine the no-argument callback b. Callers create an instance with a
 * fixed a and invoke it as often as needed. The arguments are untyped and each branch casts them
 * to the types it expects, so pairing an a with the wrong arguments throws ClassCastException.
 * Most branches take a scope, a composer and an Int of flags, and draw only when the composer's P
 * check passes, otherwise calling S. Branch 26 measures children instead, and branch 0 builds and
 * returns a value.
 */
package androidx.compose.foundation

import com.md.mcdonalds.gomcdo.R
import screens.CloseableOverlay
import screens.PrimaryErrorView
import screens.SecondaryErrorView
import design.SectionItem
import design.ToggleContent
import design.TextResources
import design.ListHeader
import fr.rallelix.mcdplus.domain.order.model.Order
import app.coroutines4.z6_2
import compose.layout.ComposeNodeSetters

/**
 * Acts as a Function3, so one instance can be handed wherever a three-argument callback is
 * expected, with a deciding which routine runs.
 */
class d0_2(
    @JvmField val a: Int,
    @JvmField val b: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns the chosen branch's value: the result of measureScope.u for 26, the result of g0_2.a
     * for 0, and Unit for every other branch. Each branch casts its arguments before doing
     * anything else, so wrongly typed arguments fail before any drawing starts.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (a) {
            26 -> {
                val measureScope = first as m4.t0_2
                val measurables = second as m4.q0_2
                val constraints = third as m5.a_2
                // The limit is read anew by invoking b on every call, so a source that changes
                // yields a new limit without building a new d0_2.
                val limit = ((this.b as Function0<*>).invoke() as m5.f_2).a
                // When m5.f_2.b reports the limit equal to NaN, 0 is passed instead of the
                // converted limit, so an unset limit contributes 0 rather than a converted value.
                val constraintsValue = constraints.a
                // minimum height from the supplied Dp, clamped to the incoming constraints
                val values = m5.b_2.f(if (!m5.f_2.b(limit, Float.NaN)) measureScope.s0(limit) else 0, constraintsValue)
                // Measures the children once, with constraints derived from the incoming ones
                // through m5.a_2.a and the computed value; the width and height read next come
                // from that single measurement.
                val placeables = measurables.H(m5.a_2.a(constraints.a, 0, 0, values, 0, 11))
                val width = placeables.a
                val height = placeables.b
                val layoutScope = b2.u_2(placeables, 13)
                // The reported size is exactly the measured child size, and b2.u_2, built around
                // the measured result, is handed to u together with it.
                measureScope.u(width, height, zh0.g_2.a, layoutScope)
            }
            25 -> {
                val scope = first as z1.d_2
                val composer = second as a3.s
                val flags = third as Int
                // Flag check shared by the gated branches: source is false only when bit 4 (16) is
                // set and bit 0 is clear. For example, flags 16 gives 16 and 0x11 = 16, so false,
                // while flags 17 gives 17, so true; P receives this together with bit 0.
                val source = (flags and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    SectionItem.render(this.b, composerImpl, 0)
                } else {
                    composerImpl.S()
                }
                Unit
            }
            24 -> {
                val scope = first as x1.h1_2
                val composer = second as a3.s
                var flags = third as Int
                // When bits 1 and 2 are both clear, one of them is filled in from g(scope): 4 if
                // it returns true, otherwise 2. Flags 16 with g false becomes 18, and 18 and 0x13
                // = 18 makes source false; with g true it becomes 20, and 20 and 0x13 = 16, so
                // source is true.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as a3.y_2).g(scope)) 4 else 2)
                }
                val source = (flags and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    // The modifier is derived from the incoming scope through x1.c_2.t and passed
                    // to the screen body along with b.
                    val modifier = x1.c_2.t(p3.p_2.b, scope)
                    content.ScreenBody.render(0, composerImpl, this.b, modifier)
                } else {
                    composerImpl.S()
                }
                Unit
            }
            // Same gate as branch 25, but also emits a divider after the list header; the else
            // branch follows the same pattern with HeaderItem.
            23 -> {
                val scope = first as z1.d_2
                val composer = second as a3.s
                val flags = third as Int
                val source = (flags and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    ListHeader.render(this.b, composerImpl, 0)
                    controls.ActionButtons.divider(0, 1, composerImpl, null)
                } else {
                    composerImpl.S()
                }
                Unit
            }
            // Branches 22 down to 13 ignore the state and flags and skip the P check, passing the
            // composer straight to an order error dialog. Branch 22 uses the default dialog, and
            // each of 21 to 13 picks one string resource; b is passed along in every case.
            22 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                ordererror.OrderErrorDialogs.showDefaultError(this.b, composer, 0)
                Unit
            }
            21 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                ordererror.OrderErrorDialogs.showError(R.string.order_error_rewards, this.b, composer, 0)
                Unit
            }
            20 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                ordererror.OrderErrorDialogs.showError(R.string.order_error_restaurant_not_open, this.b, composer, 0)
                Unit
            }
            19 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                ordererror.OrderErrorDialogs.showError(R.string.order_sat_not_allowed, this.b, composer, 0)
                Unit
            }
            18 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                ordererror.OrderErrorDialogs.showError(R.string.order_sat_missing_table, this.b, composer, 0)
                Unit
            }
            17 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                ordererror.OrderErrorDialogs.showError(R.string.order_max_total_amount_day, this.b, composer, 0)
                Unit
            }
            16 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                ordererror.OrderErrorDialogs.showError(R.string.order_error_generic, this.b, composer, 0)
                Unit
            }
            15 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                ordererror.OrderErrorDialogs.showError(R.string.order_error_delivery_unavailable, this.b, composer, 0)
                Unit
            }
            14 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                ordererror.OrderErrorDialogs.showError(R.string.order_error_delivery_generic, this.b, composer, 0)
                Unit
            }
            13 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                ordererror.OrderErrorDialogs.showError(R.string.order_error_click_and_collect, this.b, composer, 0)
                Unit
            }
            // Gated like branch 25; branches 12 and 11 render the account header and the toolbar
            // action with b, and differ in the scope type they cast first.
            12 -> {
                val scope = first as z1.d_2
                val composer = second as a3.s
                val flags = third as Int
                val source = (flags and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    toolbar.AccountBar.accountHeader(this.b, composerImpl, 0)
                } else {
                    composerImpl.S()
                }
                Unit
            }
            11 -> {
                val scope = first as x1.r1_2
                val composer = second as a3.s
                val flags = third as Int
                val source = (flags and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    toolbar.AccountBar.toolbarAction(this.b, composerImpl, 0)
                } else {
                    composerImpl.S()
                }
                Unit
            }
            // Emits a container node by hand. The modifier, measure policy, composition locals and
            // key hash are gathered first. Then the node group is opened, filled by the setters,
            // given the backdrop and the close button as children, and ended by q(true).
            10 -> {
                val scope = first as x1.h1_2
                val composer = second as a3.s
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as a3.y_2).g(scope)) 4 else 2)
                }
                val source = (flags and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    // The padding comes from the SpacingsLocal composition local read through k,
                    // so it follows whichever Spacings the surrounding theme provides.
                    val modifier = x1.c_2.w(
                        x1.c_2.t(x1.t1_2.c, scope),
                        (composerImpl.k(theme.SpacingsLocal.local) as theme.Spacings).screenPadding,
                        0.0f,
                        2
                    )
                    val measurePolicy = x1.o_2.d(p3.c_2.a, false)
                    // The key hash is taken from composerImpl.T here and written onto the node by
                    // the SetCompositeKeyHash setter below.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val provider = composerImpl.m()
                    val materialized = p3.a_2.c(composerImpl, modifier)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    composerImpl.c0()
                    // composerImpl.S chooses between creating a node with the Constructor factory
                    // and calling m0; the same setter sequence follows in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    a3.n_2.r(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    a3.n_2.r(composerImpl, provider, ComposeNodeSetters.SetResolvedCompositionLocals)
                    a3.n_2.k(composerImpl, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
                    a3.n_2.o(composerImpl, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    a3.n_2.r(composerImpl, materialized, ComposeNodeSetters.SetModifier)
                    CloseableOverlay.backdrop(null, composerImpl, 0)
                    val alignment = p3.c_2.h
                    val child = x1.s.a.a(p3.p_2.b, alignment)
                    val onAction = this.b
                    // The close lambda is rebuilt only when g reports onAction as changed or the
                    // slot holds the a3.r_2.a sentinel. Otherwise the lambda stored earlier and
                    // returned by M is reused, so a new b replaces it while the same b keeps it.
                    val target = composerImpl.g(onAction)
                    var remembered = composerImpl.M()
                    if (target || remembered === a3.r_2.a) {
                        remembered = lambdas.ActionLambda(13, onAction)
                        composerImpl.j0(remembered)
                    }
                    // closeButton receives the remembered lambda rather than b itself, and the
                    // child modifier carries the p3.c_2.h alignment.
                    CloseableOverlay.closeButton(0, composerImpl, remembered as () -> Unit, child)
                    // Ends the container begun at c0; both calls run only on the path where P
                    // passed.
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                Unit
            }
            9 -> {
                val scope = first as z1.d_2
                val composer = second as a3.s
                val flags = third as Int
                val source = (flags and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    design.VerticalGap.render(
                        (composerImpl.k(theme.SpacingsLocal.local) as theme.Spacings).sectionSpacing,
                        composerImpl,
                        0
                    )
                    rows.LinkRow.render(
                        TextResources.text(composerImpl, R.string.my_account_question),
                        null,
                        null,
                        this.b,
                        composerImpl,
                        0,
                        6
                    )
                } else {
                    composerImpl.S()
                }
                Unit
            }
            // Branches 8 and 7 take the cart state: 8 renders the footer whatever the state is,
            // while 7 draws only when the state is CartReady.
            8 -> {
                val state = first as cartstate.CartState
                val composer = second as a3.s
                val flags = third as Int
                val source = (flags and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    cartui.CartFooter.render(this.b, composerImpl, 0)
                } else {
                    composerImpl.S()
                }
                Unit
            }
            7 -> {
                val state = first as cartstate.CartState
                val composer = second as a3.s
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as a3.y_2).g(state)) 4 else 2)
                }
                val source = (flags and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    // A state that is not ready produces an empty group keyed -1851534903, and a
                    // ready one produces a group keyed -1851534902 holding the fee view. Each
                    // branch opens with Y and closes with q(false), so the two shapes get separate
                    // keys.
                    val ready = if (state is cartstate.CartReady) state else null
                    if (ready == null) {
                        composerImpl.Y(-1851534903)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-1851534902)
                        screens.DeliveryFeeInfo.render(ready.cart.summary.deliveryFee, this.b, composerImpl, 0)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.S()
                }
                Unit
            }
            6 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                // The delivery service fee is shown only when the event is OrderLoaded with a
                // non-null order. Any other event, or a loaded one whose order is null, leaves an
                // empty keyed group; unlike branch 7, there is no P check.
                val loaded = if (state is orderstate.OrderLoaded) state else null
                val order: Order? = loaded?.order
                val composerImpl = composer as a3.y_2
                if (order == null) {
                    composerImpl.Y(-844037789)
                    composerImpl.q(false)
                } else {
                    composerImpl.Y(-844037788)
                    screens.DeliveryFeeInfo.render(order.deliveryServiceFee, this.b, composerImpl, 0)
                    composerImpl.q(false)
                }
                Unit
            }
            // Passes b and the composer to a4_2.h and leaves the state and flags unread.
            5 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                com.google.android.gms.internal.measurement.a4_2.h(this.b, composer, 0)
                Unit
            }
            // Emits a container node the same way as branch 10, with x1.u_2.a supplying the
            // measure policy. Inside it go the title, a section gap, the explanatory text and the
            // continue button, in that order.
            4 -> {
                val scope = first as x1.h1_2
                val composer = second as a3.s
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as a3.y_2).g(scope)) 4 else 2)
                }
                val source = (flags and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    val wrapper = p3.p_2.b
                    // Starts from the scope via x1.c_2.t, applies .i(x1.t1_2.c), and then adds the
                    // theme's screenPadding through x1.c_2.u.
                    val filled = x1.c_2.t(wrapper, scope).i(x1.t1_2.c)
                    val spacingsLocal = theme.SpacingsLocal.local
                    val modifier = x1.c_2.u(filled, (composerImpl.k(spacingsLocal) as theme.Spacings).screenPadding)
                    val container = x1.u_2.a(x1.i_2.c, p3.c_2.m, composerImpl, 0)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val provider = composerImpl.m()
                    val materialized = p3.a_2.c(composerImpl, modifier)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    a3.n_2.r(composerImpl, container, ComposeNodeSetters.SetMeasurePolicy)
                    a3.n_2.r(composerImpl, provider, ComposeNodeSetters.SetResolvedCompositionLocals)
                    a3.n_2.k(composerImpl, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
                    a3.n_2.o(composerImpl, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    a3.n_2.r(composerImpl, materialized, ComposeNodeSetters.SetModifier)
                    val title = TextResources.text(composerImpl, R.string.label_account_successfully_deleted)
                    // Only the top padding is set, from titleTopPadding; the other sides stay at
                    // 0.
                    val titleModifier = x1.c_2.y(
                        wrapper,
                        0.0f,
                        (composerImpl.k(spacingsLocal) as theme.Spacings).titleTopPadding,
                        0.0f,
                        0.0f,
                        13
                    )
                    val textStylesLocal = theme.TextStylesLocal.local
                    z6_2.b(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.k(textStylesLocal) as theme.TextStyles).title, composerImpl, 0, 0, 131068)
                    design.VerticalGap.render(
                        (composerImpl.k(spacingsLocal) as theme.Spacings).sectionSpacing,
                        composerImpl,
                        0
                    )
                    val moreInfo = TextResources.text(composerImpl, R.string.label_account_successfully_deleted_more_info)
                    if (!(1.0f > 0.0)) {
                        y1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // x1.v0_2(1.0f, true) gives this text weight 1, so it takes the space left
                    // between the title block and the button.
                    z6_2.b(moreInfo, x1.v0_2(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.k(textStylesLocal) as theme.TextStyles).body, composerImpl, 0, 0, 131068)
                    // The continue button is given b; only the label, b, the composer and the
                    // trailing Ints are set, and the other positional arguments stay null, false
                    // or 0.
                    controls.ActionButtons.primary(
                        TextResources.text(composerImpl, R.string.all_continue),
                        null,
                        null,
                        false,
                        false,
                        0.0f,
                        null,
                        this.b,
                        composerImpl,
                        0,
                        126
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                Unit
            }
            // The Boolean first argument is cast but not read, so what is drawn depends only on b
            // and the P check.
            3 -> {
                val isLoading = first as Boolean
                val composer = second as a3.s
                val flags = third as Int
                val source = (flags and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    ToggleContent.render(this.b, composerImpl, 0)
                } else {
                    composerImpl.S()
                }
                Unit
            }
            // Branches 2 and 1 draw the secondary and primary error views with b without the P
            // check; 1 expects a ScreenState, while 2 expects a ScreenEvent.
            2 -> {
                val state = first as uistate.ScreenEvent
                val composer = second as a3.s
                val flags = third as Int
                SecondaryErrorView.render(this.b, composer, 0)
                Unit
            }
            1 -> {
                val state = first as uistate.ScreenState
                val composer = second as a3.s
                val flags = third as Int
                PrimaryErrorView.render(this.b, composer, 0)
                Unit
            }
            // Returns the value built by g0_2.a instead of Unit; the outer Y and the final
            // q(false) wrap the whole branch.
            0 -> {
                val modifier = first as p3.r_2?
                val composer = second as a3.s
                val flags = third as Int
                val composerImpl = composer as a3.y_2
                composerImpl.Y(-756081143)
                // When the value read from i1_2.a is non-null, no interaction source is created
                // and null is passed on. When it is null, a v1.k_2 is created on the first call
                // and reused through M and j0 afterwards.
                val activity = composerImpl.k(i1_2.a) as l1_2?
                val interactionSource: v1.j_2?
                if (activity != null) {
                    composerImpl.Y(-1604682242)
                    composerImpl.q(false)
                    interactionSource = null
                } else {
                    composerImpl.Y(-1604549624)
                    var remembered = composerImpl.M()
                    if (remembered === a3.r_2.a) {
                        remembered = v1.k_2()
                        composerImpl.j0(remembered)
                    }
                    interactionSource = remembered as v1.j_2
                    composerImpl.q(false)
                }
                // The incoming modifier argument is not used here: g0_2.a starts from p3.p_2.b,
                // takes true and null as fixed arguments, and receives b last.
                val result = g0_2.a(p3.p_2.b, interactionSource, activity, true, null, this.b)
                composerImpl.q(false)
                result
            }
            else -> {
                // Reached for any a outside 0 to 26; it renders HeaderItem and a divider under the
                // same gate as branch 23.
                val scope = first as z1.d_2
                val composer = second as a3.s
                val flags = third as Int
                val source = (flags and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(flags and 1, source)) {
                    screens.HeaderItem.render(this.b, composerImpl, 0)
                    controls.ActionButtons.divider(0, 1, composerImpl, null)
                } else {
                    composerImpl.S()
                }
                Unit
            }
        }
    }
}
