/*
 * Hands back the shared INSTANCE serializer for the JsonConfig FeatureFlag model as a KSerializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$FeatureFlag$$serializer;

import kotlinx.serialization.KSerializer;

public final class FeatureFlagSerializer {
    public final KSerializer serializer() {
        return JsonConfig$FeatureFlag$$serializer.INSTANCE;
    }
}
