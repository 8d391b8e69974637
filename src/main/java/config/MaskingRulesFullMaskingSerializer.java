/*
 * Exposes the KSerializer for the JsonConfig full-masking rules model by returning its shared
 * INSTANCE.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$MaskingRulesFullMasking$$serializer;

import kotlinx.serialization.KSerializer;

public final class MaskingRulesFullMaskingSerializer {
    public final KSerializer serializer() {
        return JsonConfig$MaskingRulesFullMasking$$serializer.INSTANCE;
    }
}
