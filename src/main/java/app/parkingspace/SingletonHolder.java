/*
 * Provides one stateless shared instance, created once when the class initializes.
 */
package app.parkingspace;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    static {
        INSTANCE = new SingletonHolder();
    }
}
