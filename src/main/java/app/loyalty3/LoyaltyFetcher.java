/*
 * A Fetcher that makes one membership call on the repository's FidelityApi with both identifiers,
 * chosen by version. Version 0 asks for active memberships and any other value asks for a single
 * membership. The Continuation is passed straight through, so execute returns whatever the
 * suspending API call returns, which can be the coroutine suspension marker.
 */
package app.loyalty3;

import data.loyalty.model.Fetcher;

import featureflags.FeatureFlagKey;
import featureflags.FeatureFlagRegistry;

import fr.rallelix.mcdplus.data.fidelity.FidelityApi;

import kotlin.coroutines.Continuation;

public final class LoyaltyFetcher implements Fetcher {
    public final LoyaltyRepositoryImpl source;
    public final String identifier;
    public final String secondaryIdentifier;
    // Selects which request fetch() makes.
    public final int version;

    public LoyaltyFetcher(LoyaltyRepositoryImpl loyaltyRepositoryImpl, String identifier, String secondaryIdentifier, int version) {
        this.version = version;
        this.source = loyaltyRepositoryImpl;
        this.identifier = identifier;
        this.secondaryIdentifier = secondaryIdentifier;
    }

    @Override
    public final Object execute(Continuation continuation) {
        switch (this.version) {
            case 0: {
                FidelityApi api = this.source.api;
                // The flag is read on each execute, so turning LOYALTY_EXPIRATION on or off
                // switches to or from the V2 endpoint for later calls of the same fetcher.
                if (FeatureFlagRegistry.INSTANCE.isFeatureEnabled(FeatureFlagKey.LOYALTY_EXPIRATION)) {
                    return api.getActiveMembershipsV2(this.identifier, this.secondaryIdentifier, continuation);
                }
                return api.getActiveMemberships(this.identifier, this.secondaryIdentifier, continuation);
            }
            default:
                return this.source.api.getMembership(this.identifier, this.secondaryIdentifier, continuation);
        }
    }
}
