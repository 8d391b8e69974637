/*
 * Returns the KSerializer for the plural JsonConfig ProjectConfigurations model through its shared
 * INSTANCE.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$ProjectConfigurations$$serializer;

import kotlinx.serialization.KSerializer;

public final class ProjectConfigurationsSerializer {
    public final KSerializer serializer() {
        return JsonConfig$ProjectConfigurations$$serializer.INSTANCE;
    }
}
