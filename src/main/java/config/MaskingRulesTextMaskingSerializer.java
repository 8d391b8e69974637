/*
 * Hands out the shared INSTANCE serializer for the JsonConfig text-masking rules model as a
 * KSerializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$MaskingRulesTextMasking$$serializer;

import kotlinx.serialization.KSerializer;

public final class MaskingRulesTextMaskingSerializer {
    public final KSerializer serializer() {
        return JsonConfig$MaskingRulesTextMasking$$serializer.INSTANCE;
    }
}
