// Left out of the build (build/left-out.txt): the first commit's lines that the built DialogNewsBinding.java no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DialogNewsBinding.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewLookup;
import binding.BindingRoot;
public final class DialogNewsBinding implements BindingRoot {
  public static DialogNewsBinding bind(@NonNull View rootView) {
    missingId: {
      ImageView back = ViewLookup.findChildViewById(rootView, id);
      TextView contentTextView = ViewLookup.findChildViewById(rootView, id);
      Button newsButton = ViewLookup.findChildViewById(rootView, id);
      ConstraintLayout newsConstraintLayout = ViewLookup.findChildViewById(rootView, id);
      ShapeableImageView newsImageView = ViewLookup.findChildViewById(rootView, id);
      TextView titleTextView = ViewLookup.findChildViewById(rootView, id);
    }
  }
}
