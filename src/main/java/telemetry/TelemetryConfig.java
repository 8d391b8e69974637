/*
 * Holds one shared AnalyticsBridge, built once at class load with argument 8.
 */
package telemetry;

import cyvevia.AnalyticsBridge;

public abstract class TelemetryConfig {

    public static final AnalyticsBridge defaultConfig;

    static {
        defaultConfig = new AnalyticsBridge(8);
    }
}
