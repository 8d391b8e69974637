package app.register.phone;

import java.util.Map;

/**
 * Supplies a date string and a map of extras.
 */
public interface DatedPayload {
    String getDate();

    Map getExtras();
}
