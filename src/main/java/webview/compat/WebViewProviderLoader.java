/*
 * Loads the WebView provider once, in a static initialiser, by proxying the loaded factory object
 * into the boundary interface and wrapping it. Other classes, such as CompatConverterHolder, read
 * the result through provider.
 */
package webview.compat;

import app.ui3.ModifierTraversalKt;

import app.ui.WrappedDelegate;

import boundary.BoundaryProxies;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final WebViewProviderBoundary provider;

    static {
        WebViewProviderBoundary loaded;
        try {
            loaded = new WrappedDelegate((WebViewProviderFactoryBoundaryInterface) BoundaryProxies.create(
                    WebViewProviderFactoryBoundaryInterface.class, ModifierTraversalKt.loadWebViewProviderFactory()));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Rethrowing from a static initialiser makes class initialisation fail, so any later
            // use of provider throws instead of getting a half-built value.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // The support library classes are missing, fall back to the plain provider
            loaded = new AnimationBookingDetailsFactory();
        }
        provider = loaded;
    }
}
