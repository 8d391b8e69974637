// Left out of the build (build/left-out.txt): the first commit's lines that the built WoosmapLifecycle.java no
// longer holds (23 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of WoosmapLifecycle.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 960aaef6,
// 60345975, 9882d8c4, b5a85142.
package app.misc;
import logging.Logger2;
import logging.Logger3;
public final class WoosmapLifecycle implements Analytics {
    public final void destroy() {
        Logger2 logger = Logger3.logger;
        logger.debug("to destroy");
        try {
            int companion = Result.b;
        } catch (Throwable e) {
            int companion = Result.b;
        }
        error = Result.a(result);
        if (error != null) {
            Logger2 errorLogger = Logger3.logger;
            errorLogger.error(StringFormatter.concat("error destroy woosmap : ", error.getMessage()));
        }
    }
    public final void pause() {
        try {
            int companion = Result.b;
            Logger2 logger = Logger3.logger;
            logger.debug("to background");
        } catch (Throwable e) {
            int companion = Result.b;
        }
        error = Result.a(result);
        if (error != null) {
            Logger2 errorLogger = Logger3.logger;
            errorLogger.error(error, StringFormatter.concat("error woosmap on pause : ", error.getMessage()));
        }
    }
    public final void resume() {
        try {
            int companion = Result.b;
            Logger2 logger = Logger3.logger;
            logger.debug("to foreground");
        } catch (Throwable e) {
            int companion = Result.b;
        }
        error = Result.a(result);
        if (error != null) {
            Logger2 errorLogger = Logger3.logger;
            errorLogger.error(error, StringFormatter.concat("error woosmap on pause : ", error.getMessage()));
        }
    }
}
