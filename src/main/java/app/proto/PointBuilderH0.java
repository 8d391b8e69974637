/*
 * Declares a final lite-message builder that only forwards its constructor's message instance to
 * GeneratedMessageLite.Builder, adding no other behavior.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointBuilderH0 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public PointBuilderH0(GeneratedMessageLite lite) {
    super(lite);
  }
}
