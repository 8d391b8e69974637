/*
 * Shared ContextHolder constants: NOT_FOUND is built with -1 and 0, while EMPTY, EMPTY_ALT and
 * EMPTY_OTHER are three distinct instances built with null and 0.
 */
package app.login.network;

import app.dispatch3.ContextHolder;

public abstract class ResponseSignatures {
    public static final ContextHolder NOT_FOUND = new ContextHolder(-1, 0);
    public static final ContextHolder EMPTY = new ContextHolder(null, 0);
    public static final ContextHolder EMPTY_ALT = new ContextHolder(null, 0);
    public static final ContextHolder EMPTY_OTHER = new ContextHolder(null, 0);
}
