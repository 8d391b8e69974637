/*
 * Compose blocks for the loyalty status. LoyaltyStatus switches on the state. ToUnlock gets
 * RemainingAmountText, a text formatted with the amount over a drawn highlight background.
 * Unlocked gets UnlockedText, a fixed text inside a rounded border in the highlight color. Both
 * take their text style and highlight color from theme locals, pad with the normal dimension and
 * follow the restart-group and dirty-flag pattern. dashedPathEffect builds an equal dash-and-gap
 * pattern that divides a given length evenly.
 */
package app.loyalty.ui4;

import app.compose.branches.BranchErrors;
import app.compose.screens.ColorLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.lambda.AppTheme;
import app.lambda.ColorSchemeLocal;
import app.lambda.LocalMaterialTheme;
import app.lambda.MaterialTextComponents;
import app.lambda.MaterialThemeValues;
import app.parkingspace.SwitchingLambda;
import app.text.SpannedExtensionsJvm;
import app.ui.graphics.PathEffectWrapper;
import app.ui.helpers.ModifierHelpers;
import app.ui.input.InputLambda;
import app.ui.layout.Paddings;
import androidx.compose.ui.Modifier;
import app.ui.shape.RoundedShape;
import app.ui.shape.Shapes;
import app.ui.text.TextStyleSpec;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;

import android.graphics.DashPathEffect;

import com.md.mcdonalds.gomcdo.R;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class LoyaltyComponents {
   public static final float spacingSmall;
   public static final float spacingMedium;
   public static final float dividerHeight;

   static {
      // Plain float values; of these, only spacingSmall is read here, as the corner size of
      // UnlockedText's border shape.
      spacingSmall = 4;
      spacingMedium = 8;
      dividerHeight = 2;
   }

   public static final void LoyaltyStatus(LoyaltyState state, Modifier modifier, Composer composer, int flags) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(1394098783);
      // state takes the 4 or 2 slot and modifier the 32 or 16 slot. After the 0x13 mask, 18 means
      // both are unchanged and nothing forces the body.
      int changed = (composerImpl.changed(state) ? 4 : 2) | flags | (composerImpl.changed(modifier) ? 32 : 16);
      if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         if (state instanceof ToUnlock) {
            composerImpl.startReplaceGroup(-736750764);
            // changed & 0x70 forwards only the modifier slot, which is also RemainingAmountText's
            // second slot. The amount slot is left 0, so the callee compares the amount itself.
            RemainingAmountText(((ToUnlock) state).remainingAmount, modifier, composerImpl, changed & 0x70);
            composerImpl.endReplaceGroup();
         } else {
            // Any state that is neither ToUnlock nor Unlocked.INSTANCE throws through
            // BranchErrors.noBranchMatched instead of drawing nothing.
            if (!state.equals(Unlocked.INSTANCE)) {
               throw BranchErrors.noBranchMatched(composerImpl, -300862670, false);
            }
            composerImpl.startReplaceGroup(-300856166);
            // (changed >> 3) & 0xe moves the modifier slot down to UnlockedText's first slot: an
            // unchanged modifier gives 16 >> 3 = 2, the "same" value there.
            UnlockedText(modifier, composerImpl, changed >> 3 & 0xe);
            composerImpl.endReplaceGroup();
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SwitchingLambda(state, modifier, flags, 13));
      }
   }

   public static final void RemainingAmountText(double remainingAmount, Modifier modifier, Composer composer, int flags) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(679661480);
      int changed;
      // A zero slot means the caller passed no change information for that parameter, so the value
      // is compared here; a non-zero slot from the caller is used as is. The modifier slot follows
      // the same rule with mask 0x30.
      if ((flags & 6) == 0) {
         changed = (composerImpl.changed(remainingAmount) ? 4 : 2) | flags;
      } else {
         changed = flags;
      }
      if ((flags & 0x30) == 0) {
         changed |= composerImpl.changed(modifier) ? 32 : 16;
      }

      if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         TextStyleSpec style = ((MaterialThemeValues) composerImpl.consume(LocalMaterialTheme.provider)).textStyle;
         long color = ((AppTheme) composerImpl.consume(ColorSchemeLocal.provider)).highlightColor();
         boolean colorChanged = composerImpl.changed(color);
         Object background = composerImpl.rememberedValue();
         // The draw-behind lambda holding the highlight color is remembered and rebuilt only when
         // the color changes, so the modifier chain receives the same object between
         // recompositions.
         if (colorChanged || background == Composer.Companion.getEmpty()) {
            background = new ColorLambda(7, color);
            composerImpl.updateRememberedValue(background);
         }
         Modifier padded = Paddings.padding(ModifierHelpers.drawBehind(modifier, (Function1) background), PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl, 0));
         // remainingAmount is the string's only format argument, and the formatted text goes
         // through parseBoldText before display.
         MaterialTextComponents.text(SpannedExtensionsJvm.parseBoldText(StringResources_androidKt.stringResource(R.string.spend_more_to_unlock_loyalty_points, new Object[]{remainingAmount}, composerImpl, 0)), padded, 0L, 0L,
               0L, null, 0L, 0, false, 0, 0, null, null, style, composerImpl, 0, 0, 131068);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AmountUnlockLambda(remainingAmount, modifier, flags));
      }
   }

   public static final void UnlockedText(Modifier modifier, Composer composer, int flags) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(-321362744);
      int changed;
      if ((flags & 6) == 0) {
         changed = (composerImpl.changed(modifier) ? 4 : 2) | flags;
      } else {
         changed = flags;
      }

      // With one parameter the mask is 3, and 2 means the modifier is unchanged and not forced.
      if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
         TextStyleSpec style = ((MaterialThemeValues) composerImpl.consume(LocalMaterialTheme.provider)).textStyle;
         // The border is 2 wide in the theme highlight color, with corners of spacingSmall.
         // Padding is chained after the border, so it sits inside it.
         BorderStroke border = BorderKt.BorderStroke(2, ((AppTheme) composerImpl.consume(ColorSchemeLocal.provider)).highlightColor());
         RoundedShape shape = Shapes.rounded(spacingSmall);
         Modifier padded = Paddings.padding(BorderKt.border(modifier, border.width, border.brush, shape), PrimitiveResources_androidKt.dimensionResource(R.dimen.normal, composerImpl, 0));
         MaterialTextComponents.text(SpannedExtensionsJvm.parseBoldText(StringResources_androidKt.stringResource(R.string.loyalty_points_unlocked, composerImpl, 0)), padded, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
               null, null, style, composerImpl, 0, 0, 131068);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new InputLambda(modifier, flags, 4));
      }
   }

   // an odd number of segments keeps the pattern symmetric along the length
   public static final PathEffectWrapper dashedPathEffect(float length, float interval, float phase) {
      // With length 100 and interval 12, segments is 8, which is raised to 9, so each dash and gap
      // is about 11.11. Interval 20 gives 5, which is kept, so 20. An interval longer than the
      // length gives 0, raised to 1, so one dash spans the whole length.
      int segments = (int) (length / interval);
      float segment = length / (segments % 2 != 1 ? segments + 1 : segments);
      // Dash and gap share one length, and phase shifts where the pattern starts.
      float[] intervals = {segment, segment};
      return new PathEffectWrapper(new DashPathEffect(intervals, phase));
   }
}
