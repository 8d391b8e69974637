/*
 * Gives callers the kotlinx KSerializer for the JsonConfig ApiErrors CollectionRule model by
 * returning its shared INSTANCE.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$ApiErrors$CollectionRule$$serializer;

import kotlinx.serialization.KSerializer;

public final class ApiErrorsCollectionRuleSerializer {
    public final KSerializer serializer() {
        return JsonConfig$ApiErrors$CollectionRule$$serializer.INSTANCE;
    }
}
