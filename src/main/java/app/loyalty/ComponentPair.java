/*
 * Pairs a Service2 with a LoyaltyPointsUseCase in final public fields; it has no behaviour beyond
 * holding both.
 */
package app.loyalty;

import app.loyalty.Service2;
import app.loyalty.LoyaltyPointsUseCase;

public final class ComponentPair {
    public final Service2 service;
    public final LoyaltyPointsUseCase config;

    public ComponentPair(Service2 service, LoyaltyPointsUseCase config) {
        this.service = service;
        this.config = config;
    }
}
