/*
 * Static guards that return silently on success. A failed check throws IllegalArgumentException
 * for arguments and ranges, NullPointerException for nulls and IllegalStateException for state.
 */
package app.network4;



import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Locale;

public abstract class Preconditions {
    /**
     * The message comes first and the condition second, unlike checkArgument; a null message
     * becomes the text "null" through String.valueOf.
     */
    public static void checkArgumentWithMessage(String message, boolean condition) 
    {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both ends are inclusive: with min 1 and max 10, 0 throws "too low", 11 throws "too high",
     * and 1 and 10 pass. Locale.US keeps the digits ASCII.
     */
    public static void checkRange(int value, int min, int max, String name) 
    {
        if (value < min) {
            throw new IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", new Object[]{name, min, max}));
        } else if (value > max) {
            throw new IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", new Object[]{name, min, max}));
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object reference, String errorMessage) 
    {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    /**
     * Unlike checkNotNull, errorMessage is passed on as is, so null gives an exception with a null
     * message.
     */
    public static void checkState(String errorMessage, boolean expression) 
    {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
