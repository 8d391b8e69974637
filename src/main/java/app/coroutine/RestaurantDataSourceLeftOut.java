// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantDataSource.kt no
// longer holds (19 lines), moved here unchanged, in the declarations they stood in. Why: the first commit's
// RestaurantDataSource.java, before it became RestaurantDataSource.kt (README, converted files). The commits that
// changed the file give the proof for each: 7281086f, aeb26acb, 8d0ba022, 5f8fb545, b17a4671.
// What was dropped, and the proof: app.coroutine.RestaurantDataSource's companion is an initializer over
// StaticEntries and a loadOrder of another version's order repository, called by nothing. The file is now
// RestaurantDataSource.kt (its implementer overrides suspend members, which a Java interface can't declare).
package app.coroutine;
import concurrency.ContextSwitch;
import concurrency.Dispatcher;
import app.order5.OrderRepository;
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
