// Left out of the build (build/left-out.txt): the first commit's lines that BrazeValueSupplier.java no longer holds
// (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeValueSupplier.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.braze.factory;
import com.braze.managers.l0_2;
import com.braze.storage.z0_2;
/**
 * the value unchanged with no call, and indices above 9 or below 0 go to l0_2.a.
 */
public final class BrazeValueSupplier implements Function0 {
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.c_2.a(value);
            case 4:
                return z0_2.a(value);
            case 5:
                return com.braze.support.d_2.c(value);
            case 6:
                return com.braze.support.d_2.d(value);
            case 7:
                return com.braze.support.d_2.a(value);
            case 8:
                return com.braze.support.d_2.b(value);
            default:
                return l0_2.a(value);
        }
    }
}
