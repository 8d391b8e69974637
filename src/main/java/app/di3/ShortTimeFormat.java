/*
 * Holds one shared localized short-style time formatter, built once when the class is initialized
 * and kept for reuse.
 */
package app.di3;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public abstract class ShortTimeFormat {
    public static final DateTimeFormatter shortTimeFormatter;
    static {
        DateTimeFormatter ofLocalizedTime = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
        shortTimeFormatter = ofLocalizedTime;
    }
}
