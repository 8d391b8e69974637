// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DialogPhotoSourceChooserBinding.java no longer holds (7 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of DialogPhotoSourceChooserBinding.java dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewLookup;
import binding.BindingRoot;
public final class DialogPhotoSourceChooserBinding implements BindingRoot {
  public static DialogPhotoSourceChooserBinding bind(@NonNull View rootView) {
    missingId: {
      ImageView back = ViewLookup.findChildViewById(rootView, id);
      TextView label = ViewLookup.findChildViewById(rootView, id);
      MaterialButton sourceCamera = ViewLookup.findChildViewById(rootView, id);
      MaterialButton sourceGallery = ViewLookup.findChildViewById(rootView, id);
    }
  }
}
