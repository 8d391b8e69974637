// Left out of the build (build/left-out.txt): the first commit's lines that HowToBringBackDishesContent.java no
// longer holds (41 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// HowToBringBackDishesContent.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: ef110e3b, d74b9e21, 72e45138, 966aa6e9, 9f23ce52, 1e3bd0a2, cea61e95, b298e5b5.
package app.order.recap2;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
import ui.layout.AlignmentProvider;
import ui.layout.Arrangement;
import ui.layout.MeasurePolicy2;
import ui.layout.SizeModifiers;
/**
 * Case 0 lays out a weighted column about bringing back reusable dishes, and shows the how-to link
 * only while dishes are still to bring back. The default case only computes flags.
 */
public final class HowToBringBackDishesContent implements Function2 {
   public final Object invoke(Object o, Object o1) {
      Composer2 composer = (Composer2) o;
      case 0: {
         ComposerImpl composerImpl = (ComposerImpl) composer;
         // A false result skips emission, leaving the previous content in place.
         if(composerImpl.shouldExecute(dirty, force)) {
            ModifierCompanion companion = ModifierCompanion.Companion;
            // The column takes weight 1 in its parent, with the large dimension passed as one
            // padding side.
            Modifier2 columnModifier = ColumnLayout.columnWeighted(SizeModifiers.weight(companion, 1.0F), 0.0F, UiHelpersKt.dimenToDp(composerImpl, R.dimen.large), 1);
            MeasurePolicy2 measurePolicy = AlignmentProvider.rememberMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ImmutableMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(composerImpl, columnModifier);
            ComposeNodeFactory factory = ComposeNodeSetters.Constructor;
            // This group is closed by endGroup(true) after the conditional content, so the two
            // calls must stay paired.
            composerImpl.startRestartGroup();
            if(composerImpl.inserting) {
            } else {
            }
            // The node is configured in this order before any child: measure policy, locals, key
            // hash, block, modifier.
            ComposeUtils.setValue(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeUtils.setValue(composerImpl, localMap, ComposeNodeSetters.SetCompositionLocalMap);
            ComposeUtils.setIntValue(composerImpl, keyHash, ComposeNodeSetters.SetCompositeKeyHash);
            ComposeUtils.setBlock(composerImpl, ComposeNodeSetters.SetBlock);
            ComposeUtils.setValue(composerImpl, materialized, ComposeNodeSetters.SetModifier);
            Modifier2 statusModifier = ColumnLayout.columnWeighted(companion, UiHelpersKt.dimenToDp(composerImpl, R.dimen.normal), 0.0F, 2);
            DimenResources.verticalSpacer(R.dimen.small, composerImpl, 0);
            // The width is the large dimension minus half the 32 size token. If large resolved to
            // 24 and the token to 32, the spacer would be 24 - 32/2 = 8.
            DimenResources.horizontalSpacer(UiHelpersKt.dimenToDp(composerImpl, R.dimen.large) - DpOffset.value(SizeTokens.SIZE_SQUARE_32) / 2, composerImpl, 0);
            // Only the TO_BRING_BACK type shows the clickable how-to text, which calls onClose.
            // Both branches end the conditional group with endGroup(false) so the group count
            // matches either way.
            if(type == DishesType.TO_BRING_BACK) {
               TextComposablesKt.clickableText(ResourcesKt.string(composerImpl, R.string.how_bring_back_dishes),
                     new AlignModifier(Alignment.Center), null, this.onClose, composerImpl, 0, 4);
               composerImpl.endGroup(false);
            } else {
               composerImpl.endGroup(false);
            }
            // This endGroup(true) closes the column node that was started above.
            composerImpl.endGroup(true);
         } else {
         }
      }
      default: {
         // The default case only derives changed flags from 1.
         int changedFlags = ComposeUtils.updateChangedFlags(1);
      }
   }
}
