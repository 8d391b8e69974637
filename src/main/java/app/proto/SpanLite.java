/*
 * Builder type that Span.newBuilder returns, built by dynamicMethod around Span's default
 * instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SpanLite extends com.google.protobuf.u_2 implements com.google.protobuf.v0_2 {
  public SpanLite(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
