package ui.painter;

import app.compose.screens.a4_2;

public abstract class AnimationDefaults {
    /**
     * One shared spec, built once. It differs from SpinnerDefaults only in the fx.a_2 argument, 19
     * here.
     */
    public static final a4_2 DefaultSpec = new a4_2(new fx.a_2(19));
}
