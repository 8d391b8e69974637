/*
 * Returns the serializer held by SerializerLazyHolder's lazy delegate, cast to KSerializer,
 * computed on first access and reused afterwards.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SerializerLazyCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SerializerLazyHolder.serializerLazy$delegate).getValue();
    }
}
