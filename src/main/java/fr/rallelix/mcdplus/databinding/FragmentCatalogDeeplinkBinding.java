/*
 * Wraps the fragment_catalog_deeplink layout and exposes only its ConstraintLayout root; inflate
 * builds the tree and bind casts the root without looking up any child.
 */
package fr.rallelix.mcdplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.md.mcdonalds.gomcdo.R;

public final class FragmentCatalogDeeplinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCatalogDeeplinkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogDeeplinkBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into a NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FragmentCatalogDeeplinkBinding((ConstraintLayout) rootView);
  }
}
