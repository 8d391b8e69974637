package app.logging2;

import app.events3.SerializableUiState;
import app.events3.UiState;

/**
 * Logging sink. Records, metrics, debug text and errors each arrive through their own call.
 */
public interface Logger2 {
    /**
     * Logs the given records.
     *
     * @param records the records to be logged
     */
    void logRecord(UiState records);

    /**
     * Logs the given metric.
     *
     * @param metric the metric to be logged
     */
    void logMetric(SerializableUiState metric);

    /**
     * Logs a debug message.
     *
     * @param msg the debug message to be logged
     */
    void debug(String msg);

    /**
     * Logs an error message.
     *
     * @param msg the error message to be logged
     * @param exception an exception
     */
    void error(String msg, Exception exception);
}
