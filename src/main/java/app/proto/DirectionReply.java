package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class DirectionReply extends GeneratedMessageLite
    implements com.google.protobuf.v0_2 {
  private DirectionReply() {
  }
  public static final int DIRECTION_FIELD_NUMBER = 1;
  private int direction_;

  public static DirectionReplyBuilder newBuilder() {
    return (DirectionReplyBuilder) DEFAULT_INSTANCE.createBuilder();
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
        return new DirectionReply();
      }
      case 4: {
        return new DirectionReplyBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.b1_2 PARSER = DirectionReply.PARSER;
        if (PARSER == null) {
          synchronized (DirectionReply.class) {
            PARSER = DirectionReply.PARSER;
            if (PARSER == null) {
              DirectionReply.PARSER = PARSER = new com.google.protobuf.v_2();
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


  private static final DirectionReply DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DirectionReply();
    GeneratedMessageLite.registerDefaultInstance(DirectionReply.class, DEFAULT_INSTANCE);
  }
  public static void setDirection(DirectionReply message, SwipeDirection direction) {
    message.direction_ = direction.getNumber();
  }
  private static volatile com.google.protobuf.b1_2 PARSER;
}
