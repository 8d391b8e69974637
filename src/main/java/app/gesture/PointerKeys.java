package app.gesture;

import app.compose.screens.StaticCompositionLocal;

public abstract class PointerKeys {
    /**
     * Its value falls back to PointerKeyDefaults.defaultFactory when nothing is provided.
     */
    public static final StaticCompositionLocal pointerKey = new StaticCompositionLocal(PointerKeyDefaults.defaultFactory);
}
