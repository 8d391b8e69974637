// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantsFragmentSupplier2.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantsFragmentSupplier2.java edited so that it compiles (it is built). The commits that changed
// the file give the proof for each: 954c0fcb.
package app.restaurants2;
import app.ui2.KoinScopeUtils;
public final class RestaurantsFragmentSupplier2 implements Function0 {
    public final Object invoke() {
        switch (i) {
            case 1:
                return KoinScopeUtils.getKoinScope(restaurantsFragment).c(Reflection.a(DaoProvider.class), null, null);
        }
    }
}
