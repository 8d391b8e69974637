package app.braze.factory;

import com.braze.managers.l0;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.storage.z0;

import kotlin.jvm.functions.Function0;

/**
 * Holds one value and an index that selects the static function it is passed to. Index 9 returns
 * the value unchanged with no call, and indices above 9 or below 0 go to l0.a.
 */
public final class BrazeValueSupplier implements Function0 {
    public final int index;
    public final Object value;

    public BrazeValueSupplier(Object value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return com.braze.requests.c.a(value);
            case 1:
                return BannersDataStoreProvider$Companion.a(value);
            case 2:
                return ContentCardsDataStoreProvider$Companion.a(value);
            case 3:
                return PushMaxDataStoreProvider$Companion.e(value);
            case 4:
                return z0.a(value);
            case 5:
                return com.braze.support.d.c(value);
            case 6:
                return com.braze.support.d.d(value);
            case 7:
                return com.braze.support.d.a(value);
            case 8:
                return com.braze.support.d.b(value);
            case 9:
                return value;
            default:
                return l0.a(value);
        }
    }
}
