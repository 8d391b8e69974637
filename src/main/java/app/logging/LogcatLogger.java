package app.logging;

import android.util.Log;

/**
 * The default Logger2 of TaggedLogger: writes to Logcat (android.util.Log) what the level switch
 * TaggedLogger.logLevel lets through (see LogLevel), and returns what Log returns (0 for a message
 * it drops). Public messages (those meant for the app's developers) are always written, under the
 * tag "CSLIB".
 */
public final class LogcatLogger implements Logger2 {

    private static boolean debugEnabled() {
        return TaggedLogger.logLevel == LogLevel.Verbose;
    }

    private static boolean infoEnabled() {
        return TaggedLogger.logLevel != LogLevel.Warn;
    }

    @Override
    public int debug(String tag, String message) {
        return debugEnabled() ? Log.d(tag, message) : 0;
    }

    @Override
    public int debug(String tag, String message, Throwable throwable) {
        return debugEnabled() ? Log.d(tag, message, throwable) : 0;
    }

    @Override
    public int info(String tag, String message) {
        return infoEnabled() ? Log.i(tag, message) : 0;
    }

    @Override
    public int warn(String tag, String message) {
        return Log.w(tag, message);
    }

    @Override
    public int warn(String tag, String message, Throwable throwable) {
        return Log.w(tag, message, throwable);
    }

    @Override
    public int error(String tag, String message) {
        return Log.e(tag, message);
    }

    @Override
    public int error(String tag, String message, Throwable throwable) {
        return Log.e(tag, message, throwable);
    }

    @Override
    public int publicLog(String message) {
        return Log.i("CSLIB", message);
    }
}
