/*
 * Holds a request util and an index, and calls a static function on the util when invoke runs.
 * Index 0 calls d.a in com.braze.requests, and any other index calls b.a in
 * com.braze.communication.
 */
package app.braze.factory;

import kotlin.jvm.functions.Function0;

public final class BrazeUtilSupplier implements Function0 {
    public final int index;
    public final com.braze.requests.util.d requestUtil;

    public BrazeUtilSupplier(com.braze.requests.util.d requestUtil, int index) {
        this.index = index;
        this.requestUtil = requestUtil;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.d.a(requestUtil);
            default:
                return com.braze.communication.b.a(requestUtil);
        }
    }
}
