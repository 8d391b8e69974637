/*
 * Builder type that DirectionReply.newBuilder returns and its dynamicMethod creates, passing the
 * default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DirectionReplyBuilder extends com.google.protobuf.u_2 implements com.google.protobuf.v0_2 {
  public DirectionReplyBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
