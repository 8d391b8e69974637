/*
 * Logging backend contract in which debug, warn and error come in plain and throwable-taking
 * forms, info has only the plain form, and publicLog takes no tag, each returning an int.
 */
package app.logging;

public interface Logger2 {
    int debug(String tag, String message);
    int debug(String tag, String message, Throwable throwable);

    int info(String tag, String message);

    int warn(String tag, String message);
    int warn(String tag, String message, Throwable throwable);

    int error(String tag, String message);
    int error(String tag, String message, Throwable throwable);

    int publicLog(String message);
}
