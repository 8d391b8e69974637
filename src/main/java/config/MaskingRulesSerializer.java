/*
 * Gives the shared INSTANCE serializer for the JsonConfig MaskingRules model as a KSerializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$MaskingRules$$serializer;

import kotlinx.serialization.KSerializer;

public final class MaskingRulesSerializer {
    public final KSerializer serializer() {
        return JsonConfig$MaskingRules$$serializer.INSTANCE;
    }
}
