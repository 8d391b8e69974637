/*
 * Holds two composable lambda singletons built once at class load, and the ConfirmDeletion
 * composable for the deletion confirmation content. ConfirmDeletion works out its own changed
 * flags from the caller's mask. It emits one layout node containing a title, a description,
 * spacers and a confirm button. It then registers itself for restart, so recomposition calls it
 * again with the same state, callback and flags. The confirm button's loading flag is true only
 * for a TrustedDevicesLoaded whose isDeleting is set.
 */
package app.trusteddevices;

import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.delivery.ui.ComposeLambda;
import app.events3.UiState;
import app.lambda.LocalMaterialTheme;
import app.lambda.MaterialTextComponents;
import app.lambda.MaterialThemeValues;
import app.ui.components.ComponentsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.ModifierCompanion;
import app.ui3.DimenResources;

import com.md.mcdonalds.gomcdo.R;

import compose.layout.ColorSchemeProvider;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

import ui.layout.AlignmentProvider;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class TrustedDeviceDialogsKt {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        // Each lambda wraps a ComposeLambda built with its own integer and is created with a fixed
        // key and tracking turned off.
        ComposeLambda composeLambda = new ComposeLambda(1);
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(-1040904015, false, composeLambda);
        ComposeLambda composeLambda2 = new ComposeLambda(2);
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1083654575, false, composeLambda2);
    }

    /**
     * Renders the confirmation content for uiState, with function0 as the confirm action and i as
     * the caller's changed mask.
     */
    public static final void ConfirmDeletion(UiState uiState, Function0 function0, Composer composer2, int i) {
        int i2;
        Composer composerImpl = (Composer) composer2;
        // Opens a restart group that endRestartGroup closes at the end; both calls run on the
        // execute path and on the skip path.
        composerImpl.startRestartGroup(-1896494090);
        // If the caller left bits 1 and 2 unset for uiState, they become 4 when the instance
        // changed and 2 when it did not; bits 4 and 5 are filled the same way for function0 with
        // 32 and 16.
        if ((i & 6) == 0) {
            if (composerImpl.changedInstance(uiState)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 = i | i2;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (composerImpl.changedInstance(function0)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        // Mask 19 keeps bits 0, 1 and 4. An i2 of 18 (both arguments unchanged) may skip, while 20
        // (uiState changed) masks to 16 and runs.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            MeasurePolicy measurePolicy2 = AlignmentProvider.a(Arrangement.c, Alignment.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifier.c(composerImpl, ModifierCompanion.b);
            ColorSchemeProvider.e1.getClass();
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node must be closed by endNode below; it is created on first insertion and
            // reused afterwards.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, modifier2, ComposeUiNode.Companion.getSetModifier());
            String string = StringResources_androidKt.stringResource(R.string.trusted_devices_deletion_confirmation_title, composerImpl, 0);
            CompositionLocal compositionLocal = LocalMaterialTheme.b;
            // The title and description read the same CompositionLocal from LocalMaterialTheme.b
            // and take different fields of it as their style.
            MaterialTextComponents.text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composerImpl.consume(compositionLocal)).c, composerImpl, 0, 0, 65534);
            DimenResources.spacer(R.dimen.normal, composerImpl, 0);
            MaterialTextComponents.text(StringResources_androidKt.stringResource(R.string.trusted_devices_deletion_confirmation_description, composerImpl, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composerImpl.consume(compositionLocal)).i, composerImpl, 0, 0, 65534);
            DimenResources.spacer(R.dimen.large, composerImpl, 0);
            String string2 = StringResources_androidKt.stringResource(R.string.confirm, composerImpl, 0);
            boolean z = uiState instanceof TrustedDevicesLoaded;
            // the confirm button shows its loading state while a deletion is running
            boolean areEqual = (z && ((TrustedDevicesLoaded) uiState).isDeleting) | false;
            // Shifting by 18 moves function0's flag bits 4 to 6 up to bits 22 to 24. The mask
            // 29360128 (7 << 22) keeps only those bits, which is the position of the eighth
            // argument of ComponentsKt.o, where function0 is passed.
            int i3 = i2 << 18;
            ComponentsKt.o(string2, null, null, false, areEqual, 0.0F, null, function0, composerImpl, i3 & 29360128, 110);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the scope is given a
        // RecomposeCall built from the same uiState, function0 and the original i, so a
        // recomposition reruns this function with the caller's flags.
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new order.recap.ui.RecomposeCall(uiState, function0, i, 2));
        }
    }
}
