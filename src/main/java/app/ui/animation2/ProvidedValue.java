package app.ui.animation2;

import androidx.compose.runtime.MutableState;

import layout.ValueProvider;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Parent data holding a snapshot-observed visibility flag; FlexibleMeasurePolicy measures children
 * whose flag is true first and takes the lookahead size from them.
 */
public final class ProvidedValue implements ValueProvider {
   public final MutableState state;

   public ProvidedValue(boolean visible) {
      this.state = SnapshotStateKt.mutableStateOf(visible, SnapshotStateKt.structuralEqualityPolicy());
   }

   @Override
   public final Object getValue() {
      return this;
   }
}
