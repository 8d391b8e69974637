// Left out of the build (build/left-out.txt): the first commit's lines that ComposableEffectLambda.java no longer
// holds (38 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposableEffectLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 267bbe0e, 1d9668cb, 3dfaced0, cea61e95, b298e5b5.
package androidx.lifecycle.compose;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import flows.FlowSource;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import ui.layout.SizeModifiers;
/**
 * One Function2 serves many composable calls: the kind field picks the body invoke runs, and the
 * fields primary, secondary, changed and changedExtra carry that call's arguments and flag masks,
 * so one class is reused across unrelated screens.
 */
public final class ComposableEffectLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1, 3 and 7 only read the composer and flags here; kind 5 builds a modifier;
        // kinds 2, 4, 6, 8 to 11 and the default each pass the stored arguments to one composable.
        switch (this.kind) {
            case 0:
                {
                    // obj must be a Composer2: the cast throws ClassCastException for anything
                    // else, and obj2 is not read in any kind.
                    Composer2 $composer = (Composer2) obj;
                }
            case 1:
                {
                    Composer2 $composer = (Composer2) obj;
                    // Bit 0 is set on changedExtra before refreshChangedFlags; for example
                    // changedExtra 6 becomes 7 before the refresh.
                    int flags = ComposeUtils.refreshChangedFlags(this.changedExtra | 1);
                }
            case 2:
                {
                    Modifier2 modifier = (Modifier2) this.secondary;
                    Composer2 $composer = (Composer2) obj;
                    // secondary is cast to Modifier2 and passed as the modifier; only changed gets
                    // bit 0 and the refresh, while changedExtra goes on as it is, the same pattern
                    // kinds 4, 6, 8, 9, 10, 11 and the default repeat.
                    ProductImageUtils.productImage(text, modifier, options, $composer, ComposeUtils.refreshChangedFlags(this.changed | 1), this.changedExtra);
                }
            case 3:
                {
                    Composer2 $composer = (Composer2) obj;
                    int flags = ComposeUtils.refreshChangedFlags(this.changedExtra | 1);
                }
            case 4:
                {
                    FlowSource flow = (FlowSource) this.primary;
                    Composer2 $composer = (Composer2) obj;
                    // In this kind primary holds the FlowSource handed to collectWithLifecycle,
                    // where other kinds keep a modifier in secondary instead.
                    LifecycleFlowComposables.collectWithLifecycle(flow, state, content, $composer, ComposeUtils.refreshChangedFlags(this.changed | 1), this.changedExtra);
                }
            case 5:
                {
                    Composer2 $composer = (Composer2) obj;
                    // The modifier is built only when composer.shouldRun(flag, shouldRun) is true;
                    // the else branch does nothing.
                    if (composer.shouldRun(flag, shouldRun)) {
                        Modifier2 modifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
                    } else {
                    }
                }
            case 6:
                {
                    Modifier2 modifier = (Modifier2) this.secondary;
                    Composer2 $composer = (Composer2) obj;
                    TextComposablesKt.clickableText(text, modifier, handler, $composer, ComposeUtils.refreshChangedFlags(this.changed | 1), this.changedExtra);
                }
            case 7:
                {
                    Composer2 $composer = (Composer2) obj;
                    int flags = ComposeUtils.refreshChangedFlags(this.changedExtra | 1);
                }
            case 8:
                {
                    Modifier2 modifier = (Modifier2) this.secondary;
                    Composer2 $composer = (Composer2) obj;
                    ScreenComponentsKt.slotItem(slot, modifier, handler, $composer, ComposeUtils.refreshChangedFlags(this.changed | 1), this.changedExtra);
                }
            case 9:
                {
                    Modifier2 modifier = (Modifier2) this.secondary;
                    Composer2 $composer = (Composer2) obj;
                    LocationPermissionKt.locationPermission(prompt, modifier, function0, $composer, ComposeUtils.refreshChangedFlags(this.changed | 1), this.changedExtra);
                }
            case 10:
                {
                    Composer2 $composer = (Composer2) obj;
                    // No Modifier2 is read from secondary in this kind; text, number and handler
                    // are the arguments passed.
                    LabelComposables.labeledButton(text, number, handler, $composer, ComposeUtils.refreshChangedFlags(this.changed | 1), this.changedExtra);
                }
            case 11:
                {
                    Modifier2 modifier = (Modifier2) this.secondary;
                    Composer2 $composer = (Composer2) obj;
                    AlternativePodKt.alternativePod(text, modifier, function0, $composer, ComposeUtils.refreshChangedFlags(this.changed | 1), this.changedExtra);
                }
            // Every kind outside 0 to 11, negative values included, lands here and calls
            // AlertContent.alert.
            default:
                {
                    Modifier2 modifier = (Modifier2) this.secondary;
                    Composer2 $composer = (Composer2) obj;
                    AlertContent.alert(model, modifier, function0, $composer, ComposeUtils.refreshChangedFlags(this.changed | 1), this.changedExtra);
                }
        }
    }
}
