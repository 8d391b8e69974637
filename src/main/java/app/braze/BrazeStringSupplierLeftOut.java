// Left out of the build (build/left-out.txt): the first commit's lines that BrazeStringSupplier.java no longer
// holds (31 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeStringSupplier.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze;
import com.braze.storage.j1_2;
import com.braze.storage.k2_2;
import com.braze.storage.p_2;
import com.braze.storage.t_2;
import com.braze.storage.v1_2;
import com.braze.storage.w2_2;
import com.braze.storage.y1_2;
import com.braze.storage.z0_2;
public final class BrazeStringSupplier implements Function0 {
    public Object invoke() {
        switch (this.index) {
            case 0 -> {
                return j1_2.b(this.s);
            }
            case 1 -> {
                return j1_2.c(this.s);
            }
            case 2 -> {
                return k2_2.a(this.s, "40.1.1");
            }
            case 3 -> {
                // Cases 3 to 14 all call p_2, in an order that does not follow the method names.
                return p_2.e(this.s);
            }
            case 4 -> {
                return p_2.g(this.s);
            }
            case 5 -> {
                return p_2.h(this.s);
            }
            case 6 -> {
                return p_2.k(this.s);
            }
            case 7 -> {
                return p_2.l(this.s);
            }
            case 8 -> {
                return p_2.m(this.s);
            }
            case 9 -> {
                return p_2.c(this.s);
            }
            case 10 -> {
                return p_2.j(this.s);
            }
            case 11 -> {
                return p_2.d(this.s);
            }
            case 12 -> {
                return p_2.o(this.s);
            }
            case 13 -> {
                return p_2.p(this.s);
            }
            case 14 -> {
                return p_2.n(this.s);
            }
            case 15 -> {
                return t_2.a(this.s);
            }
            case 16 -> {
                return v1_2.b(this.s);
            }
            case 17 -> {
                return w2_2.a(this.s);
            }
            case 18 -> {
                return y1_2.a(this.s);
            }
            case 19 -> {
                return y1_2.b(this.s);
            }
            case 20 -> {
                return y1_2.c(this.s);
            }
            case 21 -> {
                return z0_2.a(this.s);
            }
        }
    }
}
