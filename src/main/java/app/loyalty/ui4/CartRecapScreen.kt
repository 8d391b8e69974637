/*
 * Builds the cart recap as a column: a lazy list of the cart's offer bundles, a divider, a loyalty
 * bonus banner when the cart carries a conditional bonus, and the cart summary bound to the view
 * model's validateCart. The argument checks folded into mc2 decide whether this body runs or
 * ci.S() is called instead. The list and validate lambdas are rebuilt only when an input check is
 * true or ci.M() returns a3.r_2.a; otherwise the stored value is reused. At the end, a
 * CartRecapLambda16 holding all arguments is stored on the result of ci.s() when that result is
 * non-null.
 */
package app.loyalty.ui4

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import app.cart3.CartState
import app.cart3.CartViewModel
import app.events3.UiState
import app.lambda.MultiCaseFunction
import app.lambdas.CartRecapLambda
import app.reference.CartRecapValidator
import app.restart.CartRecapLambda16
import app.ui.components.ComponentsKt
import app.ui3.CartSectionsKt
import app.ui3.UiHelpersKt
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyType
import compose.layout.ComposeNodeSetters

fun CartRecap(
    cartRecapViewModel: CartViewModel,
    cartRecapViewState: CartState,
    dalleBexRestaurantState: UiState,
    modifier: p3.r_2,
    onAddProduct: () -> Unit,
    onModifyProductClick: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    val ci = composer as Composer
    ci.a0(1904797355)
    // Each argument claims its own three-bit field of mc2. It adds the higher of its two values (4
    // instead of 2, 32 instead of 16, and so on) when ci.i or ci.g returns true for it.
    var mc2 = changed or if (ci.i(cartRecapViewModel)) 4 else 2
    mc2 = mc2 or if (ci.i(cartRecapViewState)) 32 else 16
    mc2 = mc2 or if (ci.i(dalleBexRestaurantState)) 256 else 128
    mc2 = mc2 or if (ci.g(modifier)) 2048 else 1024
    mc2 = mc2 or if (ci.i(onAddProduct)) 16384 else 8192
    mc2 = mc2 or if (ci.i(onModifyProductClick)) 131072 else 65536
    // With changed at 0 and every check false, mc2 is 0x12492 and the second argument is false.
    // One true check, say 4 instead of 2 for the view model, clears a masked bit and makes it
    // true. Bit 0 set in changed also makes it true.
    if (ci.P(mc2 and 0x00000001, (mc2 and 0x00012493) != 0x00012492)) {
        val fillModifier = x1.t1_2.c
        val alignment = p3.c_2.m
        val arrangement = x1.i_2.g
        val col = x1.u_2.a(arrangement, alignment, ci, 6)
        val compositeKeyHash = ci.T.hashCode()
        val localMap = ci.m()
        val materialized = p3.a_2.c(ci, fillModifier)
        val uiFactory = ComposeNodeSetters.Constructor
        // Whether ci.S is true picks ci.l(uiFactory) or ci.m0(). The setters below then apply, in
        // this order: measure policy, locals, key hash, deactivation assertion and modifier.
        ci.c0()
        if (ci.S) {
            ci.l(uiFactory)
        } else {
            ci.m0()
        }
        a3.n_2.r(ci, col, ComposeNodeSetters.SetMeasurePolicy)
        a3.n_2.r(ci, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
        a3.n_2.k(ci, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
        a3.n_2.o(ci, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
        a3.n_2.r(ci, materialized, ComposeNodeSetters.SetModifier)

        val offerEntries = cartRecapViewState.cart.offerBundles
        val columnModifier = x1.t1_2.c(modifier, 1.0f)
        if (!(1.0f > 0.0)) {
            y1.a_2.a("invalid weight; must be greater than zero")
        }
        val weight = x1.v0_2(1.0f, true)
        val listModifier = columnModifier.i(weight)
        // The list lambda is rebuilt when onAddProduct's field is 16384 or onModifyProductClick's
        // field is 131072. It is also rebuilt when ci.i reports true for the offers, view model,
        // state or dalleBexRestaurantState.
        var LodScoreTooltipTestTagClickLambda =
            ((mc2 and 0xe000) == 16384) or (ci.i(offerEntries) or ci.i(cartRecapViewModel)
                or ci.i(cartRecapViewState) or ((0x70000 and mc2) == 131072)) or ci.i(dalleBexRestaurantState)
        var nextValue = ci.M()
        val lambdaValue = a3.r_2.a
        // When no check is true and ci.M() returned something other than a3.r_2.a, that stored
        // lambda is passed to LazyColumn unchanged.
        if (LodScoreTooltipTestTagClickLambda || nextValue == lambdaValue) {
            val newValue = CartRecapLambda(offerEntries, cartRecapViewModel, cartRecapViewState, onModifyProductClick, dalleBexRestaurantState, onAddProduct, 6)
            ci.j0(newValue)
            nextValue = newValue
        }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            listModifier,
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            nextValue as Function1<LazyListScope, Unit>,
            ci,
            0x00000000,
            0x000001FE
        )
        ComponentsKt.Divider(0, 1, ci, null)
        // Sums the amounts of all cart bonuses with a condition into one.
        val loyaltyBonus =
            offerEntries.asSequence()
                .map(MultiCaseFunction(15))
                .filter(LoyaltyPredicate.isLoyaltyOffer)
                .map(MultiCaseFunction(16))
                .filter(LoyaltyPredicate.isCartBonusOffer)
                .reduceOrNull { acc, next ->
                    val condition = next as LoyaltyType.CartBonusWithCondition
                    // The first bonus seeds the reduction, and each later one is folded in as a
                    // copy of the accumulated entry built from the summed amount. Amounts 5.0 and
                    // 3.0 give one entry of 8.0. The casts assume isCartBonusOffer only passes
                    // CartBonusWithCondition values, and no match yields null.
                    val condition1 = acc as LoyaltyType.CartBonusWithCondition
                    val amount = condition.amount
                    condition1.copy(condition1.amount + amount)
                } as LoyaltyType.CartBonusWithCondition?

        if (loyaltyBonus != null) {
            // Each branch opens ci.Y with its own integer key and ends with ci.q(false), so edits
            // to either branch must keep that pair.
            ci.Y(-1089008749)
            val parentModifier =
                x1.t1_2.c(
                    p3.p_2.b,
                    1.0f
                )
            val horizontalPadding =
                UiHelpersKt.dimenToDp(ci, R.dimen.large)
            val verticalPadding =
                UiHelpersKt.dimenToDp(ci, R.dimen.large)
            val arrangement5 =
                UiHelpersKt.dimenToDp(ci, R.dimen.large)
            val modifier2 =
                x1.c_2.y(
                    parentModifier,
                    horizontalPadding,
                    arrangement5,
                    verticalPadding,
                    0.0f,
                    8
                )
            // A bonus amount of 20.0 and a cart total of 12.5 give 7.5, so the banner shows
            // ToUnlock(7.5). A total of 20.0 or more gives zero or less, which shows
            // LoyaltyStatus.Unlocked.
            val loyaltyAmountLeftToReachBonus =
                loyaltyBonus.amount - cartRecapViewState.totalAmount

            LoyaltyComponents.LoyaltyBonusBanner(
                if (loyaltyAmountLeftToReachBonus <= 0.0) LoyaltyStatus.Unlocked else ToUnlock(loyaltyAmountLeftToReachBonus),
                modifier2,
                ci,
                0
            )

            ci.q(false)
        } else {
            ci.Y(-1088620319)
            ci.q(false)
        }
        val parameter = cartRecapViewState.totalAmount
        val isLoading =
            cartRecapViewState.isSaving
        val boolPair = cartRecapViewState.isEnabled
        LodScoreTooltipTestTagClickLambda =
            ci.i(cartRecapViewModel)
        var states = ci.M()
        val lambdaValue2 = a3.r_2.a
        // The validate action binds validateCart on the view model. It is rebuilt only when
        // ci.i(cartRecapViewModel) is true or ci.M() returns a3.r_2.a, and it reaches CartSummary
        // as a Function0.
        if (LodScoreTooltipTestTagClickLambda || states === lambdaValue2) {
            val lambdaObjectLiteral =
                CartRecapValidator(0, cartRecapViewModel, CartViewModel::class.java, "validateCart", "validateCart(Z)V", 0, 18)
            ci.j0(lambdaObjectLiteral)
            states = lambdaObjectLiteral
        }
        val LocalProvider = states as Function0<*>
        CartSectionsKt.CartSummary(
            parameter,
            isLoading,
            boolPair,
            LocalProvider,
            ci,
            0
        )
        ci.q(true)
    } else {
        ci.S()
    }

    // The stored CartRecapLambda16 captures every argument and the caller's original changed
    // value, not mc2.
    val endRestartGroup = ci.s()
    if (endRestartGroup != null) {
        endRestartGroup.d =
            CartRecapLambda16(
                cartRecapViewModel,
                cartRecapViewState,
                dalleBexRestaurantState,
                modifier,
                onAddProduct,
                onModifyProductClick,
                changed
            )
    }
}
