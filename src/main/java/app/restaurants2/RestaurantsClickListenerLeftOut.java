// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantsClickListener.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantsClickListener.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 966aa6e9.
package app.restaurants2;
import app.ui3.RetrievalScreens;
public final class RestaurantsClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        switch (i) {
            case 0:
                RetrievalScreens.findNavController(restaurantsFragment).j();
        }
    }
}
