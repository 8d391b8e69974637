/*
 * Gives typed access to the view inflated from R.layout.fragment_headless, whose root must be a
 * FrameLayout; both inflate overloads lead into bind, which wraps that root and exposes no child
 * views.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class FragmentHeadlessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHeadlessBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it, while attaching
    // stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_headless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadlessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // bind is public, so a null view is rejected here; a root that isn't a FrameLayout fails
      // next with ClassCastException.
      throw new NullPointerException("rootView");
    }

    return new FragmentHeadlessBinding((FrameLayout) rootView);
  }
}
