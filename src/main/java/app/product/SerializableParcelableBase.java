/*
 * Abstract Parcelable base whose serializer is a lazily built PolymorphicSerializer over the class
 * itself, read through SerializerCompanion.
 */
package app.product;

import android.os.Parcelable;

import kotlinx.serialization.PolymorphicSerializer;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;

public abstract class SerializableParcelableBase implements Parcelable {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * In PUBLICATION mode, concurrent first calls may each build a serializer, but only the first
     * value stored is ever returned.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new PolymorphicSerializer(JvmClassMappingKt.getKotlinClass(SerializableParcelableBase.class)));
}
