/*
 * Replays one of two composables with ten captured arguments when invoked with a Composer and an
 * Integer. The String constructor sets kind 0, which re-runs ComponentsKt.TextFieldWithLabel. The
 * boolean-first constructor sets kind 1, which re-runs SelectableChipKt.SelectableChip. The Object
 * fields are shared slots whose types depend on kind, so invoke casts each one back to what its
 * constructor stored. modifier, expanded, enabled and changed keep one type in both kinds.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.coroutines4.ChipElevation;
import app.coroutines4.SelectableChipKt;
import app.coroutines4.ServiceEventHandler;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.a0_2;

import androidx.compose.runtime.internal.ComposableLambda;

import graphics.ChipColors;

import handlers.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUpdateLambda implements Function2 {
    public final int kind;
    /**
     * For kind 0 the shared slots hold a String title, a Function1 onValueChange, an Integer
     * selectedIndex, a String subtitle, a Function1 onTextChange and a ClickHandler state. For
     * kind 1, title is a Function0, subtitle a ComposableLambda, onValueChange a ChipColors,
     * onTextChange a ServiceEventHandler, selectedIndex a ChipElevation and state an a0_2.
     */
    public final Object title;
    public final Modifier modifier;
    public final Object onValueChange;
    public final Object selectedIndex;
    /**
     * expanded is the first argument of SelectableChip in kind 1 and the fifth of
     * TextFieldWithLabel in kind 0.
     */
    public final boolean expanded;
    public final Object subtitle;
    public final Object onTextChange;
    public final boolean enabled;
    public final Object state;
    /**
     * The only mask in either kind; it is run through updateChangedFlags, and no second mask is
     * passed on.
     */
    public final int changed;

    /**
     * selectedIndex is a boxed Integer and may be null; the cast in invoke passes a null through
     * unchanged.
     */
    public ComposeUpdateLambda(String title, Modifier modifier, Function1 onValueChange, Integer selectedIndex, boolean expanded, String subtitle, Function1 onTextChange, boolean enabled, ClickHandler state, int changed) {
        this.kind = 0;
        this.title = title;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.selectedIndex = selectedIndex;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.onTextChange = onTextChange;
        this.enabled = enabled;
        this.state = state;
        this.changed = changed;
    }

    /**
     * The argument order here differs from field order. Fields are named after the kind 0 roles,
     * so each constructor argument lands in whichever slot matches its position in the
     * SelectableChip call.
     */
    public ComposeUpdateLambda(boolean expanded, Function0 title, ComposableLambda subtitle, Modifier modifier, boolean enabled, ChipColors onValueChange, ServiceEventHandler onTextChange, ChipElevation selectedIndex, a0_2 state, int changed) {
        this.kind = 1;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onTextChange = onTextChange;
        this.selectedIndex = selectedIndex;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.title;
                Function1 onValueChange = (Function1) this.onValueChange;
                Integer selectedIndex = (Integer) this.selectedIndex;
                String subtitle = (String) this.subtitle;
                Function1 onTextChange = (Function1) this.onTextChange;
                ClickHandler state = (ClickHandler) this.state;
                Composer c = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit of changed is set before updateChangedFlags; for example, a stored 4
                // becomes 5.
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.TextFieldWithLabel(title, this.modifier, onValueChange, selectedIndex, this.expanded, subtitle, onTextChange, this.enabled, state, c, nextChanged);
                return Unit.INSTANCE;
            }
            // Only kind 1 reaches here; no constructor sets any other value.
            default: {
                Function0 title2 = (Function0) this.title;
                ComposableLambda subtitle2 = (ComposableLambda) this.subtitle;
                ChipColors onValueChange2 = (ChipColors) this.onValueChange;
                ServiceEventHandler onTextChange2 = (ServiceEventHandler) this.onTextChange;
                ChipElevation selectedIndex2 = (ChipElevation) this.selectedIndex;
                a0_2 state2 = (a0_2) this.state;
                Composer c2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int nextChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The arguments are given in SelectableChip's order: expanded, then the Function0
                // and ComposableLambda, then modifier and enabled, then colors, handler, elevation
                // and the a0_2 value.
                SelectableChipKt.SelectableChip(this.expanded, title2, subtitle2, this.modifier, this.enabled, onValueChange2, onTextChange2, selectedIndex2, state2, c2, nextChanged2);
                return Unit.INSTANCE;
            }
        }
    }
}
