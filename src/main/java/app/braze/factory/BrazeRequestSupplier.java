/*
 * Holds a request and an index, and makes a call on it when invoke runs. Index 0 calls b.c, index
 * 1 calls b.b, and any other index, including negatives, calls b.a, each with the stored request.
 */
package app.braze.factory;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestSupplier implements Function0 {
    public final int index;
    public final com.braze.requests.b request;

    public BrazeRequestSupplier(com.braze.requests.b request, int index) {
        this.index = index;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.b.c(request);
            case 1:
                return com.braze.requests.b.b(request);
            default:
                return com.braze.requests.b.a(request);
        }
    }
}
