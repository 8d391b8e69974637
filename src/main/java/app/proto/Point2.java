package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Point2 extends
        GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
  public static final int X_FIELD_NUMBER = 1;
  private int x_;
  /**
   * @param point The message to modify.
   * @param value The x to set.
   */
  public static void setX(Point2 point, int value) {

    point.x_ = value;
  }

  public static final int Y_FIELD_NUMBER = 2;
  private int y_;
  /**
   * @param point The message to modify.
   * @param value The y to set.
   */
  public static void setY(Point2 point, int value) {

    point.y_ = value;
  }

  public static SecondaryMessageBuilder newBuilder() {
    return (SecondaryMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "x_",
                "y_",
        };
        String info =
                "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000f"+
                        "\u0002\u000f";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new Point2();
      }
      case NEW_BUILDER: {
        return new SecondaryMessageBuilder(
                DEFAULT_INSTANCE);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Point2> parser = PARSER;
        if (parser == null) {
          synchronized (Point2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                      parser = new com.google.protobuf.v_2();
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  private static final Point2 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new Point2();
    GeneratedMessageLite.registerDefaultInstance(Point2.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<Point2> PARSER;
}
