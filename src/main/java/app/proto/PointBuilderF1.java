/*
 * Declares a final lite-message builder whose single constructor forwards the given message
 * instance to the GeneratedMessageLite.Builder superclass.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointBuilderF1 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public PointBuilderF1(GeneratedMessageLite lite) {
    super(lite);
  }
}
