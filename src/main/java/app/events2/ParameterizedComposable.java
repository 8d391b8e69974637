/*
 * Wraps a fixed call to CheckboxKt.CheckboxWithItems as a two-argument Compose lambda. The
 * constructor captures every argument, and invoke replays them with the composer it is given.
 */
package app.events2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import click.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParameterizedComposable implements Function2 {


    public final Modifier state;

    public final int count;

    public final List items;

    public final ClickHandler config;

    public final boolean enabled;

    public final boolean visible;

    public final boolean active;

    public final Function1 onClick;

    /**
     * Holds the changed bits from construction; invoke ORs in 1 before passing them through
     * updateChangedFlags, so bit 0 is always set, for example 6 becomes 7.
     */
    public final int changed;

    /**
     * Taken from the constructor's last parameter and passed unchanged as the final argument of
     * CheckboxWithItems.
     */
    public final int changedFlags;

    public ParameterizedComposable(
            Modifier modifier,
            int count,
            List list,
            ClickHandler uiAction,
            boolean enabled,
            boolean visible,
            boolean active,
            Function1 onClick,
            int flags,
            int kind
    ) {
        this.state = modifier;
        this.count = count;
        this.items = list;
        this.config = uiAction;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.onClick = onClick;
        this.changed = flags;
        this.changedFlags = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // After this cast, the next line checks that the second argument is a non-null Integer,
        // throwing otherwise, and its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        CheckboxKt.CheckboxWithItems(this.state, this.count, this.items, this.config, this.enabled, this.visible, this.active, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;

    }
}
