/*
 * Abstract base for measurement implementations that adds a call returning every user property.
 */
package analytics;

import java.util.Map;

import app.util.MeasurementInterface;

public abstract class AnalyticsBase implements MeasurementInterface {

    public abstract Map getAllUserProperties();
}
