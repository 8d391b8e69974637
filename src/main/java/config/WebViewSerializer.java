/*
 * Exposes the shared INSTANCE of the JsonConfig WebView serializer as a KSerializer.
 */
package config;

import com.solraren.android.core.features.config.model.JsonConfig$WebView$$serializer;

import kotlinx.serialization.KSerializer;

public final class WebViewSerializer {
    public final KSerializer serializer() {
        return JsonConfig$WebView$$serializer.INSTANCE;
    }
}
