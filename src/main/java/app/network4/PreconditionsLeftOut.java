// Left out of the build (build/left-out.txt): the first commit's lines that the built Preconditions.java no longer
// holds (47 lines), moved here unchanged, in the declarations they stood in. Why: its two keyset members
// (parseKeyset, serializeKeyset) name shrunk copies of Tink's internal registry (com.google.crypto.tink.internal.k0_2,
// m_2, n0_2, o0_2, p0, q0_2, v_2, z_2) and proto.CartState, which the build does not hold under those names; no file
// calls them. The checks (checkArgument, checkNotNull, checkRange ...) are built.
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

public abstract class Preconditions {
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
