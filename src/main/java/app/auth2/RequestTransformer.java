package app.auth2;

import okhttp3.Request;

/**
 * Transforms a [Request].
 */
public interface RequestTransformer {
    Request transform(Request url);
}
