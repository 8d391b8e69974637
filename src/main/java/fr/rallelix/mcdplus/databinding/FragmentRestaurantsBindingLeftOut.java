// Left out of the build (build/left-out.txt): the first commit's lines that FragmentRestaurantsBinding.java no
// longer holds (16 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FragmentRestaurantsBinding.java edited so that it compiles (it is built now). The commits that changed the file
// give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewLookup;
import binding.BindingRoot;
public final class FragmentRestaurantsBinding implements BindingRoot {
  public static FragmentRestaurantsBinding bind(@NonNull View rootView) {
    missingId: {
      ComposeView autocompleteView = ViewLookup.findChildViewById(rootView, id);
      TextView errorMessage = ViewLookup.findChildViewById(rootView, id);
      ImageView logoMcdo = ViewLookup.findChildViewById(rootView, id);
      ConstraintLayout mapContainer = ViewLookup.findChildViewById(rootView, id);
      AppBarLayout restaurantAppBarLayout = ViewLookup.findChildViewById(rootView, id);
      SearchView restaurantSearchView = ViewLookup.findChildViewById(rootView, id);
      RestaurantsBottomSheetView restaurantsBottomSheet = ViewLookup.findChildViewById(rootView, id);
      LinearLayout restaurantsContainer = ViewLookup.findChildViewById(rootView, id);
      ProgressBar restaurantsLoading = ViewLookup.findChildViewById(rootView, id);
      ComposeView restaurantsLocationDisabled = ViewLookup.findChildViewById(rootView, id);
      MaterialButton retryButton = ViewLookup.findChildViewById(rootView, id);
      Chip searchHere = ViewLookup.findChildViewById(rootView, id);
      MaterialToolBarSettingAccessibilityHeading topAppBar = ViewLookup.findChildViewById(rootView, id);
    }
  }
}
