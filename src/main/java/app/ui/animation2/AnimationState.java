/*
 * Holds a snapshot-observed Size2 that starts at packed zero and notifies readers only when a new
 * value differs structurally.
 */
package app.ui.animation2;

import androidx.compose.runtime.MutableState;

import unit.Size2;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimationState implements CounterHolder {
   public final MutableState value = SnapshotStateKt.mutableStateOf(new Size2(0L), SnapshotStateKt.structuralEqualityPolicy());
}
