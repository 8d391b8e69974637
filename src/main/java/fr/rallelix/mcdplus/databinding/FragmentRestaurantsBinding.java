/*
 * Collects typed references to the restaurants screen's views under a FrameLayout root. bind looks
 * up thirteen required children in a fixed order and builds the holder through the private
 * constructor only when every one is found; otherwise it throws a NullPointerException naming the
 * first id it could not find. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and finish by calling bind on the new root. bind casts the root to FrameLayout, so the
 * layout's top view must be of that type.
 */
package fr.rallelix.mcdplus.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.core.view.MaterialToolBarSettingAccessibilityHeading;
import fr.rallelix.mcdplus.ui.restaurants.view.RestaurantsBottomSheetView;
import fr.rallelix.mcdplus.ui.search.SearchView;

public final class FragmentRestaurantsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as FrameLayout rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView autocompleteView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView logoMcdo;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final AppBarLayout restaurantAppBarLayout;

  /**
   * This SearchView is the type from fr.rallelix.mcdplus.ui.search, not the Android widget of the
   * same name.
   */
  @NonNull
  public final SearchView restaurantSearchView;

  @NonNull
  public final RestaurantsBottomSheetView restaurantsBottomSheet;

  @NonNull
  public final LinearLayout restaurantsContainer;

  @NonNull
  public final ProgressBar restaurantsLoading;

  @NonNull
  public final ComposeView restaurantsLocationDisabled;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final Chip searchHere;

  @NonNull
  public final MaterialToolBarSettingAccessibilityHeading topAppBar;

  /**
   * Called only from bind with arguments already checked for null. autocompleteView and
   * restaurantsLocationDisabled are both ComposeViews, so swapping them at the call site would
   * compile yet bind each field to the other view.
   */
  private FragmentRestaurantsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView autocompleteView, @NonNull TextView errorMessage,
      @NonNull ImageView logoMcdo, @NonNull ConstraintLayout mapContainer,
      @NonNull AppBarLayout restaurantAppBarLayout, @NonNull SearchView restaurantSearchView,
      @NonNull RestaurantsBottomSheetView restaurantsBottomSheet,
      @NonNull LinearLayout restaurantsContainer, @NonNull ProgressBar restaurantsLoading,
      @NonNull ComposeView restaurantsLocationDisabled, @NonNull MaterialButton retryButton,
      @NonNull Chip searchHere,
      @NonNull MaterialToolBarSettingAccessibilityHeading topAppBar) {
    this.rootView = rootView;
    this.autocompleteView = autocompleteView;
    this.errorMessage = errorMessage;
    this.logoMcdo = logoMcdo;
    this.mapContainer = mapContainer;
    this.restaurantAppBarLayout = restaurantAppBarLayout;
    this.restaurantSearchView = restaurantSearchView;
    this.restaurantsBottomSheet = restaurantsBottomSheet;
    this.restaurantsContainer = restaurantsContainer;
    this.restaurantsLoading = restaurantsLoading;
    this.restaurantsLocationDisabled = restaurantsLocationDisabled;
    this.retryButton = retryButton;
    this.searchHere = searchHere;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root and must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself instead of parent, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_restaurants, parent, false);
    // A true flag with a null parent ends in NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On any failed lookup the break skips the return and leaves id set to that lookup's id; the
    // statements after this labeled block run only in that case.
    missingId: {
      id = R.id.autocomplete_view;
      ComposeView autocompleteView = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteView == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.logo_mcdo;
      ImageView logoMcdo = ViewBindings.findChildViewById(rootView, id);
      if (logoMcdo == null) {
        break missingId;
      }

      id = R.id.map_container;
      ConstraintLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.restaurant_appBarLayout;
      AppBarLayout restaurantAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAppBarLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_search_view;
      SearchView restaurantSearchView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantSearchView == null) {
        break missingId;
      }

      id = R.id.restaurants_bottom_sheet;
      RestaurantsBottomSheetView restaurantsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsBottomSheet == null) {
        break missingId;
      }

      id = R.id.restaurants_container;
      LinearLayout restaurantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsContainer == null) {
        break missingId;
      }

      id = R.id.restaurants_loading;
      ProgressBar restaurantsLoading = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsLoading == null) {
        break missingId;
      }

      id = R.id.restaurants_location_disabled;
      ComposeView restaurantsLocationDisabled = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsLocationDisabled == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.search_here;
      Chip searchHere = ViewBindings.findChildViewById(rootView, id);
      if (searchHere == null) {
        break missingId;
      }

      // topAppBar is checked last, matching its place as the last constructor parameter; lookups
      // run in alphabetical order of id name. If retry_button and topAppBar are both absent,
      // retry_button is the one reported.
      id = R.id.topAppBar;
      MaterialToolBarSettingAccessibilityHeading topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a FrameLayout, even with every child present.
      return new FragmentRestaurantsBinding((FrameLayout) rootView, autocompleteView, errorMessage,
          logoMcdo, mapContainer, restaurantAppBarLayout, restaurantSearchView,
          restaurantsBottomSheet, restaurantsContainer, restaurantsLoading,
          restaurantsLocationDisabled, retryButton, searchHere, topAppBar);
    }
    // The message carries the full resource name, so a missing search_here, with every id before
    // it found, produces a message ending in id/search_here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
