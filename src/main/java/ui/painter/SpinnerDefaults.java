package ui.painter;

import app.compose.screens.a4_2;

public abstract class SpinnerDefaults {
    /**
     * Same construction as AnimationDefaults.DefaultSpec, but with argument 20, kept as a single
     * shared instance.
     */
    public static final a4_2 DefaultSpec = new a4_2(new fx.a_2(20));
}
