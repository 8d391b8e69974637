// Left out of the build (build/left-out.txt): the first commit's lines that VehicleDetailContentLambda.java no
// longer holds (16 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// VehicleDetailContentLambda.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 226f7e36, aef45af4, cea61e95, b298e5b5.
package app.vehicle;
import app.compose.runtime.ComposableLambdaFactory;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import ui.layout.SizeModifiers;
public final class VehicleDetailContentLambda implements Function2 {
    /**
     * Holds a Function0 for kind 0 and a Modifier2 for kind 1; invoke casts it by kind, so the two
     */
    public VehicleDetailContentLambda(UiState state, boolean isLoading, boolean isError, boolean isEnabled, boolean isVisible, boolean isReadOnly, String title, String subtitle, Modifier2 modifier, Function2 onAction, Function2 onDismiss, int i) {
    }
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$classId) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedBit, changed)) {
                    ScaffoldKt.Scaffold(ColumnLayout.wrapModifier(ColumnLayout.layoutModifier(ModifierCompanion.INSTANCE)).then(SizeModifiers.fillSize), null, ComposableLambdaFactory.create(492505926, new ComposeLambda(2, action), composerImpl), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, ((AppTheme) composerImpl.consume(ColorSchemeLocal.LOCAL)).background(), 0L, ComposableLambdaFactory.create(-61563649, new VehicleContentLambda(this.$state, this.$isLoading, this.$isError, this.$isEnabled, this.$isVisible, this.$isReadOnly, this.$title, this.$subtitle, this.$onAction, this.$onDismiss), composerImpl), composerImpl, 384, 12582912, 98298);
                } else {
                }
            }
            default: {
                Modifier2 modifier = (Modifier2) this.$content;
                Composer2 composer = (Composer2) obj;
                int changedFlags = ComposeUtils.updateChangedFlags(1);
            }
        }
    }
}
