/*
 * Returns the KSerializer for the JsonConfig text masked-patterns rules model from the shared
 * INSTANCE of that serializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$MaskingRulesTextMaskedPatterns$$serializer;

import kotlinx.serialization.KSerializer;

public final class MaskingRulesTextMaskedPatternsSerializer {
    public final KSerializer serializer() {
        return JsonConfig$MaskingRulesTextMaskedPatterns$$serializer.INSTANCE;
    }
}
