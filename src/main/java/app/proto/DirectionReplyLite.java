/*
 * Passes a message default instance to its superclass constructor and adds nothing else.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DirectionReplyLite extends com.google.protobuf.u_2 implements com.google.protobuf.v0_2 {
  public DirectionReplyLite(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
