/*
 * Declares a final lite-message builder with no members of its own beyond a constructor forwarding
 * the message to GeneratedMessageLite.Builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointBuilderF0 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public PointBuilderF0(GeneratedMessageLite lite) {
    super(lite);
  }
}
