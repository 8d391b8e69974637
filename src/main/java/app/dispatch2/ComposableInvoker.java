/*
 * Stores the captured arguments of one of four composables. When Compose calls back with a
 * Composer and an Integer, it casts each stored field back to its parameter type and re-invokes
 * that composable. Kinds 0 to 3 call DataPolicyContent, MembershipNavTransitionsRoute,
 * BirthdayDetailsScreen.render and BaseScreenBottomSection. The generic constructor takes the kind
 * as its last argument and is the only way to get kinds 0 and 1. The two typed constructors fix
 * kinds 2 and 3.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import app.ui2.MembershipScreens;
import app.ui2.OrderScreenComposables;

import fr.rallelix.mcdplus.domain.animation.birthday.model.RestaurantBirthdayProperties;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavArgs;

import androidx.compose.ui.Modifier;

import animation.birthday.BirthdayDetailsScreen;
import animation.birthday.BirthdayDetailsFormState;

import app.catalog.navigation.ParcelableBaseState;

import app.catalog.navigation.CatalogScreensKt;

import kotlinx.coroutines.flow.Flow;

import app.events3.UiState;

import app.ui.modifier.LayoutModifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda shared by several composables; kind selects which one is recomposed.
public final class ComposableInvoker implements Function2 {
    /**
     * Branches 0 to 2 each expect their own slot layout, and any value other than 0, 1 or 2 is
     * treated as kind 3.
     */
    public final int kind;
    /**
     * Field names only mark storage slots; which slot feeds which parameter differs per kind, so a
     * constructor and its branch must change together.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Slots typed Function can hold only Kotlin functions or null, while the Object slots also
     * carry state objects, strings and modifiers.
     */
    public final Function fourth;
    public final Function fifth;
    public final Function sixth;
    public final Object seventh;
    public final Function eighth;
    public final Object ninth;
    /**
     * Changed flags captured from the original call; invoke ORs in bit 0 before handing them to
     * updateChangedFlags, so stored 6 becomes 7.
     */
    public final int flags;

    /**
     * Kind 3 constructor: it stores the flow in first and the base state in second, the reverse of
     * its argument order, and puts the UiState in seventh. The default branch undoes exactly this
     * mapping.
     */
    public ComposableInvoker(final ParcelableBaseState baseState, final Flow events, final UiState uiState, final Function0 ninth, final Function0 third, final Function0 fourth, final Function1 eighth, final Function0 fifth, final Function0 sixth, final int flags) {
        this.kind = 3;
        this.second = baseState;
        this.first = events;
        this.seventh = uiState;
        this.ninth = ninth;
        this.third = third;
        this.fourth = fourth;
        this.eighth = eighth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    /**
     * Kind 2 constructor: parameters land in slots first to ninth in declaration order, matching
     * the casts in branch 2, with submitForm in ninth as a Function0.
     */
    public ComposableInvoker(final RestaurantBirthdayProperties restaurantBirthdayProperties2, final BirthdayDetailsFormState restaurantBirthdayFormState, final Function1 updatePhoneNumber, final Function1 updatePostalCode, final Function1 updateFirstName, final Function1 updateLastName, final Function1 updateAcceptsPromotion, final Function1 updateAcceptsPromoToRestaurants, final Function0 submitForm, final int startRestartGroup) {
        final int kind = 2;
        this.kind = kind;
        this.first = restaurantBirthdayProperties2;
        this.second = restaurantBirthdayFormState;
        this.third = updatePhoneNumber;
        this.fourth = updatePostalCode;
        this.fifth = updateFirstName;
        this.sixth = updateLastName;
        this.seventh = updateAcceptsPromotion;
        this.eighth = updateAcceptsPromoToRestaurants;
        this.ninth = submitForm;
        this.flags = startRestartGroup;
    }

    /**
     * The third argument goes to ninth and the fourth to third. Each branch reads ninth back as
     * the third call argument, so values still reach the composable in constructor order.
     */
    public ComposableInvoker(final Object first, final Object second, final Object ninth, final Object third, final Function fourth, final Function fifth, final Function sixth, final Function seventh, final Function eighth, final int startRestartGroup, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.ninth = ninth;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.flags = startRestartGroup;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0: {
                final Flow flow = (Flow)this.first;
                // Kind 0 expects a ServiceHolder in second; any other type there throws
                // ClassCastException only when Compose calls back, not at construction.
                final ServiceHolder serviceHolder = (ServiceHolder)this.second;
                final Function0 ninth = (Function0)this.ninth;
                final Function0 third = (Function0)this.third;
                final Function0 fourth = (Function0)this.fourth;
                final Function0 fifth = (Function0)this.fifth;
                final Function0 sixth = (Function0)this.sixth;
                final Function0 seventh = (Function0)this.seventh;
                final Function0 eighth = (Function0)this.eighth;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                OrderScreenComposables.DataPolicyContent(flow, serviceHolder, ninth, third, fourth, fifth, sixth, seventh, eighth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final NavArgs navArgs = (NavArgs)this.first;
                // Kind 1 keeps a String in second and a Modifier in ninth, so the generic
                // constructor must receive the route second and the modifier third.
                final String route = (String)this.second;
                final Modifier modifier = (Modifier)this.ninth;
                final LayoutModifier layoutModifier = (LayoutModifier)this.third;
                final Function1 fourth = (Function1)this.fourth;
                final Function1 fifth = (Function1)this.fifth;
                final Function1 sixth = (Function1)this.sixth;
                final Function1 seventh = (Function1)this.seventh;
                final Function1 eighth = (Function1)this.eighth;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                MembershipScreens.MembershipNavTransitionsRoute(navArgs, route, modifier, layoutModifier, fourth, fifth, sixth, seventh, eighth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                final RestaurantBirthdayProperties properties = (RestaurantBirthdayProperties)this.first;
                final BirthdayDetailsFormState formState = (BirthdayDetailsFormState)this.second;
                final Function1 third = (Function1)this.third;
                final Function1 fourth = (Function1)this.fourth;
                final Function1 fifth = (Function1)this.fifth;
                final Function1 sixth = (Function1)this.sixth;
                final Function1 seventh = (Function1)this.seventh;
                final Function1 eighth = (Function1)this.eighth;
                final Function0 ninth = (Function0)this.ninth;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                // Callbacks are forwarded in slot order third to ninth, with the Function1 slots
                // seventh and eighth holding updateAcceptsPromotion and
                // updateAcceptsPromoToRestaurants.
                BirthdayDetailsScreen.render(properties, formState, third, fourth, fifth, sixth, seventh, eighth, ninth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                // The default branch serves kind 3 and any unexpected kind: the base state comes
                // from second and the flow from first, undoing the swap made by the kind 3
                // constructor.
                final ParcelableBaseState baseState = (ParcelableBaseState)this.second;
                final Flow flow = (Flow)this.first;
                final UiState uiState = (UiState)this.seventh;
                final Function0 ninth = (Function0)this.ninth;
                final Function0 third = (Function0)this.third;
                final Function0 fourth = (Function0)this.fourth;
                // eighth is the only Function1 in this call; the other callbacks are cast to
                // Function0.
                final Function1 eighth = (Function1)this.eighth;
                final Function0 fifth = (Function0)this.fifth;
                final Function0 sixth = (Function0)this.sixth;
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                CatalogScreensKt.BaseScreenBottomSection(baseState, flow, uiState, ninth, third, fourth, eighth, fifth, sixth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
