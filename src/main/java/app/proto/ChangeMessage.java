package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.b1_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.w_2;

public final class ChangeMessage extends GeneratedMessageLite implements v0_2 {

    private static final ChangeMessage DEFAULT_INSTANCE = new ChangeMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ChangeMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private int current_;
    private int previous_;

    public static final int CURRENT_FIELD_NUMBER = 2;
    public static final int PREVIOUS_FIELD_NUMBER = 1;

    private static volatile b1_2 PARSER;

    public static void setCurrent(ChangeMessage changeMessage, ChangeValue changeValue) {
        changeMessage.current_ = changeValue.getNumber();
    }

    public static void setPrevious(ChangeMessage changeMessage, ChangeValue changeValue) {
        changeMessage.previous_ = changeValue.getNumber();
        changeMessage.bitField0_ |= 1;
    }

    public static ChangeMessageBuilder newBuilder() {
        return (ChangeMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(w_2 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100c\0\u0002\f", new Object[]{"bitField0_", "previous_", "current_"});
            case 3:
                return new ChangeMessage();
            case 4:
                return new ChangeMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ChangeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
