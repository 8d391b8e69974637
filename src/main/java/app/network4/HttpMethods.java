/*
 * Shared ContextHolder constants built with 0: one labeled "GET", one labeled with HeadersMap.NAME
 * and one with a null label.
 */
package app.network4;

import app.dispatch3.ContextHolder;

public abstract class HttpMethods {

    public static final ContextHolder GET;

    public static final ContextHolder POST;

    public static final ContextHolder DEFAULT;

    static {
        GET = new ContextHolder("GET", 0);
        POST = new ContextHolder(HeadersMap.NAME, 0);
        DEFAULT = new ContextHolder(null, 0);
    }
}
