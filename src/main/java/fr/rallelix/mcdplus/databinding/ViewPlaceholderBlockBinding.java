/*
 * Wraps R.layout.view_placeholder_block, a layout with no bound children, so the holder carries
 * only its root. inflate builds it detached, attaches it when asked, and passes it to bind, which
 * accepts a root of any View type.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class ViewPlaceholderBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewPlaceholderBlockBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceholderBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_placeholder_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceholderBlockBinding bind(@NonNull View rootView) {
    // The only check bind makes is this null guard, which raises NullPointerException with the
    // message rootView; no child lookup or cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPlaceholderBlockBinding(rootView);
  }
}
