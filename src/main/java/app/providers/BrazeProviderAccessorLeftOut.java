// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeProviderAccessor.java no
// longer holds (36 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of BrazeProviderAccessor.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 80e06b1c.
package app.providers;
import com.braze.managers.h1_2;
import com.braze.managers.i1_2;
import com.braze.managers.k0_2;
import com.braze.managers.l0_2;
import com.braze.managers.p_2;
public final class BrazeProviderAccessor implements Function0 {
    public final Object invoke() {
        // Kinds 0 to 28 are explicit; any other value, negatives included, runs p_2.c(). j_2.b is
        switch(this.kind) {
            case 0: {
                return h1_2.h();
            }
            case 1: {
                return i1_2.a();
            }
            case 2: {
                return i1_2.b();
            }
            case 3: {
                return i1_2.c();
            }
            case 4: {
                return i1_2.d();
            }
            case 5: {
                return i1_2.e();
            }
            case 6: {
                return i1_2.f();
            }
            case 7: {
                return com.braze.managers.j_2.d();
            }
            case 8: {
                return com.braze.managers.j_2.b();
            }
            case 9: {
                return com.braze.managers.j_2.c();
            }
            case 10: {
                return com.braze.managers.j_2.b((com.braze.managers.d_2)null);
            }
            case 11: {
                return com.braze.managers.j_2.i();
            }
            case 12: {
                return com.braze.managers.j_2.f();
            }
            case 13: {
                return com.braze.managers.j_2.g();
            }
            case 14: {
                return k0_2.d();
            }
            case 15: {
                return k0_2.g();
            }
            case 16: {
                return k0_2.b();
            }
            case 17: {
                return l0_2.b();
            }
            case 18: {
                return l0_2.f();
            }
            case 19: {
                return l0_2.g();
            }
            case 20: {
                return l0_2.h();
            }
            case 21: {
                return l0_2.i();
            }
            case 22: {
                return l0_2.e();
            }
            case 23: {
                return l0_2.c();
            }
            case 24: {
                return l0_2.d();
            }
            case 25: {
                return l0_2.j();
            }
            case 26: {
                return l0_2.k();
            }
            case 27: {
                return com.braze.managers.n_2.b();
            }
            case 28: {
                return com.braze.managers.n_2.c();
            }
            default: {
                return p_2.c();
            }
        }
    }
}
