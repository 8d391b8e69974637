// Left out of the build (build/left-out.txt): the first commit's lines that BrazeStaticAccessor.java no longer
// holds (27 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeStaticAccessor.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.providers;
import com.braze.managers.b0_2;
import com.braze.managers.c1_2;
import com.braze.managers.g0_2;
import com.braze.managers.h0_2;
import com.braze.managers.h1_2;
public final class BrazeStaticAccessor implements Function0 {
    public final Object invoke() {
        // h1_2.b(). A new case placed above default takes a kind that now reaches h1_2.b().
        switch(this.kind) {
            case 9: {
                return com.braze.managers.b_2.b();
            }
            case 10: {
                return b0_2.a();
            }
            case 11: {
                return com.braze.managers.c_2.b();
            }
            case 12: {
                return c1_2.a();
            }
            case 13: {
                return c1_2.b();
            }
            case 14: {
                return com.braze.managers.f_2.b(null);
            }
            case 15: {
                return com.braze.managers.g_2.c(null);
            }
            case 16: {
                return g0_2.i();
            }
            case 17: {
                return g0_2.h();
            }
            case 18: {
                return g0_2.c();
            }
            case 19: {
                return g0_2.f();
            }
            case 20: {
                return g0_2.d();
            }
            case 21: {
                return g0_2.e();
            }
            case 22: {
                return g0_2.b();
            }
            case 23: {
                return h0_2.a();
            }
            case 24: {
                return h0_2.b();
            }
            case 25: {
                return h1_2.j();
            }
            case 26: {
                return h1_2.e();
            }
            case 27: {
                return h1_2.f();
            }
            case 28: {
                return h1_2.d();
            }
            default: {
                return h1_2.b();
            }
        }
    }
}
