/*
 * Compose content lambda for a ComposeScreenFragment: invoke takes the composer and change flags,
 * then renders or skips the current group. Variant 0 places a nested variant-1 lambda inside
 * AppUtils.ThemedBox, and that lambda calls the fragment's Content.
 */
package app.register;

import app.ui2.AppUtils;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DialogLambda implements Function2 {
   public final int variant;
   public final ComposeScreenFragment fragment;

   public DialogLambda(ComposeScreenFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;

      // Variant 0 wraps variant 1 (the fragment's content) in a themed box.
      switch (variant) {
         case 0: {
            // Only a low-two-bit value of 2 allows skipping; for example, changed = 6 has low bits
            // 2 and gives false, while changed = 1 gives true.
            boolean shouldRender = (changed & 3) != 2;
            int forceFlag = changed & 1;
            Composer composerImpl = composer;
            if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
               // The inner lambda is wrapped by composableLambda under its own fixed key, with
               // tracking enabled.
               AppUtils.ThemedBox(false, ComposableLambdaKt.composableLambda(composerImpl, -1320234320, true, new DialogLambda(this.fragment, 1)), composerImpl, 48, 1);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Every variant except 0 falls through to direct content rendering.
         default: {
            boolean shouldRender = (changed & 3) != 2;
            int forceFlag = changed & 1;
            Composer composerImpl = composer;
            if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
               this.fragment.Content(composerImpl);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
