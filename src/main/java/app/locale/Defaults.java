/*
 * Holds one EventSink, built with argument 2 at class load and shared by all readers.
 */
package app.locale;

import app.tracking.EventSink;

public abstract class Defaults {
    public static final EventSink Default = new EventSink(2);
}
