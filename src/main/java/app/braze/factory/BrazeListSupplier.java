/*
 * Holds a request, a list and an index, and defers a static call on them until invoke runs. Index
 * 0 calls d.a and every other index, negatives included, calls d.b. Both calls receive the same
 * two arguments.
 */
package app.braze.factory;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BrazeListSupplier implements Function0 {
    public final int index;
    public final com.braze.requests.d request;
    public final List list;

    /**
     * The constructor accepts only an ArrayList, although the field is declared as List.
     */
    public BrazeListSupplier(com.braze.requests.d request, ArrayList list, int index) {
        this.index = index;
        this.request = request;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.d.a(request, list);
            default:
                return com.braze.requests.d.b(request, list);
        }
    }
}
