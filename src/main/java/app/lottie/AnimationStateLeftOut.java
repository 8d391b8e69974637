// Left out of the build (build/left-out.txt): the first commit's lines that AnimationState.java no longer holds (25
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AnimationState.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.lottie;
import app.compose.screens.ComposeState;
import app.compose.screens.ComposeUtils;
import app.compose.screens.DerivedState;
import app.compose.screens.MutableBooleanState;
public final class AnimationState implements ComposeState {
    public final MutableBooleanState isPlaying = ComposeUtils.mutableStateOf(Boolean.FALSE);
    public final MutableBooleanState frameIndex = ComposeUtils.mutableStateOf(1);
    public final MutableBooleanState iterations = ComposeUtils.mutableStateOf(1);
    public final MutableBooleanState reverseOnRepeat = ComposeUtils.mutableStateOf(Boolean.FALSE);
    public final MutableBooleanState clipSpec = ComposeUtils.mutableStateOf(null);
    public final MutableBooleanState speed = ComposeUtils.mutableStateOf(Float.valueOf(1.0f));
    public final MutableBooleanState snapToFrameRate = ComposeUtils.mutableStateOf(Boolean.FALSE);
    public final DerivedState directionalSpeed = ComposeUtils.derivedStateOf(new AnimationStateLambda(this, 1));
    public final MutableBooleanState animationSpec = ComposeUtils.mutableStateOf(null);
    public final MutableBooleanState rawOffset = ComposeUtils.mutableStateOf(Float.valueOf(0.0f));
    public final MutableBooleanState offset = ComposeUtils.mutableStateOf(Float.valueOf(0.0f));
    public final MutableBooleanState lastFrameNanos = ComposeUtils.mutableStateOf(Long.MIN_VALUE);
    public final DerivedState fraction = ComposeUtils.derivedStateOf(new AnimationStateLambda(this, 0));
    {
        ComposeUtils.derivedStateOf(new AnimationStateLambda(this, 2));
    }
    public static final boolean stepAnimation(AnimationState animationState, int i, long j) {
        MutableBooleanState mutableBooleanState = animationState.animationSpec;
        MutableBooleanState mutableBooleanState2 = animationState.clipSpec;
        MutableBooleanState mutableBooleanState3 = animationState.rawOffset;
        DerivedState derivedState = animationState.directionalSpeed;
        MutableBooleanState mutableBooleanState4 = animationState.lastFrameNanos;
    }
    @Override // app.compose.screens.ComposeState
}
