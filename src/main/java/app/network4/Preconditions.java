package app.network4;

import com.google.crypto.tink.internal.k0_2;
import com.google.crypto.tink.internal.m_2;
import com.google.crypto.tink.internal.n0_2;
import com.google.crypto.tink.internal.o0_2;
import com.google.crypto.tink.internal.p0;
import com.google.crypto.tink.internal.q0_2;
import com.google.crypto.tink.internal.v_2;
import com.google.crypto.tink.internal.z_2;

import proto.CartState;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Locale;

public abstract class Preconditions {
    /**
     * The message comes first. String.valueOf turns a null message into the text "null".
     */
    public static void checkArgumentWithMessage(String message, boolean condition) 
    {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both bounds are inclusive. For example, value 5 with min 0 and max 3 throws "count is out of
     * range of [0, 3] (too high)". Locale.US keeps the digits independent of the device locale.
     */
    public static void checkRange(int value, int min, int max, String name) 
    {
        if (value < min) {
            throw new IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", new Object[]{name, min, max}));
        } else if (value > max) {
            throw new IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", new Object[]{name, min, max}));
        }
    }

    /**
     * Zero passes; only negative values throw.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) 
    {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(String errorMessage, boolean expression) 
    {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static crypto.Decision parseKeyset(byte[] serializedKeyset) 
            throws GeneralSecurityException {
        CartState cartState;
        try {
            cartState = CartState.parseFrom(serializedKeyset, com.google.crypto.tink.shaded.protobuf.p_2.a());
        } catch (IOException e) {
            throw new GeneralSecurityException("Failed to parse proto", e);
        }
        identifiers.ObjectIdentifier partialId = q0_2.a(cartState.getTypeUrl());
        
        v_2 registry = v_2.b;
        k0_2 serialization = new k0_2(0, cartState, partialId);
        
        p0 serializers = (p0) registry.a.get();
        
        n0_2 parserKey = new n0_2(k0_2.class, partialId);
        
        // Without a registered parser the serialized form is wrapped as is
        if (!serializers.d.containsKey(parserKey)) {
            return new m_2(serialization);
        }
        return registry.b(serialization);
    }

    public static byte[] serializeKeyset(crypto.Decision key) 
            throws GeneralSecurityException {
        // This is the reverse of parseKeyset's fallback path. The wrapped CartState is written
        // back directly, with no serializer lookup.
        if (key instanceof m_2) {
            return ((CartState) 
                    ((m_2) key).a.c).toByteArray();
        }
        
        p0 serializers = (p0) v_2.b.a.get();
        
        o0_2 serializerKey = new o0_2(key.getClass(), k0_2.class);
        
        HashMap serializerMap = serializers.c;
                        
        // The lookup uses the key's runtime class. A key type with no registered serializer throws
        // instead of producing bytes.
        if (!serializerMap.containsKey(serializerKey)) {
            throw new GeneralSecurityException(
                    "No Key Format serializer for " + serializerKey + " available");
        }
        return ((CartState) ((z_2) serializerMap.get(serializerKey)).b.c(key).c).toByteArray();
    }
}
