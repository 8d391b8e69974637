/*
 * Exposes the shared INSTANCE of the JsonConfig RootConfig serializer as a kotlinx KSerializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$RootConfig$$serializer;

import kotlinx.serialization.KSerializer;

public final class RootConfigSerializer {
    public final KSerializer serializer() {
        return JsonConfig$RootConfig$$serializer.INSTANCE;
    }
}
