/*
 * Lazy supplier that runs one of four static calls on a Braze dust object, chosen by index when
 * invoked: 0 calls c, 1 calls d and 2 calls a.
 */
package app.braze2;

import com.braze.communication.dust.i;

import kotlin.jvm.functions.Function0;

public final class DustSupplier implements Function0 {

    public final int index;

    public final i dust;

    public DustSupplier(i dust, int i) {
        this.index = i;
        this.dust = dust;
    }

    @Override
    public final Object invoke()
    {
        int idx = this.index;
        Object result;
        switch (idx) {
            case 0:
                result = i.c(this.dust);
                break;
            case 1:
                result = i.d(this.dust);
                break;
            case 2:
                result = i.a(this.dust);
                break;
            // Any index other than 0 to 2, negative ones included, falls through to b.
            default:
                result = i.b(this.dust);
                break;
        }
        return result;
    }
}
