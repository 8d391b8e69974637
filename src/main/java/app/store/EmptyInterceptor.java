/*
 * A final class with no members that only implements AncvErrorCode.
 */
package app.store;

public final class EmptyInterceptor implements AncvErrorCode {
}
