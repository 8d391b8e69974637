// Left out of the build (build/left-out.txt): the first commit's lines that ProductRecapProvider.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of ProductRecapProvider.java
// edited so that it compiles (it is built). The commits that changed the file give the proof for each:
// 954c0fcb.
package app.loyalty.offer;
import app.ui2.KoinScopeUtils;
public final class ProductRecapProvider implements Function0 {
    public final Object invoke() {
        switch (kind) {
            case 0:
                return KoinScopeUtils.scopeOf(fragment).get(Reflection.a(CartChoiceResolver.class), null, null);
            default:
                return KoinScopeUtils.scopeOf(fragment).get(Reflection.a(OfferPlaceholder.class), null, null);
        }
    }
}
