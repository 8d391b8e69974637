// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyBarCodeClickListener.java no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LoyaltyBarCodeClickListener.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 966aa6e9.
package app.loyalty2;
import app.ui3.RetrievalScreens;
public final class LoyaltyBarCodeClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        if (fetchOnClick) {
            RetrievalScreens.findNavController(fragment).navigateUp();
        } else {
            RetrievalScreens.findNavController(fragment).navigateUp();
        }
    }
}
