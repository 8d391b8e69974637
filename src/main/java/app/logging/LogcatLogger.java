package app.logging;

import android.util.Log;

/**
 * The default Logger2 of TaggedLogger: writes to Logcat (android.util.Log) and returns what Log
 * returns (the number of bytes written, 0 for a message it drops). The level is the switch:
 * 0 writes nothing, 1 only the public messages (those meant for the app's developers, under the
 * tag "CSLIB"), 2 and above every message.
 */
public final class LogcatLogger implements Logger2 {
    public static final int SILENT = 0;
    public static final int PUBLIC = 1;
    public static final int ALL = 2;

    public final int level;

    public LogcatLogger(int level) {
        this.level = level;
    }

    @Override
    public int debug(String tag, String message) {
        return level >= ALL ? Log.d(tag, message) : 0;
    }

    @Override
    public int debug(String tag, String message, Throwable throwable) {
        return level >= ALL ? Log.d(tag, message, throwable) : 0;
    }

    @Override
    public int info(String tag, String message) {
        return level >= ALL ? Log.i(tag, message) : 0;
    }

    @Override
    public int warn(String tag, String message) {
        return level >= ALL ? Log.w(tag, message) : 0;
    }

    @Override
    public int warn(String tag, String message, Throwable throwable) {
        return level >= ALL ? Log.w(tag, message, throwable) : 0;
    }

    @Override
    public int error(String tag, String message) {
        return level >= ALL ? Log.e(tag, message) : 0;
    }

    @Override
    public int error(String tag, String message, Throwable throwable) {
        return level >= ALL ? Log.e(tag, message, throwable) : 0;
    }

    @Override
    public int publicLog(String message) {
        return level >= PUBLIC ? Log.i("CSLIB", message) : 0;
    }
}
