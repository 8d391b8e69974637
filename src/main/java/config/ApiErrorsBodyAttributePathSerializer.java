/*
 * Returns the KSerializer kept in INSTANCE for the JsonConfig ApiErrors BodyAttributePath model,
 * building no new serializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$ApiErrors$BodyAttributePath$$serializer;

import kotlinx.serialization.KSerializer;

public final class ApiErrorsBodyAttributePathSerializer {
    public final KSerializer serializer() {
        return JsonConfig$ApiErrors$BodyAttributePath$$serializer.INSTANCE;
    }
}
