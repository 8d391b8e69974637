/*
 * Builder for ChangeMessage. It passes the given default instance to the protobuf builder base,
 * which supplies all building behavior.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.u_2;
import com.google.protobuf.v0_2;

public final class ChangeMessageBuilder extends u_2 implements v0_2 {
    public ChangeMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
