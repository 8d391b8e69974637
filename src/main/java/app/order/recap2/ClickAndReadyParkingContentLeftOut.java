// Left out of the build (build/left-out.txt): the first commit's lines that ClickAndReadyParkingContent.java no
// longer holds (48 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ClickAndReadyParkingContent.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: b057923b, ef110e3b, d74b9e21, 8766652f, 966aa6e9, 9f23ce52, 1e3bd0a2, cea61e95,
// b298e5b5.
package app.order.recap2;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.compose.screens.ImmutableMap;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui3.ColorResources;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
import ui.layout.AlignmentProvider;
import ui.layout.Arrangement;
import ui.layout.MeasurePolicy2;
import ui.layout.SizeModifiers;
/**
 * Case 0 builds a centered column for a click and ready parking order. It shows the order number,
 * a parking icon, the collecting steps, help text and a help button. The default case only
 * computes changed flags.
 */
public final class ClickAndReadyParkingContent implements Function2 {
   public final Object invoke(Object o, Object o1) {
      case 0: {
         Composer2 composer = (Composer2) o;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         // When shouldExecute is false, nothing is emitted and the earlier column stays on screen.
         if(composerImpl.shouldExecute(dirty, force)) {
            // The column is padded by the normal dimension, converted to dp through the composer's
            // resources.
            Modifier2 columnModifier = ColumnLayout.columnPadding(SizeModifiers.Companion, UiHelpersKt.dimenToDp(composerImpl, R.dimen.normal));
            MeasurePolicy2 measurePolicy = AlignmentProvider.rememberMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composerImpl, 0);
            // Long.hashCode reduces the 64-bit composite key to the int that SetCompositeKeyHash
            // stores.
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ImmutableMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composerImpl, columnModifier);
            ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
            // The restart group opened here is closed by endGroup(true) once all children are
            // emitted; the two calls must stay paired.
            composerImpl.startRestartGroup();
            if(composerImpl.inserting) {
            } else {
            }
            // The node receives its measure policy, locals, key hash and modifier before any child
            // text or image is emitted.
            ComposeUtils.setValue(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUtils.setValue(composerImpl, localMap, ComposeNodeSetters.SetCompositionLocalMap);
            ComposeUtils.setIntValue(composerImpl, keyHash, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeUtils.setBlock(composerImpl, ComposeNodeSetters.SetBlock);
            ComposeUtils.setValue(composerImpl, materialized, ComposeNodeSetters.SetModifier);
            // A null securityKey is replaced by an empty string, so the format always gets two
            // arguments. For example, number 42 with no key formats as 42 followed by an empty
            // key.
            String numberText = ResourcesKt.formatString(R.string.order_recap_number_with_security_key,
                  new Object[]{number, securityKey != null ? securityKey : ""}, composerImpl);
            MaterialTextComponents.materialText(numberText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composerImpl.consume(themeLocal)).bodyStyle, composerImpl, 0, 0, 65534);
            ModifierCompanion companion = ModifierCompanion.Companion;
            // The parking icon carries the click and ready parking label as its description and is
            // centered in the column.
            androidx.compose.foundation.s.c(DrawableResources.drawableResource(R.drawable.ic_click_and_ready_parking, composerImpl, 0),
                  ResourcesKt.string(composerImpl, R.string.collect_to_click_and_ready_parking),
                  new AlignModifier(Alignment.Center), null, null, 0.0F, null, composerImpl, 8, 120);
            // The steps take weight 1 of the column. They receive the order's geofencing flag, the
            // loaded state's permission flag and onClick for their actions.
            OrderScreensKt.ClickAndCollectSteps(SizeModifiers.weight(companion, 1.0F), order.isGeofencing(), loaded.hasGeofencingPermissions, this.onClick, composerImpl, 6);
            String helpDescription = ResourcesKt.string(composerImpl, R.string.click_and_collect_parking_help_description);
            // The help description uses the gray text color and the caption style, unlike the body
            // style of the number line.
            MaterialTextComponents.materialText(helpDescription, null, ColorResources.colorResource(composerImpl, R.color.textGray), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0, 65530);
            // The get help button also takes weight 1 and calls onHelp.
            ComponentsKt.ActionTextButton(ResourcesKt.string(composerImpl, R.string.get_help), SizeModifiers.weight(companion, 1.0F), false, false, null, 0.0F, null, null, this.onHelp, composerImpl, 48, 252);
            composerImpl.endGroup(true);
         } else {
         }
      }
      default: {
         Composer2 composer = (Composer2) o;
         // The default case only derives changed flags from 1 and emits nothing.
         int changedFlags = ComposeUtils.updateChangedFlags(1);
      }
   }
}
