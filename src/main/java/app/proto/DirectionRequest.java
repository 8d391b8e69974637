package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DirectionRequest extends GeneratedMessageLite
    implements com.google.protobuf.v0_2 {
  private DirectionRequest() {
  }
  public static final int DIRECTION_FIELD_NUMBER = 1;
  private int direction_;

  public static DirectionRequestBuilder newBuilder() {
    return (DirectionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      com.google.protobuf.w_2 method,
      Object arg0, Object arg1) {
    // Dispatches on the ordinal of the protobuf runtime's method kind.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "direction_"
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new DirectionRequest();
      }
      case 4: {
        return new DirectionRequestBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.b1_2 PARSER = DirectionRequest.PARSER;
        if (PARSER == null) {
          synchronized (DirectionRequest.class) {
            PARSER = DirectionRequest.PARSER;
            if (PARSER == null) {
              DirectionRequest.PARSER = PARSER = new com.google.protobuf.v_2();
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final DirectionRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DirectionRequest();
    GeneratedMessageLite.registerDefaultInstance(DirectionRequest.class, DEFAULT_INSTANCE);
  }
  public static void setDirection(DirectionRequest message, SwipeDirection direction) {
    message.direction_ = direction.getNumber();
  }
  private static volatile com.google.protobuf.b1_2 PARSER;
}
