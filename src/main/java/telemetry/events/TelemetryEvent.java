/*
 * Serializable telemetry event contract: a string key, merging with another event, and writing
 * itself into a JSONObject.
 */
package telemetry.events;

import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.serialization.Serializable;

@Serializable
public interface TelemetryEvent {
    TelemetryEventCompanion Companion = TelemetryEventCompanion.INSTANCE;

    TelemetryEvent merge(TelemetryEvent other);

    String getKey();

    void writeTo(JSONObject json) throws JSONException;
}
