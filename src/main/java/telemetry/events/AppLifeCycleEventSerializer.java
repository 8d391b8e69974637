/*
 * Gives the KSerializer for the AppLifeCycleEvent telemetry event by returning its shared
 * INSTANCE.
 */
package telemetry.events;

import com.solraren.android.internal.core.telemetry.event.AppLifeCycleEvent$$serializer;

import kotlinx.serialization.KSerializer;

public final class AppLifeCycleEventSerializer {
    public final KSerializer serializer() {
        return AppLifeCycleEvent$$serializer.INSTANCE;
    }
}
