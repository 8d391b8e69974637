/*
 * Implements PaymentStore and exposes a publicly assignable LocationPermissionGate reference named
 * source.
 */
package binding;

import app.ui2.LocationPermissionGate;

import payment.PaymentStore;

public final class ServiceBindingHolder implements PaymentStore {
    public LocationPermissionGate source;
}
