/*
 * Immutable holder pairing a SealedMarker, exposed as connection, with a ChoiceCacheContract,
 * exposed as handler; the constructor stores both references as given.
 */
package app.network2;

import app.choice.ChoiceCacheContract;

import app.product.SealedMarker;

public final class ClientBundle {
    public final SealedMarker connection;
    public final ChoiceCacheContract handler;

    public ClientBundle(SealedMarker sealedMarker, ChoiceCacheContract choiceCacheContract) {
        this.connection = sealedMarker;
        this.handler = choiceCacheContract;
    }
}
