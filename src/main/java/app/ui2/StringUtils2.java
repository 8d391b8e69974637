/*
 * True for null or zero-length strings; whitespace-only strings count as non-empty.
 */
package app.ui2;

public abstract class StringUtils2 {
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
