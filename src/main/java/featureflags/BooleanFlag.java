/*
 * TypeToken subclass that exposes one shared instance through its INSTANCE field.
 */
package featureflags;

import app.ui2.TypeToken;

public final class BooleanFlag extends TypeToken {
    public static final BooleanFlag INSTANCE = new BooleanFlag();
}
