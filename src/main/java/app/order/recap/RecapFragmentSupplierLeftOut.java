// Left out of the build (build/left-out.txt): the first commit's lines that RecapFragmentSupplier.java no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RecapFragmentSupplier.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 954c0fcb, 966aa6e9.
package app.order.recap;
import app.ui2.KoinScopeUtils;
import app.ui3.RetrievalScreens;
public final class RecapFragmentSupplier implements Function0 {
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return KoinScopeUtils.getKoinScope(this.fragment).c(Reflection.a(RecapHolder.class), null, null);
            case 1:
                return KoinScopeUtils.getKoinScope(this.fragment).c(Reflection.a(OrderRecapText.class), null, null);
            case 2:
                return RetrievalScreens.findNavController(this.fragment).b.f(R.id.order_recap_graph);
        }
    }
}
