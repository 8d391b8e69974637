/*
 * Access points a WebView provider offers, returned as Chromium support-library boundary types or
 * a list of feature names.
 */
package webview.compat;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProviderBoundary {
    String[] getFeatureNames();
    StaticsBoundaryInterface getStatics();
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
