/*
 * Holds the arguments for one of three composables and runs the one chosen by mode when invoked
 * with a Composer. Modes 0 and 1 draw a restaurant status row or status block from an open flag, a
 * Restaurant.Status and an order flag. Mode 2 calls OrderScreensKt.ArrivalConfirmation with a
 * FunctionReferenceAdapter instead. All three branches set the lowest bit of the stored
 * changedBits before updateChangedFlags.
 */
package app.restaurants.ui;

import androidx.compose.runtime.Composer;

import order.recap.ui.FunctionReferenceAdapter;
import app.order.recap2.OrderScreensKt;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RestaurantStatusContentLambda implements Function2 {
    public final int mode;
    public final boolean isOpen;
    /**
     * Holds a Restaurant.Status in modes 0 and 1 and a FunctionReferenceAdapter in mode 2. Each
     * branch of invoke casts it to the type its mode expects.
     */
    public final Serializable statusOrValue;
    public final boolean canOrder;
    public final int changedBits;

    /**
     * Callers must pass mode 0 or 1. Any other value reaches the default branch, whose cast to
     * FunctionReferenceAdapter throws ClassCastException on a Status.
     */
    public RestaurantStatusContentLambda(boolean isOpen, Restaurant.Status status, boolean canOrder, int changedBits, int mode) {
        this.mode = mode;
        this.isOpen = isOpen;
        this.statusOrValue = status;
        this.canOrder = canOrder;
        this.changedBits = changedBits;
    }

    /**
     * Always sets mode 2, so statusOrValue is only ever read back as a FunctionReferenceAdapter.
     */
    public RestaurantStatusContentLambda(boolean isOpen, boolean canOrder, FunctionReferenceAdapter statusOrValue, int changedBits) {
        this.mode = 2;
        this.isOpen = isOpen;
        this.canOrder = canOrder;
        this.statusOrValue = statusOrValue;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Mode 0 calls RestaurantStatusRow and mode 1 calls RestaurantStatus, with identical
        // arguments. Any other mode calls ArrivalConfirmation.
        switch (this.mode) {
            case 0: {
                Restaurant.Status status = (Restaurant.Status) this.statusOrValue;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                RestaurantStatusComponentsKt.RestaurantStatusRow(this.isOpen, status, this.canOrder, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Restaurant.Status status2 = (Restaurant.Status) this.statusOrValue;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                RestaurantStatusComponentsKt.RestaurantStatus(this.isOpen, status2, this.canOrder, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                FunctionReferenceAdapter kind = (FunctionReferenceAdapter) this.statusOrValue;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                // The argument order differs from the status calls: isOpen, then canOrder, then
                // the adapter.
                OrderScreensKt.ArrivalConfirmation(this.isOpen, this.canOrder, kind, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
