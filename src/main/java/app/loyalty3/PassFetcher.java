/*
 * A Fetcher where kind picks both the call and the type that source must have. Kinds 0 and 1 cast
 * source to LoyaltyRepositoryImpl for getProgramCgu and getWallet. Any other kind casts it to
 * OrderRemoteDataSource and calls fetchOrder. A source of the wrong type fails with
 * ClassCastException when execute runs, not when the object is built.
 */
package app.loyalty3;

import app.order4.OrderRemoteDataSource;

import fr.rallelix.mcdplus.data.fidelity.FidelityApi;

import data.loyalty.model.Fetcher;

import kotlin.coroutines.Continuation;

public final class PassFetcher implements Fetcher {
    // Selects which request fetch() makes.
    public final int kind;
    public final Object source;
    public final String identifier;
    public final int version;

    public PassFetcher(String identifier, int version, int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.identifier = identifier;
        this.version = version;
    }

    @Override
    public final Object execute(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return ((LoyaltyRepositoryImpl) this.source).api.getProgramCgu(this.identifier, this.version, continuation);
            case 1: {
                FidelityApi api = ((LoyaltyRepositoryImpl) this.source).api;
                // The wallet request always sends the literal google-wallet along with the
                // identifier and version.
                return api.getWallet(this.identifier, this.version, "google-wallet", continuation);
            }
            default:
                return ((OrderRemoteDataSource) this.source).service.fetchOrder(this.identifier, this.version, continuation);
        }
    }
}
