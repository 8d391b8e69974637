/*
 * Returns the shared INSTANCE serializer for the JsonConfig text-masking mask-only rules model as
 * a KSerializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer;

import kotlinx.serialization.KSerializer;

public final class MaskOnlyTextMaskingSerializer {
    public final KSerializer serializer() {
        return JsonConfig$MaskingRulesTextMaskingMaskOnly$$serializer.INSTANCE;
    }
}
