/*
 * Hands back the shared INSTANCE serializer for the JsonConfig SurveyTargeting model as a
 * KSerializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$SurveyTargeting$$serializer;

import kotlinx.serialization.KSerializer;

public final class SurveyTargetingSerializer {
    public final KSerializer serializer() {
        return JsonConfig$SurveyTargeting$$serializer.INSTANCE;
    }
}
