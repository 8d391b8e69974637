/*
 * Returns the KSerializer for the JsonConfig image-masking rules model, reading the shared
 * INSTANCE of that serializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$MaskingRulesImageMasking$$serializer;

import kotlinx.serialization.KSerializer;

public final class MaskingRulesImageMaskingSerializer {
    public final KSerializer serializer() {
        return JsonConfig$MaskingRulesImageMasking$$serializer.INSTANCE;
    }
}
