/*
 * Wraps the Woosmap onDestroy, onPause and onResume calls so that a throwable from the SDK is
 * caught and logged under the Geofencing tag instead of reaching the caller. Each method logs a
 * debug line, calls the SDK inside a try, and stores either Unit or a Result failure. It then
 * extracts the exception from the failure and logs an error when one is present. The class keeps
 * no state besides the Woosmap instance, so calls may come in any order.
 */
package app.misc;

import app.di.StringFormatter;

import com.lorretor.woosmapgeofencing.Woosmap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import logging.Logger;

import tracking.Analytics;

/** Facade for the Woosmap methods onPause, onResume and onDestroy. */
public final class WoosmapLifecycle implements Analytics {

    public final Woosmap woosmap;

    public WoosmapLifecycle(Woosmap woosmap) {
        this.woosmap = woosmap;
    }

    /**
     * The debug line is logged before the try, and the error log passes only a message, not the
     * throwable itself.
     */
    public final void destroy() {
        Logger logger = Logger.INSTANCE;
        logger.tag("Geofencing");
        logger.d("to destroy");
        Object result;
        Throwable error;
        try {
            Result.Companion companion = Result.Companion;
            Woosmap woosmap = this.woosmap;
            woosmap.onDestroy();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }
        // result is either Unit on success or a Result.Failure, so error is non-null exactly when
        // onDestroy threw.
        error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            Logger errorLogger = Logger.INSTANCE;
            errorLogger.tag("Geofencing");
            errorLogger.e(StringFormatter.concat("error destroy woosmap : ", error.getMessage()));
        }
    }

    /**
     * Here the debug log sits inside the try, so a failure while logging is also caught and
     * reported.
     */
    public final void pause() {
        Throwable error;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Logger logger = Logger.INSTANCE;
            logger.tag("Geofencing");
            logger.d("to background");
            Woosmap woosmap = this.woosmap;
            woosmap.onPause();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }
        error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            Logger errorLogger = Logger.INSTANCE;
            errorLogger.tag("Geofencing");
            // The throwable is passed along with the message, so the logger receives the stack
            // trace as well as the text.
            errorLogger.e(error, StringFormatter.concat("error woosmap on pause : ", error.getMessage()));
        }
    }

    /**
     * Follows the same catch-and-log pattern as pause, with onResume as the wrapped call.
     */
    public final void resume() {
        Throwable error;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Logger logger = Logger.INSTANCE;
            logger.tag("Geofencing");
            logger.d("to foreground");
            Woosmap woosmap = this.woosmap;
            woosmap.onResume();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }
        error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            Logger errorLogger = Logger.INSTANCE;
            errorLogger.tag("Geofencing");
            errorLogger.e(error, StringFormatter.concat("error woosmap on pause : ", error.getMessage()));
        }
    }
}
