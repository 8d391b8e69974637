// Left out of the build (build/left-out.txt): the first commit's lines that ConfirmClearCartClickListener.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ConfirmClearCartClickListener.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 966aa6e9.
package app.catalog.navigation;
import app.ui3.RetrievalScreens;
public final class ConfirmClearCartClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                RetrievalScreens.findNavController(this.fragment).popBackStack();
            }
            case 1: {
                RetrievalScreens.findNavController(this.fragment).popBackStack();
            }
        }
        RetrievalScreens.findNavController(this.fragment).popBackStack();
    }
}
