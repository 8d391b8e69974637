package app.tracking;

/**
 * Small text helpers of the app: the endings of toString and message texts (value between a prefix
 * and a suffix). A null part prints as "null", as string
 * concatenation does.
 */
public final class TextUtilsKt {

    private TextUtilsKt() {
    }

    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    /** Appends the value and the suffix to the builder and returns the text. */
    public static String concat(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatWithLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatInts(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** The prefix, the text, then the closing char. */
    public static String concatWithChar(char suffix, String prefix, String text) {
        return prefix + text + suffix;
    }

    public static String appendBooleanString(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Closes the resource; a failure while closing goes to the caller. */
    public static void closeResource(AutoCloseable resource) throws Exception {
        resource.close();
    }

    public static StringBuilder startBuilder(String prefix, String value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * The null check of a type code that stands for an enum (codes start at 1; 0 means no value):
     * throws NullPointerException naming the parameter when the code is 0.
     */
    public static void requireNotNull(int code, String name) {
        if (code == 0) {
            throw new NullPointerException(name);
        }
    }
}
