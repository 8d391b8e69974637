/*
 * Returns the KSerializer for the JsonConfig VoiceOfCustomer model, read from its shared INSTANCE.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$VoiceOfCustomer$$serializer;

import kotlinx.serialization.KSerializer;

public final class VoiceOfCustomerSerializer {
    public final KSerializer serializer() {
        return JsonConfig$VoiceOfCustomer$$serializer.INSTANCE;
    }
}
