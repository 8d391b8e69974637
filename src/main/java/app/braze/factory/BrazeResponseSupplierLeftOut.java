// Left out of the build (build/left-out.txt): the first commit's lines that BrazeResponseSupplier.java no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// BrazeResponseSupplier.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 80e06b1c.
package app.braze.factory;
import com.braze.requests.v_2;
import com.braze.requests.w_2;
/**
 * Index 0 passes the response to d_2.b and index 1 to v_2.a; any other index, negative included,
 * goes to w_2.a.
 */
public final class BrazeResponseSupplier implements Function0 {
    public final com.braze.models.response.d_2 response;
    public BrazeResponseSupplier(com.braze.models.response.d_2 response, int index) {
    }
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.d_2.b(response);
            case 1:
                return v_2.a(response);
            default:
                return w_2.a(response);
        }
    }
}
