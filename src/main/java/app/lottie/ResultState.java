/*
 * Holds the outcome of loading an animation spec. It creates a completable result up front, keeps
 * snapshot states for the spec and an error, and derives flags from them with StateFlagLambda. Its
 * State value is the spec, which is null until one is stored.
 */
package app.lottie;

import app.animation.AnimationSpec;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import coroutines.CompletableResult;
import coroutines.CoroutineScope;
import androidx.compose.runtime.SnapshotStateKt;

public final class ResultState implements State {

    public final CompletableResult result;
    public final MutableState spec;
    public final MutableState error;
    public final State completeState;
    public final State successState;

    public ResultState() {
        this.result = CoroutineScope.createResult();
        this.spec = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.derivedStateOf(new StateFlagLambda(this, 2));
        // completeState and successState hold the derived flags for lambda indices 0 and 3;
        // derived states recompute only when the snapshot states they read change.
        this.completeState = SnapshotStateKt.derivedStateOf(new StateFlagLambda(this, 0));
        SnapshotStateKt.derivedStateOf(new StateFlagLambda(this, 1));
        this.successState = SnapshotStateKt.derivedStateOf(new StateFlagLambda(this, 3));
    }

    @Override // androidx.compose.runtime.State
    public final Object getValue() {
        return (AnimationSpec) this.spec.getValue();
    }
}
