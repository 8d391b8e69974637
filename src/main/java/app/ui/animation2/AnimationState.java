package app.ui.animation2;

import app.compose.screens.ComposeUtils;
import app.compose.screens.MutableBooleanState;

import unit.Size2;

public final class AnimationState implements CounterHolder {
   /**
    * Starts at packed size 0, width and height both zero.
    */
   public final MutableBooleanState value = ComposeUtils.createMutableState(new Size2(0L));
}
