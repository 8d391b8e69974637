/*
 * Serializable holder of two parallel lists, keys and values. Its descriptor declares both
 * elements, and neither is optional.
 */
package app.bundle.serializer;

import app.braze.ProviderInvoker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class SparseArraySurrogate<T> {
    public static final SparseArraySerializerProvider Companion = new SparseArraySerializerProvider();
    /**
     * One slot per element. Keys get a lazily built serializer, where under PUBLICATION the first
     * published result wins across threads. Values get null.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderInvoker(19)), null};
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final List keys;
    public final List values;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", null, 2);
        serialDescriptor.addElement("keys", false);
        serialDescriptor.addElement("values", false);
        descriptor = serialDescriptor;
    }

    /**
     * Direct constructor; it stores both lists as given and does not copy them.
     */
    public SparseArraySurrogate(ArrayList keys, ArrayList values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Deserialization constructor. seenFields is a bitmask of decoded elements, with bit 0 for
     * keys and bit 1 for values, and both bits are required. Example: seenFields 1 gives 1 & 3 =
     * 1, which is not 3, so the missing-field exception is thrown.
     */
    public SparseArraySurrogate(List keys, List values, int seenFields) {
        if (3 == (seenFields & 3)) {
            this.keys = keys;
            this.values = values;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, descriptor);
            throw null;
        }
    }
}
