/*
 * Returns the shared INSTANCE of the CustomEvent telemetry serializer, typed as a KSerializer.
 */
package telemetry.events;

import com.solraren.android.internal.core.telemetry.event.CustomEvent$$serializer;

import kotlinx.serialization.KSerializer;

public final class CustomEventSerializer {
    public final KSerializer serializer() {
        return CustomEvent$$serializer.INSTANCE;
    }
}
