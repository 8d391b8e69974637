/*
 * Captures the arguments of one of four composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes type and stores its arguments in shared fields, and what each
 * field holds depends on type. invoke switches on type, casts the fields back and calls the
 * matching composable. It passes the Composer, the stored changed flags with the lowest bit set,
 * and the stored defaults. The second invoke argument is only null-checked and its value is never
 * read.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import animation.booking.screen.BottomSheetContent;
import app.coroutines4.BottomSheetController;
import app.coroutines4.ButtonsKt;
import app.coroutines4.CharKind;
import androidx.compose.material3.TooltipState;
import app.coroutines4.MetricKeys;
import app.graphics.ChipColors;
import app.tasks2.OffsetSource;
import ui.layout.SheetContent;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableInvoker implements Function2 {
    public final int type;
    /**
     * Holds a Function0 for types 0 to 2, but for type 3 it holds the second ComposableLambda, and
     * invoke casts it to ComposableLambda there.
     */
    public final Function callback;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds PaddingValues for type 0, a BottomSheetController for 1, a CharKind for 2 and an
     * OffsetSource for 3.
     */
    public final Object subject;
    /**
     * Holds SheetContent for type 0, BottomSheetContent for 1, ChipColors for 2 and a TooltipState
     * for 3.
     */
    public final Object settings;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    /**
     * Type 2 stores the arguments for MetricKeys.chipMetrics, in the same order the call later
     * takes them.
     */
    public ComposableInvoker(Function0 function0, Modifier modifier, boolean z, CharKind charKind, ChipColors chipColors, ComposableLambda composableLambda, int i, int i2) {
        this.type = 2;
        this.callback = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.subject = charKind;
        this.settings = chipColors;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    public ComposableInvoker(Modifier modifier, PaddingValues paddingValues, boolean z, SheetContent sheetContent, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
        this.type = 0;
        this.modifier = modifier;
        this.subject = paddingValues;
        this.enabled = z;
        this.settings = sheetContent;
        this.callback = function0;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Type 3 swaps roles: content gets the first ComposableLambda and callback the second,
     * matching the order offsetButton takes them.
     */
    public ComposableInvoker(OffsetSource offsetSource, ComposableLambda composableLambda, TooltipState inputBlocker, Modifier modifier, boolean z, ComposableLambda composableLambda2, int i, int i2) {
        this.type = 3;
        this.subject = offsetSource;
        this.content = composableLambda;
        this.settings = inputBlocker;
        this.modifier = modifier;
        this.enabled = z;
        this.callback = composableLambda2;
        this.changed = i;
        this.defaults = i2;
    }

    public ComposableInvoker(BottomSheetController bottomSheetController, Modifier modifier, BottomSheetContent bottomSheetContent, boolean z, Function0 function0, ComposableLambda composableLambda, int i, int i2) {
        this.type = 1;
        this.subject = bottomSheetController;
        this.modifier = modifier;
        this.settings = bottomSheetContent;
        this.enabled = z;
        this.callback = function0;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The constructor fixes type, so each branch's casts match what that constructor stored.
        // The default branch serves type 3.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // Setting bit 0 of changed before updateChangedFlags marks the call as forced, so
                // the replayed composable runs instead of skipping because its arguments are
                // unchanged.
                ComponentsKt.showCardDialog(this.modifier, (PaddingValues) this.subject, this.enabled, (SheetContent) this.settings, (Function0) this.callback, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                ComponentsKt.showBottomSheet((BottomSheetController) this.subject, this.modifier, (BottomSheetContent) this.settings, this.enabled, (Function0) this.callback, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                MetricKeys.chipMetrics((Function0) this.callback, this.modifier, this.enabled, (CharKind) this.subject, (ChipColors) this.settings, this.content, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                ButtonsKt.offsetButton((OffsetSource) this.subject, this.content, (TooltipState) this.settings, this.modifier, this.enabled, (ComposableLambda) this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
