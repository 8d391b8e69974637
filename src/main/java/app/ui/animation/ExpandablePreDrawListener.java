/*
 * One-shot pre-draw listener on an anchor view. On the first pre-draw pass it unregisters itself.
 * It then calls the behavior's w with the child and the anchor, but only if the behavior's field a
 * equals the component id captured at construction.
 */
package app.ui.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableChildHolder;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ExpandableBehavior behavior;
  public final View anchorView;
  public final int expandedComponentId;
  public final ExpandableChildHolder child;

  public ExpandablePreDrawListener(ExpandableBehavior behavior, View anchorView, int expandedComponentId, ExpandableChildHolder child) {
    this.behavior = behavior;
    this.anchorView = anchorView;
    this.expandedComponentId = expandedComponentId;
    this.child = child;
  }

  @Override
  public final boolean onPreDraw() {
    // Only reacts to the first pre-draw pass, then unregisters itself
    View anchorView = this.anchorView;
    anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
    ExpandableBehavior behavior = this.behavior;
    // When the ids differ, the listener still removes itself but leaves the child untouched.
    if (behavior.a == this.expandedComponentId) {
      ExpandableChildHolder child = this.child;
      // The child must also be a FloatingActionButton, or this cast throws ClassCastException.
      behavior.w((View) child, anchorView, ((FloatingActionButton) child).o.a, false);
    }

    // Returning false cancels the current drawing pass, so this frame is skipped and the next pass
    // draws the updated views.
    return false;
  }
}
