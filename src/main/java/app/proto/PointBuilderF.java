/*
 * Declares a final lite-message builder whose only constructor passes the given message instance
 * to GeneratedMessageLite.Builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointBuilderF extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public PointBuilderF(GeneratedMessageLite lite) {
    super(lite);
  }
}
