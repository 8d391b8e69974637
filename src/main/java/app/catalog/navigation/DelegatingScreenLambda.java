/*
 * Replays one of two composable calls as a Function2. The EventFlow constructor leads to
 * CatalogScreens2Kt.CatalogBody, and the RetryState constructor leads to
 * TutorialComposables.TutorialScreen. Both constructors fill the same Object-typed fields, and
 * invoke casts each one back to the type its variant stored, so the fields only make sense
 * together with variant. The Composer comes from invoke, while the changed and defaults flags come
 * from construction.
 */
package app.catalog.navigation;

import android.content.res.TypedArray;

import androidx.compose.runtime.Composer;
import app.flow.EventFlow;
import app.order6.TutorialComposables;
import tutorial.RetryState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/*
 * Shared lambda for two screens; the variant chosen by the constructor
 * decides which composable is rendered and how the fields are read.
 */
public final class DelegatingScreenLambda implements Function2 {
    /**
     * 0 for the CatalogBody constructor, 1 for the TutorialScreen one; invoke treats every
     * non-zero value as the tutorial case.
     */
    public final int variant;
    /**
     * In the tutorial variant field names do not describe contents: state2 is a RetryState,
     * transform holds the Modifier, and item, menu and footerSlot hold strings.
     */
    public final Object state2;
    public final Function1 callback;
    public final Object state;
    public final Function0 condition;
    public final Object selection;
    public final Object guide;
    public final Object transform;
    public final Object item;
    public final Function0 modifier;
    public final Object menu;
    public final Object footerSlot;
    /**
     * changed is ORed with 1 before updateChangedFlags; defaults goes through updateChangedFlags
     * unmodified.
     */
    public final int changed;
    public final int defaults;

    /**
     * Parameter order differs from field order and between the two constructors. For example,
     * callback is second here but eleventh in the tutorial constructor, so callers must follow
     * each signature exactly.
     */
    public DelegatingScreenLambda(EventFlow state2, Function1 callback, Function1 state, Function0 condition, Function1 selection, Function1 guide, Function1 transform, Function1 item, Function0 modifier, Function0 menu, Function0 footerSlot, int changed, int defaults) {
        super();
        this.variant = 0;

        this.state2 = state2;
        this.callback = callback;
        this.state = state;
        this.condition = condition;
        this.selection = selection;
        this.guide = guide;
        this.transform = transform;
        this.item = item;
        this.modifier = modifier;
        this.menu = menu;
        this.footerSlot = footerSlot;
        this.changed = changed;
        this.defaults = defaults;
    }

    public DelegatingScreenLambda(RetryState state2, TypedArray state, String[] selection, String[] guide, Modifier transform, String item, String menu, String footerSlot, Function0 condition, Function0 modifier, Function1 callback, int changed, int defaults) {
        super();
        this.variant = 1;

        this.state2 = state2;
        this.state = state;
        this.selection = selection;
        this.guide = guide;
        this.transform = transform;
        this.item = item;
        this.menu = menu;
        this.footerSlot = footerSlot;
        this.condition = condition;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // A field holding the wrong type for this variant fails here with
                // ClassCastException, not at construction.
                CatalogScreens2Kt.CatalogBody(((EventFlow) this.state2), this.callback, ((Function1) this.state), this.condition, ((Function1) this.selection), ((Function1) this.guide), ((Function1) this.transform), ((Function1) this.item), this.modifier, ((Function0) this.menu), ((Function0) this.footerSlot), ((Composer) composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
                return Unit.INSTANCE;
            }
            default: {
                TutorialComposables.TutorialScreen(((RetryState) this.state2), ((TypedArray) this.state), ((String[]) this.selection), ((String[]) this.guide), ((Modifier) this.transform), ((String) this.item), ((String) this.menu), ((String) this.footerSlot), this.condition, this.modifier, this.callback, ((Composer) composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
                return Unit.INSTANCE;
            }
        }
    }
}
