package app.lottie;

import app.animation.AnimationSpec;
import app.compose.screens.ComposeState;
import app.compose.screens.ComposeUtils;
import app.compose.screens.DerivedState;
import app.compose.screens.MutableBooleanState;

import coroutines.CompletableResult;
import coroutines.CoroutineScope;

public final class ResultState implements ComposeState {

    public final CompletableResult result;
    public final MutableBooleanState spec;
    public final MutableBooleanState error;
    public final DerivedState completeState;
    public final DerivedState successState;

    /**
     * Derived states 2 and 1 are created but not kept.
     */
    public ResultState() {
        // spec and error start as null until set elsewhere.
        this.result = CoroutineScope.createResult();
        this.spec = ComposeUtils.mutableStateOf(null);
        this.error = ComposeUtils.mutableStateOf(null);
        ComposeUtils.derivedStateOf(new StateFlagLambda(this, 2));
        this.completeState = ComposeUtils.derivedStateOf(new StateFlagLambda(this, 0));
        ComposeUtils.derivedStateOf(new StateFlagLambda(this, 1));
        this.successState = ComposeUtils.derivedStateOf(new StateFlagLambda(this, 3));
    }

    @Override // app.compose.screens.ComposeState
    public final Object getValue() {
        // Returns null while no spec has been set.
        return (AnimationSpec) this.spec.getValue();
    }
}
