/*
 * Stores the label, amount, icon and title resource of one RestaurantComponents.addressAndDistance
 * call and makes that call again when invoked with a Composer.
 */
package app.restaurants.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import client.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelTextLambda implements Function2 {
    public final String label;
    public final double amount;
    public final ClickHandler icon;
    public final int defaultFlags;
    public final int titleResId;

    public LabelTextLambda(String label, double amount, ClickHandler icon, int defaultFlags, int titleResId) {
        this.label = label;
        this.amount = amount;
        this.icon = icon;
        this.defaultFlags = defaultFlags;
        this.titleResId = titleResId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // defaultFlags gets its lowest bit set before updateChangedFlags. titleResId is passed
        // after the flags int rather than next to label. A null p2 fails at the cast or the
        // getClass call before this line is reached.
        RestaurantComponents.addressAndDistance(this.label, this.amount, this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1), this.titleResId);
        return Unit.INSTANCE;
    }
}
