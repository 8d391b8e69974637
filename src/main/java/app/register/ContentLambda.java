/*
 * Compose content lambda for a ComposeDialogFragment: invoke receives the composer and change
 * flags, then either renders or tells the composer to skip the group. Variant 0 draws
 * AppUtils.ThemedBox around a nested variant-1 lambda, and that lambda calls the fragment's
 * Content.
 */
package app.register;

import app.ui2.AppUtils;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentLambda implements Function2 {
   public final int variant;
   public final ComposeDialogFragment fragment;

   public ContentLambda(ComposeDialogFragment fragment, int variant) {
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
            // Rendering is skipped only when the low two bits equal 2; for example, changed = 2
            // gives false, while 0, 1 or 3 give true.
            boolean shouldRender = (changed & 3) != 2;
            int forceFlag = changed & 1;
            Composer composerImpl = composer;
            if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
               // The inner lambda is wrapped by composableLambda under a fixed key, with tracking
               // enabled.
               AppUtils.ThemedBox(false, ComposableLambdaKt.composableLambda(composerImpl, -341696979, true, new ContentLambda(this.fragment, 1)), composerImpl, 48, 1);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Any variant other than 0 renders the fragment content directly, with the same skip
         // test.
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
