/*
 * Exposes DefaultErrorHandlerHolder.INSTANCE as an implicitly static, final interface constant.
 */
package app.session3;

public interface SessionReplayConstants {
    DefaultErrorHandlerHolder defaultLogger = DefaultErrorHandlerHolder.INSTANCE;
}
