/*
 * Exposes the JsonConfig ApiErrors serializer as a KSerializer by returning its shared INSTANCE.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$ApiErrors$$serializer;

import kotlinx.serialization.KSerializer;

public final class ApiErrorsSerializer {
    public final KSerializer serializer() {
        return JsonConfig$ApiErrors$$serializer.INSTANCE;
    }
}
