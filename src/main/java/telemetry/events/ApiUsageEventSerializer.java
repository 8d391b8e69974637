/*
 * Returns the shared INSTANCE serializer for the ApiUsageEvent telemetry event as a KSerializer.
 */
package telemetry.events;

import com.solraren.android.internal.core.telemetry.event.ApiUsageEvent$$serializer;

import kotlinx.serialization.KSerializer;

public final class ApiUsageEventSerializer {
    public final KSerializer serializer() {
        return ApiUsageEvent$$serializer.INSTANCE;
    }
}
