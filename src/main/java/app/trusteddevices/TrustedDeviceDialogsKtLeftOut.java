// Left out of the build (build/left-out.txt): the first commit's lines that TrustedDeviceDialogsKt.java no longer
// holds (45 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// TrustedDeviceDialogsKt.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: d74b9e21, 72e45138, e162b3a6, 966aa6e9, 1e3bd0a2, ecc8d3d0, 22a46829, cea61e95,
// b298e5b5.
package app.trusteddevices;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.compose.screens.ImmutableMap;
import app.compose.screens.ScopeUpdateScope;
import app.ui.modifier.Alignment;
import app.ui.modifier.Modifier2;
import app.ui3.ResourcesKt;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import runtime.ComposableLambda;
import ui.layout.Arrangement;
import ui.layout.MeasurePolicy2;
public abstract class TrustedDeviceDialogsKt {
    static {
        // Both lambdas are built once, when the class is first loaded, each with false and its own
        // integer argument.
        primaryLambda = new ComposableLambda(composeLambda, false, -1040904015);
        secondaryLambda = new ComposableLambda(composeLambda2, false, 1083654575);
    }
    public static final void ConfirmDeletion(UiState uiState, Function0 function0, Composer2 composer2, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.a0(-1896494090);
        // Each parameter has its own bits in i, 6 for uiState and 48 for function0, and
        // composerImpl.i is asked about that argument only when those bits are zero; for example,
        // i = 0 checks both arguments and i = 54 (6 | 48) checks neither.
        if ((i & 6) == 0) {
            if (composerImpl.i(uiState)) {
            } else {
            }
        } else {
        }
        if ((i & 48) == 0) {
            if (composerImpl.i(function0)) {
            } else {
            }
        }
        // The content is emitted only when composerImpl.P returns true for (i2 & 1) and ((i2 & 19)
        // != 18); for example, i2 = 18 passes 0 and false. When P returns false, composerImpl.S()
        // runs instead.
        if (composerImpl.P(i2 & 1, (i2 & 19) != 18)) {
            MeasurePolicy2 measurePolicy2 = AlignmentProvider.a(Arrangement.c, Alignment.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            ImmutableMap currentLocals = composerImpl.m();
            Modifier2 modifier2 = ComposedModifier.c(composerImpl, ModifierCompanion.b);
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.b;
            composerImpl.c0();
            // The field S decides whether composerImpl.l receives the factory or composerImpl.m0()
            // runs; either way, the five ComposeUtils calls then apply the measure policy, the
            // locals, the hash code and the modifier through their ComposeNodeSetters.
            if (composerImpl.S) {
                composerImpl.l(composeNodeFactory);
            } else {
                composerImpl.m0();
            }
            ComposeUtils.r(composerImpl, measurePolicy2, ComposeNodeSetters.e);
            ComposeUtils.r(composerImpl, currentLocals, ComposeNodeSetters.d);
            ComposeUtils.k(composerImpl, hashCode, ComposeNodeSetters.f);
            ComposeUtils.o(composerImpl, ComposeNodeSetters.g);
            ComposeUtils.r(composerImpl, modifier2, ComposeNodeSetters.c);
            // The content comes in this order: title, normal spacer, description, large spacer,
            // then the confirm label. The two texts differ only in the theme field they take, c
            // for the title and i for the description.
            String string = ResourcesKt.string(composerImpl, R.string.trusted_devices_deletion_confirmation_title);
            MaterialTextComponents.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composerImpl.k(compositionLocal)).c, composerImpl, 0, 0, 65534);
            DimenResources.a(R.dimen.normal, composerImpl, 0);
            MaterialTextComponents.b(ResourcesKt.string(composerImpl, R.string.trusted_devices_deletion_confirmation_description), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composerImpl.k(compositionLocal)).i, composerImpl, 0, 0, 65534);
            DimenResources.a(R.dimen.large, composerImpl, 0);
            String string2 = ResourcesKt.string(composerImpl, R.string.confirm);
            composerImpl.q(true);
        } else {
            composerImpl.S();
        }
        // When composerImpl.s() returns a scope, its d gets a RecomposeCall holding this call's
        // uiState, function0 and i with selector 2; a null scope gets nothing.
        ScopeUpdateScope s = composerImpl.s();
        if (s != null) {
            s.d = new order.recap.ui.RecomposeCall(uiState, function0, i, 2);
        }
    }
}
