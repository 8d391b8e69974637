/*
 * Returns the polymorphic serializer held in SerializableParcelableBase, building it on first
 * access.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SerializableParcelableBase.serializerLazy).getValue();
    }
}
