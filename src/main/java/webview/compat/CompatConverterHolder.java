/*
 * Wraps the loaded provider's webkit-to-compat converter in a MultiTaskHolder once, at class
 * initialisation.
 */
package webview.compat;

import app.compose.screens.MultiTaskHolder;

public abstract class CompatConverterHolder {
    public static final MultiTaskHolder converter;

    static {
        converter = new MultiTaskHolder(
                WebViewProviderLoader.provider.getWebkitToCompatConverter(), 25);
    }
}
