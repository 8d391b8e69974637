/*
 * Holds the lazy serializer that SerializerLazyCompanion returns. In PUBLICATION mode, racing
 * threads may each run the factory, but all of them read the first value stored.
 */
package fr.rallelix.mcdplus.data.restaurant;

import app.analytics.tasks.LazyFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class SerializerLazyHolder {
    public static final SerializerLazyCompanion Companion = new SerializerLazyCompanion();
    public static final Object serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyFactory(26));
}
