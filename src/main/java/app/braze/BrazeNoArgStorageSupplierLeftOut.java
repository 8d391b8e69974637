// Left out of the build (build/left-out.txt): the first commit's lines that BrazeNoArgStorageSupplier.java no
// longer holds (42 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BrazeNoArgStorageSupplier.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 80e06b1c.
package app.braze;
import com.braze.storage.k2_2;
import com.braze.storage.p_2;
import com.braze.storage.q2_2;
import com.braze.storage.r1_2;
import com.braze.storage.u0_2;
import com.braze.storage.v0_2;
import com.braze.storage.v1_2;
import com.braze.storage.w0_2;
import com.braze.storage.w2_2;
public final class BrazeNoArgStorageSupplier implements Function0 {
    public Object invoke() {
        // Cases cover 0 to 28; 29 and any other value, including negatives, call w2_2.e.
        switch (this.index) {
            // Grouped by class: 0-7 k2_2, 8-10 p_2, 11-13 q2_2, 14-17 r1_2, 18 u0_2, 19-22 v0_2,
            // 23 v1_2, 24-28 w0_2.
            case 0 -> {
                return k2_2.O();
            }
            case 1 -> {
                return k2_2.P();
            }
            case 2 -> {
                return k2_2.S();
            }
            case 3 -> {
                return k2_2.h();
            }
            case 4 -> {
                return k2_2.x();
            }
            case 5 -> {
                return k2_2.b();
            }
            case 6 -> {
                return k2_2.c();
            }
            case 7 -> {
                return k2_2.Q();
            }
            case 8 -> {
                return p_2.b();
            }
            case 9 -> {
                return p_2.d();
            }
            case 10 -> {
                return p_2.e();
            }
            case 11 -> {
                return q2_2.a();
            }
            case 12 -> {
                return q2_2.b();
            }
            case 13 -> {
                return q2_2.d();
            }
            case 14 -> {
                return r1_2.a();
            }
            case 15 -> {
                return r1_2.b();
            }
            case 16 -> {
                return r1_2.c();
            }
            case 17 -> {
                return r1_2.d();
            }
            case 18 -> {
                return u0_2.b();
            }
            case 19 -> {
                return v0_2.b();
            }
            case 20 -> {
                return v0_2.c();
            }
            case 21 -> {
                return v0_2.d();
            }
            case 22 -> {
                return v0_2.a();
            }
            case 23 -> {
                return v1_2.c();
            }
            case 24 -> {
                return w0_2.h();
            }
            case 25 -> {
                return w0_2.i();
            }
            case 26 -> {
                return w0_2.j();
            }
            case 27 -> {
                return w0_2.f();
            }
            case 28 -> {
                return w0_2.d();
            }
            default -> {
                return w2_2.e();
            }
        }
    }
}
