package app.braze.factory;

import com.braze.requests.v;
import com.braze.requests.w;

import kotlin.jvm.functions.Function0;

/**
 * Index 0 passes the response to d_2.b and index 1 to v.a; any other index, negative included,
 * goes to w.a.
 */
public final class BrazeResponseSupplier implements Function0 {
    public final int index;
    public final com.braze.models.response.d response;

    public BrazeResponseSupplier(com.braze.models.response.d response, int index) {
        this.index = index;
        this.response = response;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.d.b(response);
            case 1:
                return v.a(response);
            default:
                return w.a(response);
        }
    }
}
