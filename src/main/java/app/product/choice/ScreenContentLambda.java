/*
 * Bundles the arguments of one of eight screens into a Function2 that Compose later invokes with a
 * Composer and a changed mask. Constructors store the arguments in mostly Object-typed fields and
 * set kind; the overload with an explicit kind is the only source of kinds 0 and 2, while the
 * others fix 1 and 3 through 7. invoke switches on kind, casts the fields back and forwards them
 * to the matching composable in constructor parameter order. Kinds 0 to 6 delegate to a named
 * composable, whereas the default branch emits a column layout node and its three children
 * directly through the Composer.
 */
package app.product.choice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.screens.ComposeUtils;

import app.ui2.OrderScreenComposables;
import app.ui2.RestaurantAndSelectionUtils;

import androidx.lifecycle.LifecycleOwner;

import app.ui3.DalleBexComposables;
import app.ui3.PaymentFacilityKt;
import app.ui3.DimenResources;

import app.loyalty.offer.ProductEditViewModel;

import app.register.CoroutineScopeHolder;

import fr.rallelix.mcdplus.domain.animation.model.AnimationType;
import fr.rallelix.mcdplus.domain.payment.PaymentErrorType;
import fr.rallelix.mcdplus.domain.payment.model.PaymentType;
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex;
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.loyalty2.LoyaltyViewModel;
import app.loyalty2.LoyaltyViewModel2;
import app.loyalty2.LoyaltyState;

import navigation.ScreenNavigator;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import ui.layout.SizeModifiers;
import ui.layout.ColumnLayout;

import animation.booking.navigation.RestaurantViewModel;
import animation.booking.navigation.RestaurantScreenKt;

import guestmode.GuestModeHolder;

import app.navigation5.OrderHelpState;

import app.payment.viewmodel.PaymentMethodViewModel;

import app.loyalty.ui3.LoyaltyComposables;

import app.payment.nav2.DorneVexViewModel;

import app.events3.UiState;

import payment.webauth.EdenredPaymentScreens;

import app.payment.editcard.EditPaymentCardScreen;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Holds each kind's leading argument: a view model, a state object or an error type, or for
     * kind 7 a String.
     */
    public final Object first;
    public final Object second;
    /**
     * third is the one field that is a Function0 in every kind, so invoke reads it without a cast
     * and every branch passes it on.
     */
    public final Function0 third;
    /**
     * fourth through seventh are Object because their types change per kind. For example, fourth
     * is a LifecycleOwner in kind 1, a LoyaltyViewModel in kind 5 and a String in kind 7.
     */
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 4: the parameters arrive in field order, and PaymentErrorScreen gets them in that same
     * order.
     */
    public ScreenContentLambda(PaymentErrorType first, PaymentMethodViewModel second, Function0 third, Function0 fourth, Function0 fifth, Function1 sixth, Function0 seventh,
            int mask) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Takes kind from the caller. invoke treats 0 as the offer screen and 2 as the tutorial, and
     * both callees expect this parameter order (first, third, second, sixth, fourth, fifth,
     * seventh). A kind outside 0 to 6 falls through to the default branch, which casts first and
     * second to String.
     */
    public ScreenContentLambda(Object first, Function0 third, Function second, Function sixth, Function fourth, Function fifth, Function seventh, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    /**
     * Kind 7 is the only constructor without a trailing int. The default branch of invoke reads
     * these fields to build its column, with the DalleBex held in sixth.
     */
    public ScreenContentLambda(String first, String second, Function0 third, DalleBex sixth, String fourth, Function0 fifth, Function0 seventh) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    /**
     * Kind 5: third and sixth come after the Modifier both in this signature and in the
     * TabStateContent call.
     */
    public ScreenContentLambda(LoyaltyState first, LoyaltyTab second, LoyaltyViewModel fourth, LoyaltyViewModel2 fifth, Modifier seventh, Function0 third,
            Function1 sixth, int mask) {
        // In kind 5, seventh holds a Modifier, which is passed to TabStateContent after the two
        // view models.
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.third = third;
        this.sixth = sixth;
    }

    /**
     * Kind 3: fifth holds an AnimationType and seventh a ScreenNavigator, not callbacks.
     * RestaurantScreen receives sixth before fifth, just as this signature lists them.
     */
    public ScreenContentLambda(RestaurantViewModel first, GuestModeHolder second, Function0 third, Function0 fourth, Function1 sixth, AnimationType fifth, ScreenNavigator seventh,
            int mask) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    /**
     * Kind 6: the account and a Function1 in sixth come before three Function0 callbacks, and
     * showDorneVexAccount takes them in this order.
     */
    public ScreenContentLambda(DorneVexViewModel first, PaymentType.DorneVex.Account second, Function0 third, Function1 sixth, Function0 fourth, Function0 fifth,
            Function0 seventh, int mask) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    /**
     * Kind 1: the LifecycleOwner sits in fourth ahead of third, and EditPaymentCardContent
     * receives first, second, fourth and third in that order.
     */
    public ScreenContentLambda(UiState first, CoroutineScopeHolder second, LifecycleOwner fourth, Function0 third, Function1 sixth, Function0 fifth, Function0 seventh,
            int mask) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.sixth = sixth;
        this.fifth = fifth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object wrapper, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 comes only from the explicit-kind constructor, so second must be a
                    // Function4 and the remaining callback fields Function1 values, or these casts
                    // throw.
                    ProductEditViewModel first = (ProductEditViewModel) this.first;
                    Function4 second = (Function4) this.second;
                    Function1 sixth = (Function1) this.sixth;
                    Function1 fourth = (Function1) this.fourth;
                    Function1 fifth = (Function1) this.fifth;
                    Function1 seventh = (Function1) this.seventh;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    // The mask comes from the constant 1, which is the force bit in Compose's
                    // changed-flag convention, not from changed.
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    OfferComposables.renderOfferScreen(first, this.third, second, sixth, fourth, fifth, seventh, composer, bits);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UiState first = (UiState) this.first;
                    CoroutineScopeHolder second = (CoroutineScopeHolder) this.second;
                    LifecycleOwner fourth = (LifecycleOwner) this.fourth;
                    Function1 sixth = (Function1) this.sixth;
                    Function0 fifth = (Function0) this.fifth;
                    Function0 seventh = (Function0) this.seventh;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    EditPaymentCardScreen.EditPaymentCardContent(first, second, fourth, this.third, sixth, fifth, seventh, composer, bits);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Kind 2 also comes from the explicit-kind constructor, but here every
                    // callback field must be a Function0 and first an OrderHelpState.
                    Function0 second = (Function0) this.second;
                    Function0 sixth = (Function0) this.sixth;
                    Function0 fourth = (Function0) this.fourth;
                    Function0 fifth = (Function0) this.fifth;
                    Function0 seventh = (Function0) this.seventh;
                    OrderHelpState first = (OrderHelpState) this.first;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    OrderScreenComposables.TutorialContent(first, this.third, second, sixth, fourth, fifth, seventh, composer, bits);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    RestaurantViewModel first = (RestaurantViewModel) this.first;
                    GuestModeHolder second = (GuestModeHolder) this.second;
                    Function0 fourth = (Function0) this.fourth;
                    Function1 sixth = (Function1) this.sixth;
                    AnimationType fifth = (AnimationType) this.fifth;
                    ScreenNavigator seventh = (ScreenNavigator) this.seventh;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    RestaurantScreenKt.RestaurantScreen(first, second, this.third, fourth, sixth, fifth, seventh, composer, bits);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PaymentErrorType first = (PaymentErrorType) this.first;
                    PaymentMethodViewModel second = (PaymentMethodViewModel) this.second;
                    Function0 fourth = (Function0) this.fourth;
                    Function0 fifth = (Function0) this.fifth;
                    Function1 sixth = (Function1) this.sixth;
                    Function0 seventh = (Function0) this.seventh;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    PaymentFacilityKt.PaymentErrorScreen(first, second, this.third, fourth, fifth, sixth, seventh, composer, bits);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    LoyaltyState first = (LoyaltyState) this.first;
                    LoyaltyTab second = (LoyaltyTab) this.second;
                    LoyaltyViewModel fourth = (LoyaltyViewModel) this.fourth;
                    LoyaltyViewModel2 fifth = (LoyaltyViewModel2) this.fifth;
                    Modifier seventh = (Modifier) this.seventh;
                    Function1 sixth = (Function1) this.sixth;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    LoyaltyComposables.TabStateContent(first, second, fourth, fifth, seventh, this.third, sixth, composer, bits);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DorneVexViewModel first = (DorneVexViewModel) this.first;
                    PaymentType.DorneVex.Account second = (PaymentType.DorneVex.Account) this.second;
                    Function1 sixth = (Function1) this.sixth;
                    Function0 fourth = (Function0) this.fourth;
                    Function0 fifth = (Function0) this.fifth;
                    Function0 seventh = (Function0) this.seventh;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    EdenredPaymentScreens.showDorneVexAccount(first, second, this.third, sixth, fourth, fifth, seventh, composer, bits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for kind 7 and for any kind outside 0 to 6 given to the
                    // explicit-kind constructor. The casts assume the kind-7 constructor's field
                    // types.
                    String first = (String) this.first;
                    String second = (String) this.second;
                    DalleBex sixth = (DalleBex) this.sixth;
                    String fourth = (String) this.fourth;
                    Function0 fifth = (Function0) this.fifth;
                    Function0 seventh = (Function0) this.seventh;
                    Composer composer = (Composer) wrapper;
                    // Unlike the other branches, this one uses the mask. Unboxing throws
                    // NullPointerException if changed is null.
                    int intValue = (Integer) changed;
                    // Work is needed unless the two low bits equal exactly 2. For example, changed
                    // 2 gives 2&3=2, so shouldRender is false; changed 0 gives 0 and changed 3
                    // gives 3, both true.
                    boolean shouldRender = (intValue & 3) != 2;
                    // bit is the force flag: changed 3 yields 1 and changed 2 yields 0.
                    int bit = intValue & 1;
                    Composer impl = (Composer) composer;
                    // The Composer decides here whether to run the body. When it declines,
                    // skipToGroupEnd keeps the group structure aligned with what was composed
                    // before.
                    if (impl.shouldExecute(shouldRender, bit)) {
                        // Column holding the restaurant card, a spacer and the eat-type header.
                        Modifier modifier = ColumnLayout.padding(SizeModifiers.fill(Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(com.md.mcdonalds.gomcdo.R.dimen.large, impl, 0), 0.0F, 2);
                        // The column stacks its children from the top and aligns them to the start
                        // edge. The policy is computed before the node exists because it is
                        // written into the node right after creation.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
                        // The key hash, composition locals and materialized modifier are gathered
                        // here and each is written into the node below.
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap localValues = impl.getCurrentCompositionLocalMap();
                        Modifier composed = ComposedModifierKt.materializeModifier(impl, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Opens the node group. While inserting, a fresh UI node is built with the
                        // factory; on recomposition the existing one is reused. The setters below
                        // must run after this and before endNode so that they target this node.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        // Each property goes through its ComposeUiNode setter. The measure policy,
                        // locals and key hash are set before the modifier.
                        ComposeUtils.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.set(impl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUtils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        ComposeUtils.set(impl, composed, ComposeUiNode.Companion.getSetModifier());
                        // Everything emitted between node creation and endNode becomes the
                        // column's content, top to bottom: the card gets the two strings and the
                        // third callback, then a spacer sized by a dimension resource, then the
                        // header built from the DalleBex, the third string and two callbacks.
                        RestaurantAndSelectionUtils.restaurantCard(0, 4, impl, first, second, this.third, null);
                        DimenResources.spacer(PrimitiveResources_androidKt.dimensionResource(com.md.mcdonalds.gomcdo.R.dimen.two, impl, 0), impl, 0);
                        DalleBexComposables.DalleBexHeader(sixth, fourth, fifth, seventh, impl, 0, 0);
                        // Closes the node opened by startReusableNode. The executing path must
                        // always reach this call.
                        impl.endNode();
                    } else {
                        // On the skip path the Composer jumps past the whole group, so the column
                        // and its children are left as they were.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
