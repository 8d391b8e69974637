/*
 * Logs under a per-instance tag through one shared static backend and, when the shared listener is
 * set, mirrors each call to it with a level name such as "DEBUG" or "PUBLIC". Backend, level and
 * listener are static, so every instance sees the same ones. A null message makes each method do
 * nothing, and the throwable-taking warn and error also do nothing when the throwable is null.
 * Each method copies the listener into a local before the null check, so a concurrent reset to
 * null cannot be dereferenced between the check and the write.
 */
package app.logging;

import app.lifecycle3.ViewUtils2;

import kotlin.Unit;

public final class TaggedLogger {
    /**
     * Receives every call from every instance; it is public and non-final, so assigning a new
     * backend redirects all tagged loggers at once.
     */
    public static Logger2 logger = new LogcatLogger();
    public static final ViewUtils2 lock = ViewUtils2.INSTANCE;
    public static LogLevel logLevel = LogLevel.Warn;
    public static DebugLogWriter listener;
    public final String tag;

    /**
     * A null tag gives "CSLIB"; otherwise the tag is prefixed, e.g. "Net" becomes "CSLIB|Net".
     */
    public TaggedLogger(String tag) {
        if (tag == null) {
            tag = "CSLIB";
        } else {
            tag = "CSLIB|" + tag;
        }

        this.tag = tag;
    }

    /**
     * Unlike the two-argument warn and error, a null throwable does not suppress the call here and
     * is passed on as is.
     */
    public final void debug(String msg, Throwable err) {
        if (msg != null) {
            logger.debug(tag, msg, err);
            DebugLogWriter debugLogWriter = listener;
            if (debugLogWriter != null) {
                debugLogWriter.writeLog("DEBUG", tag, msg, err);
            }
        }
    }

    /**
     * Returns Unit only when the listener received the message; a null message or an unset
     * listener gives null, even though the backend was still called in the latter case.
     */
    public final Unit debug(String msg) {
        if (msg != null) {
            logger.debug(this.tag, msg);
            DebugLogWriter debugLogWriter = listener;
            if (debugLogWriter != null) {
                debugLogWriter.writeLog("DEBUG", tag, msg, null);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    /**
     * Same return rule as debug(String): Unit only when the listener was written to, otherwise
     * null.
     */
    public final Unit info(String msg) {
        if (msg != null) {
            logger.info(tag, msg);
            DebugLogWriter listenerVal2 = listener;
            if (listenerVal2 != null) {
                listenerVal2.writeLog("INFO", tag, msg, null);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    public final void warn(String msg) {
        if (msg != null) {
            logger.warn(this.tag, msg);

            DebugLogWriter debugLogWriter = listener;
            if (debugLogWriter != null) {
                debugLogWriter.writeLog("WARN", tag, msg, null);
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public final void warn(String str, Throwable th) {
        if (th != null && str != null) {
            logger.warn(this.tag, str, th);

            DebugLogWriter debugLogWriter = listener;
            if (debugLogWriter != null) {
                debugLogWriter.writeLog("WARN", tag, str, th);
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public final void error(String str) {
        if (str != null) {

            logger.error(tag, str);

            DebugLogWriter debugLogWriter = listener;
            if (debugLogWriter != null) {
                debugLogWriter.writeLog("ERROR", tag, str, null);
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public final void error(String str, Throwable th) {
        if (th != null && str != null) {

            logger.error(tag, str, th);

            DebugLogWriter debugLogWriter = listener;
            if (debugLogWriter != null) {
                debugLogWriter.writeLog("ERROR", tag, str, th);
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * The backend gets the message without the tag, but the listener still receives this
     * instance's tag together with the "PUBLIC" level.
     */
    public final void publicLog(String str) {
        if (str != null) {
            logger.publicLog(str);
            DebugLogWriter debugLogWriter = listener;
            if (debugLogWriter != null) {
                debugLogWriter.writeLog("PUBLIC", tag, str, null);
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
