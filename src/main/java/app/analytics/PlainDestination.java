/*
 * Pairs a name with a DalleBexProvider2 value by passing both to NamedValue.
 */
package app.analytics;

import app.json2.NamedValue;
import dallebex.DalleBexProvider2;

public final class PlainDestination extends NamedValue {

    public PlainDestination(String name, DalleBexProvider2 value) {
        super(name, value);
    }
}
