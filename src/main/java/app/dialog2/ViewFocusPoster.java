/*
 * One-shot listener: on the first window-focus gain it posts a soft-input task for the view if
 * that view holds focus, then unregisters itself.
 */
package app.dialog2;

import android.view.View;
import android.view.ViewTreeObserver;

import app.keyboard.ShowSoftInputTask;

public final class ViewFocusPoster implements ViewTreeObserver.OnWindowFocusChangeListener {
   public final View view;

   public ViewFocusPoster(View view) {
      this.view = view;
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      if (hasFocus) {
         View target = this.view;
         if (target.isFocused()) {
            target.post(new ShowSoftInputTask(target, 3));
         }

         // Removed on any focus gain, whether or not the task was posted, so later focus changes
         // are ignored.
         target.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
      }

   }
}
