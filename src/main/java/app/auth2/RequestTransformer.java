package app.auth2;

import app.http.Request;

/**
 * Transforms a [Request].
 */
public interface RequestTransformer {
    Request transform(Request url);
}
