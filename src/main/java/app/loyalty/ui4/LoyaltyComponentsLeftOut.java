// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyComponents.java no longer holds
// (29 lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyComponents.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 966aa6e9, 3dfaced0, cea61e95, b298e5b5.
package app.loyalty.ui4;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ScopeUpdateScope;
import app.lambda.SwitchingLambda;
import app.ui.modifier.Modifier2;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
/**
 * Loyalty status texts in the Compose calling convention. LoyaltyStatus picks a branch by the
 * state's type. RemainingAmountText and UnlockedText each draw padded bold-parsed text, one over a
 * remembered background and the other inside a border. Each function ends by storing a restart
 * lambda that calls it again with its arguments and the caller's flags.
 */
public abstract class LoyaltyComponents {
   public static final void LoyaltyStatus(LoyaltyState state, Modifier2 modifier, Composer2 composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         // Each branch runs in its own group and closes it with endGroup, so a switch between
         // ToUnlock and the other states keeps the group structure consistent.
         if (state instanceof ToUnlock) {
            composerImpl.endGroup(false);
         } else {
            composerImpl.endGroup(false);
         }
      } else {
      }
      if (scope != null) {
         scope.block = new SwitchingLambda(state, modifier, flags, 13);
      }
   }
   public static final void RemainingAmountText(double remainingAmount, Modifier2 modifier, Composer2 composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // When bits 1–2 of flags are 0, the caller did not state whether remainingAmount changed.
      // The composer then compares it itself, adding 4 for a change and 2 otherwise.
      if ((flags & 6) == 0) {
         changed = (composerImpl.changedDouble(remainingAmount) ? 4 : 2) | flags;
      } else {
      }
      if (composerImpl.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         boolean colorChanged = composerImpl.changedLong(color);
         // The background draw lambda is rebuilt only when color changed or when nothing has been
         // remembered yet.
         if (colorChanged || background == ComposerEmpty.EMPTY) {
         }
         // drawBehind is applied before the padding, so the background covers the padded area as
         // well as the text.
         Modifier2 padded = Paddings.padding(ModifierHelpers.drawBehind(modifier, (Function1) background), UiHelpersKt.dimenToDp(composerImpl, R.dimen.normal));
         // The amount fills the string's placeholder, and parseBoldText then styles the bold
         // parts. The trailing number is a bitmask passed through unchanged.
         MaterialTextComponents.text(SpannedExtensionsJvm.parseBoldText(ResourcesKt.stringWithArgs(R.string.spend_more_to_unlock_loyalty_points, new Object[]{remainingAmount}, composerImpl)), padded, 0L, 0L,
               0L, null, 0L, 0, false, 0, 0, null, null, style, composerImpl, 0, 0, 131068);
      } else {
      }
      if (scope != null) {
         // AmountUnlockLambda calls this function again with flags | 1. Bit 0 is shouldExecute's
         // first argument, so the body runs on restart.
         scope.block = new AmountUnlockLambda(remainingAmount, modifier, flags);
      }
   }
   public static final void UnlockedText(Modifier2 modifier, Composer2 composer, int flags) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // The border is drawn first and the padding is applied inside it, so the text is inset
         // from the border by R.dimen.normal.
         Modifier2 padded = Paddings.padding(BorderKt.border(modifier, border.width, border.brush, shape), UiHelpersKt.dimenToDp(composerImpl, R.dimen.normal));
         MaterialTextComponents.text(SpannedExtensionsJvm.parseBoldText(ResourcesKt.string(composerImpl, R.string.loyalty_points_unlocked)), padded, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
               null, null, style, composerImpl, 0, 0, 131068);
      } else {
      }
      if (scope != null) {
         scope.block = new InputLambda(modifier, flags, 4);
      }
   }
}
