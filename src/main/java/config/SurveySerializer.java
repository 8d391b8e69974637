/*
 * Returns the KSerializer for the JsonConfig Survey model from its shared INSTANCE.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$Survey$$serializer;

import kotlinx.serialization.KSerializer;

public final class SurveySerializer {
    public final KSerializer serializer() {
        return JsonConfig$Survey$$serializer.INSTANCE;
    }
}
