/*
 * Returns the shared INSTANCE of the JsonConfig InAppConfig serializer, typed as a kotlinx
 * KSerializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$InAppConfig$$serializer;

import kotlinx.serialization.KSerializer;

public final class InAppConfigSerializer {
    public final KSerializer serializer() {
        return JsonConfig$InAppConfig$$serializer.INSTANCE;
    }
}
