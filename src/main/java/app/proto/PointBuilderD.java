/*
 * Declares a final lite-message builder that adds nothing beyond a constructor passing its message
 * instance to GeneratedMessageLite.Builder.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointBuilderD extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public PointBuilderD(GeneratedMessageLite lite) {
    super(lite);
  }
}
