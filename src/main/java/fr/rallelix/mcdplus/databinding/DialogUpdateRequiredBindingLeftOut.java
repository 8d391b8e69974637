// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DialogUpdateRequiredBinding.java no longer holds (10 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of DialogUpdateRequiredBinding.java dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewLookup;
import binding.BindingRoot;
public final class DialogUpdateRequiredBinding implements BindingRoot {
  public static DialogUpdateRequiredBinding bind(@NonNull View rootView) {
    missingId: {
      View dividerBarcode = ViewLookup.findChildViewById(rootView, id);
      ImageView logo = ViewLookup.findChildViewById(rootView, id);
      ConstraintLayout newsConstraintLayout = ViewLookup.findChildViewById(rootView, id);
      Button openStore = ViewLookup.findChildViewById(rootView, id);
      ComposeView showBarcodeComposeView = ViewLookup.findChildViewById(rootView, id);
      TextView textTextView = ViewLookup.findChildViewById(rootView, id);
      TextView updateTitle = ViewLookup.findChildViewById(rootView, id);
    }
  }
}
