package app.work.core;

import androidx.navigation.NavController;

/**
 * Small shared helpers of the app: the steps of hand-written hashCode (add a field's hash to the
 * running hash, then multiply), the endings of toString and message texts, a linear
 * interpolation, and a navigation by action id.
 */
public final class HashUtils {

    private HashUtils() {
    }

    // --- hashCode steps: (hash + field's hash) * multiplier ---

    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    // --- text ---

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder newBuilder(String prefix, double value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /** Appends four parts in order. */
    public static void appendParts(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    // --- numbers ---

    /** (a - b) * c + d: the value at c along a line from d with slope (a - b). */
    public static float interpolate(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    // --- navigation ---

    public static void navigate(int actionId, NavController navController) {
        navController.navigate(actionId);
    }
}
