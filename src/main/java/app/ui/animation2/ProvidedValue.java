package app.ui.animation2;

import app.compose.screens.ComposeUtils;
import app.compose.screens.MutableBooleanState;

import layout.ValueProvider;

/**
 * Parent data that FlexibleMeasurePolicy checks to pick the visible child.
 */
public final class ProvidedValue implements ValueProvider {
   public final MutableBooleanState state;

   public ProvidedValue(boolean visible) {
      this.state = ComposeUtils.createMutableState(visible);
   }

   @Override
   public final Object getValue() {
      // Returns itself, so the parent data seen by the policy is this object.
      return this;
   }
}
