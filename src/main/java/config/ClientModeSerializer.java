/*
 * Returns the KSerializer for the JsonConfig ClientMode model, taken from its shared INSTANCE.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$ClientMode$$serializer;

import kotlinx.serialization.KSerializer;

public final class ClientModeSerializer {
    public final KSerializer serializer() {
        return JsonConfig$ClientMode$$serializer.INSTANCE;
    }
}
