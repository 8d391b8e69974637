package app.coroutine;

import concurrency.ContextSwitch;
import concurrency.Dispatcher;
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
        Dispatcher dispatcher = repository.dispatchers.io();
        return ContextSwitch.withDispatcher(new androidx.compose.foundation.g_2(repository, id, false, null, 6), dispatcher, continuation);
    }
}
