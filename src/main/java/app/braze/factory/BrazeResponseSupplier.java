package app.braze.factory;

import com.braze.requests.v_2;
import com.braze.requests.w_2;

import kotlin.jvm.functions.Function0;

/**
 * Index 0 passes the response to d_2.b and index 1 to v_2.a; any other index, negative included,
 * goes to w_2.a.
 */
public final class BrazeResponseSupplier implements Function0 {
    public final int index;
    public final com.braze.models.response.d_2 response;

    public BrazeResponseSupplier(com.braze.models.response.d_2 response, int index) {
        this.index = index;
        this.response = response;
    }

    @Override // kotlin.jvm.functions.Function0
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
