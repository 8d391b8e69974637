/*
 * Returns the shared INSTANCE serializer for the JsonConfig SessionReplay model as a KSerializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$SessionReplay$$serializer;

import kotlinx.serialization.KSerializer;

public final class SessionReplaySerializer {
    public final KSerializer serializer() {
        return JsonConfig$SessionReplay$$serializer.INSTANCE;
    }
}
