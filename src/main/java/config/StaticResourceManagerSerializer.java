/*
 * Gives callers the KSerializer for the JsonConfig StaticResourceManager model by returning its
 * shared INSTANCE.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$StaticResourceManager$$serializer;

import kotlinx.serialization.KSerializer;

public final class StaticResourceManagerSerializer {
    public final KSerializer serializer() {
        return JsonConfig$StaticResourceManager$$serializer.INSTANCE;
    }
}
