package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Span extends GeneratedMessageLite
    implements com.google.protobuf.v0_2 {
  private Span() {
  }
  private int bitField0_;
  public static final int PREVIOUS_FIELD_NUMBER = 1;
  private int previous_;

  public static final int CURRENT_FIELD_NUMBER = 2;
  private int current_;

  public static SpanLite newBuilder() {
    return (SpanLite) DEFAULT_INSTANCE.createBuilder();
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
          "bitField0_",
          "previous_",
          "current_"
        };
        String info =
            "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000"
        + "\u0000\u0001\u100c\u0000\u0002\f";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Span();
      }
      case 4: {
        return new SpanLite(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.b1_2 PARSER = Span.PARSER;
        if (PARSER == null) {
          synchronized (Span.class) {
            PARSER = Span.PARSER;
            if (PARSER == null) {
              Span.PARSER = PARSER = new com.google.protobuf.v_2();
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


  private static final Span DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Span();
    GeneratedMessageLite.registerDefaultInstance(Span.class, DEFAULT_INSTANCE);
  }
  public static void setPrevious(Span message, EnrichContinuation value) {
    message.previous_ = value.getNumber();
    message.bitField0_ |= 0x00000001;}
  public static void setCurrent(Span message, EnrichContinuation value) {
    message.current_ = value.getNumber();}
  private static volatile com.google.protobuf.b1_2 PARSER;
}
