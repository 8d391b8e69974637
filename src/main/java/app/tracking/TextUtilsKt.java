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

    public static StringBuilder startBuilder(String prefix, String value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}
