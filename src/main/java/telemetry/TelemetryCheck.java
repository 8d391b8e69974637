/*
 * Contract pairing a report decision with an integer type code.
 */
package telemetry;

public interface TelemetryCheck {

    boolean shouldReport();

    int getType();
}
