// Left out of the build (build/left-out.txt): the first commit's lines that BrazeSupplier.java no longer holds (33
// lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeSupplier.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.factory;
import com.braze.requests.g_2;
import com.braze.requests.i_2;
import com.braze.requests.q_2;
import com.braze.requests.r_2;
import com.braze.requests.v_2;
import com.braze.requests.w_2;
import com.braze.requests.x_2;
public final class BrazeSupplier implements Function0 {
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.a_2.m();
            case 1:
                return com.braze.requests.a_2.g();
            case 2:
                return com.braze.requests.a_2.l();
            case 3:
                return com.braze.requests.b_2.d();
            case 4:
                return com.braze.requests.b_2.g();
            case 5:
                return com.braze.requests.b_2.h();
            case 6:
                return com.braze.requests.b_2.i();
            case 7:
                return com.braze.requests.b_2.j();
            case 8:
                return com.braze.requests.b_2.k();
            case 9:
                return com.braze.requests.b_2.f();
            case 10:
                return com.braze.requests.d_2.d();
            case 11:
                return com.braze.requests.d_2.b();
            case 12:
                return com.braze.requests.e_2.l();
            case 13:
                return com.braze.requests.f_2.d();
            case 14:
                return com.braze.requests.f_2.l();
            case 15:
                return com.braze.requests.f_2.m();
            case 16:
                return g_2.l();
            case 17:
                return i_2.n();
            case 18:
                return i_2.m();
            case 19:
                return i_2.l();
            case 20:
                return q_2.d();
            case 21:
                return r_2.m();
            case 22:
                return r_2.l();
            case 23:
                return v_2.l();
            case 24:
                return w_2.d();
            case 25:
                return x_2.l();
        }
    }
}
