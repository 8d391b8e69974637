package app.register.phone;

import java.util.Map;

/**
 * Supplies a label, a headers map and an active flag.
 */
public interface TrackingPayload {
    String getLabel();

    Map getHeaders();

    boolean isActive();
}
