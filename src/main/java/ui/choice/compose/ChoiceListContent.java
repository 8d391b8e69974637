/*
 * A restart function for the ChoiceList composable. It stores every argument of an earlier call,
 * and when invoked with a Composer and an Integer it calls ChoiceList again with the same model,
 * list state, modifier, callbacks and flags.
 */
package ui.choice.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyListState;

import app.choice2.TrackerFactoryHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChoiceListContent implements Function2 {
    public final TrackerFactoryHolder model;
    public final LazyListState state;
    /**
     * Holds a Modifier, despite its name; it fills ChoiceList's third argument.
     */
    public final Modifier changed;
    public final Function1 onAction;
    public final Function1 onSecondaryAction;
    public final Function1 onTertiaryAction;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function1 onEvent;
    /**
     * Changed flags from the stored call, reused on every restart.
     */
    public final int changedFlags;
    /**
     * Default-argument mask from the stored call, forwarded unchanged.
     */
    public final int defaultFlags;

    public ChoiceListContent(final TrackerFactoryHolder model, final LazyListState state, final Modifier changed, final Function1 onAction, final Function1 onSecondaryAction, final Function1 onTertiaryAction, final Function0 onPrimary, final Function0 onSecondary, final Function1 onEvent, final int changedFlags, final int defaultFlags) {
        this.model = model;
        this.state = state;
        this.changed = changed;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The Integer argument is only unboxed; a non-Integer there throws ClassCastException, and
        // its value is not otherwise used.
        final Composer composer = (Composer)o;
        // OR-ing in 1 sets bit 0 whatever the stored flags are; for changedFlags 6 this passes
        // updateChangedFlags(7).
        ChoiceListScreenKt.ChoiceList(this.model, this.state, this.changed, this.onAction, this.onSecondaryAction, this.onTertiaryAction, this.onPrimary, this.onSecondary, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
