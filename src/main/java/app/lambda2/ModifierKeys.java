package app.lambda2;

import app.compose.screens.StaticLocalKey;

public abstract class ModifierKeys {
    public static final StaticLocalKey modifierKey;

    static {
        // A single key for the whole process, created when the class first loads.
        modifierKey = new StaticLocalKey(NullLambda.INSTANCE);
    }
}
