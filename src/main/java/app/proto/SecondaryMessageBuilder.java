/*
 * Protobuf builder with no members of its own. It hands the given message instance to its base,
 * which does all the building.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.u_2;
import com.google.protobuf.v0_2;

public final class SecondaryMessageBuilder extends u_2 implements v0_2 {
    public SecondaryMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
