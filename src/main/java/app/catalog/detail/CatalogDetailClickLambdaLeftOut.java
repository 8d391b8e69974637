// Left out of the build (build/left-out.txt): the first commit's lines that CatalogDetailClickLambda.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CatalogDetailClickLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 966aa6e9.
package app.catalog.detail;
import app.ui3.RetrievalScreens;
public final class CatalogDetailClickLambda implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            default:
                HashUtils.navigate(R.id.navigate_to_home, RetrievalScreens.findNavController(this.fragment));
        }
    }
}
