package app.coroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import app.order5.OrderRepository;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RestaurantDataSource {
    // Loading the interface also initializes the shared entry list.
    boolean INITIALIZED = initialize();

    /**
     * Always returns true, so the field initializer above only serves to touch
     * StaticEntries.ENTRIES.
     */
    static boolean initialize() {
        ArrayList entries = StaticEntries.ENTRIES;
        return true;
    }

    /**
     * Any source that is not an OrderRepository throws ClassCastException. The load runs on the
     * repository's io dispatcher.
     */
    static Object loadOrder(RestaurantDataSource source, String id, ContinuationImpl continuation) {
        OrderRepository repository = (OrderRepository) source;
        CoroutineDispatcher dispatcher = repository.dispatchers.io();
        return BuildersKt.withContext(dispatcher, new androidx.compose.foundation.g_2(repository, id, false, null, 6), continuation);
    }
}
