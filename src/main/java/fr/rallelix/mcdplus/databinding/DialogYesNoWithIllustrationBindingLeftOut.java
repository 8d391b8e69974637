// Left out of the build (build/left-out.txt): the first commit's lines that DialogYesNoWithIllustrationBinding.java
// no longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DialogYesNoWithIllustrationBinding.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 5a938589.
package fr.rallelix.mcdplus.databinding;
import views.ViewLookup;
import binding.BindingRoot;
public final class DialogYesNoWithIllustrationBinding implements BindingRoot {
  public static DialogYesNoWithIllustrationBinding bind(@NonNull View rootView) {
    missingId: {
      ImageView back = ViewLookup.findChildViewById(rootView, id);
      TextView headline = ViewLookup.findChildViewById(rootView, id);
      ImageView illustration = ViewLookup.findChildViewById(rootView, id);
      MaterialButton noButton = ViewLookup.findChildViewById(rootView, id);
      NoticeTextView notice = ViewLookup.findChildViewById(rootView, id);
      TextView textContent = ViewLookup.findChildViewById(rootView, id);
      MaterialButton yesButton = ViewLookup.findChildViewById(rootView, id);
    }
  }
}
