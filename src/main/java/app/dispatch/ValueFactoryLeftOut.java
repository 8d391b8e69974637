// Left out of the build (build/left-out.txt): the first commit's lines that ValueFactory.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ValueFactory.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: fa09f1c3,
// 0e699cbf.
package app.dispatch;
import fr.rallelix.mcdplus.domain.cart.CartChoice$$serializer;
public final class ValueFactory implements Function0 {
    public final Object invoke() {
        switch (this.index) {
            case 7:
                return new g0_2(e0_2.a, new d_2(Ingredient.$serializer.INSTANCE, 0));
        }
    }
}
