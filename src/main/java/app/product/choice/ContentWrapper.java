/*
 * Packs the arguments for one of three screen composables into a single Function2 that Compose
 * calls later with a Composer and a changed mask. Each constructor stores its arguments in shared,
 * loosely typed fields and fixes kind: 0 for the product section, 1 for the account screen, 2 for
 * the payment recap. invoke switches on kind, casts the fields back to their real types and
 * forwards them to the matching composable in the same order that constructor received them.
 */
package app.product.choice;

import androidx.compose.runtime.Composer;

import app.ui2.CameraScreens;

import app.di3.PaymentRecapScreenKt;


import checkout.PaymentRecapState;

import app.loyalty.offer.OfferLoaded;

import androidx.compose.ui.Modifier;

import valrovel.DorneVexAccountViewModel;

import valrovel.UserValroVelScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWrapper implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Holds each kind's leading argument (offer, view model or recap state). It is typed Object so
     * one field serves all three kinds, and invoke casts it back per kind.
     */
    public final Object first;
    /**
     * A Modifier in kind 0 but a Function0 in kinds 1 and 2, so the cast in invoke must match the
     * constructor that set it.
     */
    public final Object second;
    public final Function0 third;
    public final Function0 fourth;
    public final Function1 fifth;
    /**
     * sixth through ninth use the common Function supertype because their arity varies by kind:
     * ninth is a Function2 in kinds 0 and 2 but a Function0 in kind 1.
     */
    public final Function sixth;
    public final Function seventh;
    public final Function eighth;
    public final Function ninth;

    /**
     * Kind 0: the parameters line up with the field names, and showProductSection receives them in
     * this same declaration order.
     */
    public ContentWrapper(OfferLoaded first, Modifier second, Function0 third, Function0 fourth, Function1 fifth, Function1 sixth, Function1 seventh, Function1 eighth,
            Function2 ninth, int mask) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Kind 2: the parameters are out of field-name order (third, fifth, fourth, second, ...).
     * PaymentRecapContent is called in exactly this order, so a new argument has to go in at the
     * same position in both places.
     */
    public ContentWrapper(PaymentRecapState first, Function0 third, Function1 fifth, Function0 fourth, Function0 second, Function0 sixth, Function0 seventh, Function0 eighth,
            Function2 ninth, int mask) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.second = second;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Kind 1: ninth here is a zero-argument callback rather than a Function2, and
     * UserValroVelScreen receives it as its sixth argument, right after fifth.
     */
    public ContentWrapper(DorneVexAccountViewModel first, Function0 third, Function0 fourth, Function0 second, Function1 fifth, Function0 ninth, Function1 sixth,
            Function1 seventh, Function1 eighth, int mask) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.ninth = ninth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object wrapper, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    OfferLoaded first = (OfferLoaded) this.first;
                    Modifier second = (Modifier) this.second;
                    Function1 sixth = (Function1) this.sixth;
                    Function1 seventh = (Function1) this.seventh;
                    Function1 eighth = (Function1) this.eighth;
                    Function2 ninth = (Function2) this.ninth;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    // The callee's mask is built from the constant 1 instead of from changed. In
                    // Compose's changed-flag convention bit 0 is the force bit, so the callee is
                    // always handed that bit set.
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    CameraScreens.showProductSection(first, second, this.third, this.fourth, this.fifth, sixth, seventh, eighth, ninth, composer, bits);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DorneVexAccountViewModel first = (DorneVexAccountViewModel) this.first;
                    Function0 second = (Function0) this.second;
                    Function0 ninth = (Function0) this.ninth;
                    Function1 sixth = (Function1) this.sixth;
                    Function1 seventh = (Function1) this.seventh;
                    Function1 eighth = (Function1) this.eighth;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    UserValroVelScreenKt.UserValroVelScreen(first, this.third, this.fourth, second, this.fifth, ninth, sixth, seventh, eighth, composer, bits);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 or 1 lands here. Only the PaymentRecapState constructor sets
            // kind 2, so these casts assume that constructor's argument types.
            default:
                {
                    PaymentRecapState first = (PaymentRecapState) this.first;
                    Function0 second = (Function0) this.second;
                    Function0 sixth = (Function0) this.sixth;
                    Function0 seventh = (Function0) this.seventh;
                    Function0 eighth = (Function0) this.eighth;
                    Function2 ninth = (Function2) this.ninth;
                    Composer composer = (Composer) wrapper;
                    ((Integer) changed).getClass();
                    int bits = RecomposeScopeImplKt.updateChangedFlags(1);
                    PaymentRecapScreenKt.PaymentRecapContent(first, this.third, this.fifth, this.fourth, second, sixth, seventh, eighth, ninth, composer, bits);
                    return Unit.INSTANCE;
                }
        }
    }
}
