/*
 * Maps each GenericWebViewDisplay ordinal to a switch case number: DEFAULT to 1, FULLSCREEN to 2,
 * and 0 for every other slot.
 */
package app.effects.actions;

import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay;

public abstract class GenericWebViewDisplayMap {
  public static final int[] $SwitchMap$fr$rallelix$mcdplus$ui$web$GenericWebViewDisplay;

  static {
    int[] mapping = new int[GenericWebViewDisplay.values().length];
    // If a constant is absent at run time, NoSuchFieldError is ignored and its slot stays 0, so a
    // switch on it takes the default branch.
    try {
      mapping[GenericWebViewDisplay.DEFAULT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[GenericWebViewDisplay.FULLSCREEN.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$fr$rallelix$mcdplus$ui$web$GenericWebViewDisplay = mapping;
  }
}
