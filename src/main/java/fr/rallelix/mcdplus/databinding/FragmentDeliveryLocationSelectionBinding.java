/*
 * Binds the fragment_delivery_location_selection layout: a LinearLayout with an app bar and
 * toolbar, a linear progress indicator, the app's SearchView and a ComposeView for suggestions.
 * bind resolves the five children before construction, so every public field is non-null on an
 * instance. getRoot gives the LinearLayout to the caller to display.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;
import fr.rallelix.mcdplus.ui.search.SearchView;

public final class FragmentDeliveryLocationSelectionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ComposeView suggestionsView;

  @NonNull
  public final MaterialToolBarSettingAccessibilityHeading toolbar;

  private FragmentDeliveryLocationSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearProgressIndicator progressBar,
      @NonNull SearchView searchView, @NonNull ComposeView suggestionsView,
      @NonNull MaterialToolBarSettingAccessibilityHeading toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.suggestionsView = suggestionsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters. Adding happens below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryLocationSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appBar, progress_bar, searchView, suggestionsView, toolbar, and the block exits
    // at the first null. If appBar is found but progress_bar is not, the error names progress_bar
    // and the remaining three are never searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // SearchView is the class from fr.rallelix.mcdplus.ui.search, not android.widget.SearchView.
      // A view of another class under this id fails with ClassCastException at this assignment,
      // not with the missing-id error.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.suggestionsView;
      ComposeView suggestionsView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolBarSettingAccessibilityHeading toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order.
      return new FragmentDeliveryLocationSelectionBinding((LinearLayout) rootView, appBar,
          progressBar, searchView, suggestionsView, toolbar);
    }
    // The exception message carries the resource name of the first missing id rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
