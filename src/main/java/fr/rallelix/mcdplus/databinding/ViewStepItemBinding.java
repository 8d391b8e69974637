/*
 * Inflates or wraps the view_step_item layout, whose binding exposes no child views and holds only
 * its LinearLayout root. Both inflate overloads end in bind, which rejects a null view and casts
 * the rest.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewStepItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ViewStepItemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewStepItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStepItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStepItemBinding bind(View rootView) {
    // With no child lookups, this explicit check is the only null guard. A root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStepItemBinding((LinearLayout) rootView);
  }
}
