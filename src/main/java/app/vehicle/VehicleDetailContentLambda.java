/*
 * Carries the vehicle screen's state, flags, titles and callbacks into a Compose body that
 * receives a Composer and a changed-flags Integer. Kind 0 lays out a full-size scaffold: one
 * composable slot wraps the Function0 in a ComposeLambda, and another holds a VehicleContentLambda
 * built from the same captured values. Kind 1 calls VehicleComposables.VehicleContent directly
 * with the stored Modifier.
 */
package app.vehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.events3.UiState;
import app.lambda.AppTheme;
import app.lambda.ColorSchemeLocal;
import app.lambda.ScaffoldKt;
import app.state.viewmodel.ComposeLambda;
import androidx.compose.ui.Modifier;

import ui.layout.ColumnLayout;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;

// Kind 0 draws the scaffold around the vehicle content, kind 1 recomposes the content itself.
public final class VehicleDetailContentLambda implements Function2 {

    public final int $classId;
    /**
     * Holds a Function0 for kind 0 and a Modifier for kind 1; invoke casts it by kind, so the two
     * must stay paired.
     */
    public final Object $content;
    public final UiState $state;
    public final boolean $isLoading;
    public final boolean $isError;
    public final boolean $isEnabled;
    public final boolean $isVisible;
    public final boolean $isReadOnly;
    public final String $title;
    public final String $subtitle;
    public final Function2 $onAction;
    public final Function2 $onDismiss;

    /**
     * Kind 0 takes no int; the action becomes the first composable lambda passed to scaffold, and
     * the remaining values feed the VehicleContentLambda body.
     */
    public VehicleDetailContentLambda(Function0 content, UiState state, boolean isLoading, boolean isError, boolean isEnabled, boolean isVisible, boolean isReadOnly, String title, String subtitle, Function2 onAction, Function2 onDismiss) {
        this.$classId = 0;
        this.$content = content;
        this.$state = state;
        this.$isLoading = isLoading;
        this.$isError = isError;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$isReadOnly = isReadOnly;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
    }

    public VehicleDetailContentLambda(UiState state, boolean isLoading, boolean isError, boolean isEnabled, boolean isVisible, boolean isReadOnly, String title, String subtitle, Modifier modifier, Function2 onAction, Function2 onDismiss, int i) {
        this.$classId = 1;
        this.$state = state;
        this.$isLoading = isLoading;
        this.$isError = isError;
        this.$isEnabled = isEnabled;
        this.$isVisible = isVisible;
        this.$isReadOnly = isReadOnly;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$content = modifier;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$classId) {
            case 0: {
                Function0 action = (Function0) this.$content;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the flags decide skipping: 2 means nothing changed. For
                // example, flags 6 (binary 110) give changed false, while 5 gives true.
                boolean changed = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, skipToGroupEnd passes over this group, so the
                // composer stays aligned with the previous composition instead of redrawing the
                // scaffold.
                if (composerImpl.shouldExecute(changed, changedBit)) {
                    // The integers 492505926 and -61563649 are fixed keys that let Compose match
                    // each lambda across recompositions; the background colour comes from the
                    // AppTheme provided through ColorSchemeLocal.LOCAL.
                    ScaffoldKt.scaffold(ColumnLayout.wrapModifier(ColumnLayout.layoutModifier(Modifier.Companion)).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, ComposableLambdaKt.composableLambda(composerImpl, 492505926, true, new ComposeLambda(2, action)), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, ((AppTheme) composerImpl.consume(ColorSchemeLocal.LOCAL)).background(), 0L, ComposableLambdaKt.composableLambda(composerImpl, -61563649, true, new VehicleContentLambda(this.$state, this.$isLoading, this.$isError, this.$isEnabled, this.$isVisible, this.$isReadOnly, this.$title, this.$subtitle, this.$onAction, this.$onDismiss)), composerImpl, 384, 12582912, 98298);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.$content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flags come from updateChangedFlags(1) rather than the Integer argument, so every
                // call reports the same changed state to VehicleContent.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VehicleComposables.VehicleContent(this.$state, this.$isLoading, this.$isError, this.$isEnabled, this.$isVisible, this.$isReadOnly, this.$title, this.$subtitle, modifier, this.$onAction, this.$onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
