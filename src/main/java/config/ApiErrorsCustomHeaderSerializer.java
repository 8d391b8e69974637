/*
 * Returns the shared INSTANCE serializer for the JsonConfig ApiErrors CustomHeader model as a
 * KSerializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$ApiErrors$CustomHeader$$serializer;

import kotlinx.serialization.KSerializer;

public final class ApiErrorsCustomHeaderSerializer {
    public final KSerializer serializer() {
        return JsonConfig$ApiErrors$CustomHeader$$serializer.INSTANCE;
    }
}
