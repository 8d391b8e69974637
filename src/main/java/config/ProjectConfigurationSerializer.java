/*
 * Returns the KSerializer for a single JsonConfig ProjectConfiguration model, taken from its
 * shared INSTANCE.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$ProjectConfiguration$$serializer;

import kotlinx.serialization.KSerializer;

public final class ProjectConfigurationSerializer {
    public final KSerializer serializer() {
        return JsonConfig$ProjectConfiguration$$serializer.INSTANCE;
    }
}
