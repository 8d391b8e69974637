// Left out of the build (build/left-out.txt): the first commit's lines that BrazeSingletonAccessor.java no longer
// holds (36 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BrazeSingletonAccessor.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 80e06b1c.
package app.providers;
import com.braze.managers.p_2;
import com.braze.managers.r_2;
import com.braze.managers.t_2;
import com.braze.managers.u_2;
import com.braze.managers.v_2;
import com.braze.managers.w_2;
public final class BrazeSingletonAccessor implements Function0 {
    public final Object invoke() {
        // Kinds 0 to 28 are explicit; any other value, negatives included, runs w_2.d(). Kinds 3
        // to 19 all go to r_2.
        switch(this.kind) {
            case 0: {
                return p_2.h();
            }
            case 1: {
                return p_2.a();
            }
            case 2: {
                return p_2.b();
            }
            case 3: {
                return r_2.k();
            }
            case 4: {
                return r_2.e();
            }
            case 5: {
                return r_2.f();
            }
            case 6: {
                return r_2.y();
            }
            case 7: {
                return r_2.c();
            }
            case 8: {
                return r_2.m();
            }
            case 9: {
                return r_2.h();
            }
            case 10: {
                return r_2.i();
            }
            case 11: {
                return r_2.j();
            }
            case 12: {
                return r_2.r();
            }
            case 13: {
                return r_2.n();
            }
            case 14: {
                return r_2.x();
            }
            case 15: {
                return r_2.g();
            }
            case 16: {
                return r_2.u();
            }
            case 17: {
                return r_2.p();
            }
            case 18: {
                return r_2.a();
            }
            case 19: {
                return r_2.s();
            }
            case 22: {
                return t_2.a();
            }
            case 23: {
                return u_2.a();
            }
            case 24: {
                return v_2.a();
            }
            case 25: {
                return w_2.n();
            }
            case 26: {
                return w_2.k();
            }
            case 27: {
                return w_2.f();
            }
            case 28: {
                return w_2.c();
            }
            default: {
                return w_2.d();
            }
        }
    }
}
