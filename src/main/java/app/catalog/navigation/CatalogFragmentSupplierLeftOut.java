// Left out of the build (build/left-out.txt): the first commit's lines that CatalogFragmentSupplier.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CatalogFragmentSupplier.java edited so that it compiles (it is built). The commits that changed the
// file give the proof for each: 954c0fcb.
package app.catalog.navigation;
import app.ui2.KoinScopeUtils;
public final class CatalogFragmentSupplier implements Function0 {
    public final Object invoke() {
        switch (this.id) {
            case 2:
                return KoinScopeUtils.getKoinScope(this.fragment).c(Reflection.a(RecapHolder.class), null, null);
        }
    }
}
