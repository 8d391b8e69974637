/*
 * Keeps animation playback state in Compose snapshot state, so readers recompose when it changes,
 * and exposes the current progress offset as its State value. stepAnimation is the per-frame
 * driver. It turns the time since the previous frame into progress scaled by the directional speed
 * and adds that to rawOffset. When an end of the 0 to 1 range is crossed, it advances frameIndex
 * by the number of passes crossed and wraps the remainder. setOffset writes rawOffset and the
 * possibly snapped offset together.
 */
package app.lottie;

import app.animation.AnimationSpec;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.u1_2;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimationState implements State {

    public final MutableState isPlaying = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState frameIndex = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState iterations = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState reverseOnRepeat = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState clipSpec = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState speed = SnapshotStateKt.mutableStateOf(Float.valueOf(1.0f), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState snapToFrameRate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final State directionalSpeed = SnapshotStateKt.derivedStateOf(new AnimationStateLambda(this, 1));
    public final MutableState animationSpec = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState rawOffset = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState offset = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Long.MIN_VALUE means no frame has been seen yet, so the first step measures zero elapsed
     * time.
     */
    public final MutableState lastFrameNanos = SnapshotStateKt.mutableStateOf(Long.MIN_VALUE, SnapshotStateKt.structuralEqualityPolicy());
    public final State fraction = SnapshotStateKt.derivedStateOf(new AnimationStateLambda(this, 0));

    {
        // Created but not stored.
        SnapshotStateKt.derivedStateOf(new AnimationStateLambda(this, 2));
    }

    public final u1_2 mutex = new u1_2();

    public static final void setPlaying(AnimationState animationState, boolean z) {
        animationState.isPlaying.setValue(Boolean.valueOf(z));
    }

    /**
     * Advances progress to frame time j in nanoseconds, with i as the highest allowed frameIndex.
     * Returns true while playback should continue, including when no animationSpec is set. Returns
     * false once frameIndex would pass i, after setting offset to the fraction state and
     * frameIndex to i.
     */
    public static final boolean stepAnimation(AnimationState animationState, int i, long j) {
        MutableState mutableBooleanState = animationState.animationSpec;
        MutableState mutableBooleanState2 = animationState.clipSpec;
        MutableState mutableBooleanState3 = animationState.rawOffset;
        State derivedState = animationState.directionalSpeed;
        MutableState mutableBooleanState4 = animationState.lastFrameNanos;
        AnimationSpec animationSpec = (AnimationSpec) mutableBooleanState.getValue();
        if (animationSpec == null) {
            return true;
        }
        long j2 = ((Number) mutableBooleanState4.getValue()).longValue() == Long.MIN_VALUE ? 0L : j - ((Number) mutableBooleanState4.getValue()).longValue();
        mutableBooleanState4.setValue(Long.valueOf(j));
        // Any non-null clip spec fails the cast.
        if (mutableBooleanState2.getValue() != null) {
            throw new ClassCastException();
        }
        if (mutableBooleanState2.getValue() != null) {
            throw new ClassCastException();
        }
        // The nanoseconds are divided as longs, so time is cut to whole milliseconds before
        // dividing by the duration; 200,000,000 ns over a 1000 ms duration gives 0.2 of a pass.
        float f = j2 / 1000000 / animationSpec.getDuration();
        float f1 = ((Number) derivedState.getValue()).floatValue() * f;
        float fFloatValue;
        // Overshoot past the end being approached: speed 1, rawOffset 0.9 and step 0.2 give 0.1;
        // negative speed, rawOffset 0.1 and step -0.2 also give 0.1, measured past 0.
        if (((Number) derivedState.getValue()).floatValue() < 0.0f) {
            fFloatValue = 0.0f - (((Number) mutableBooleanState3.getValue()).floatValue() + f1);
        } else {
            fFloatValue = ((Number) mutableBooleanState3.getValue()).floatValue() + f1 - 1.0f;
        }
        // A negative overshoot means no end was reached, so the step is simply added to the
        // clamped raw offset.
        if (fFloatValue < 0.0f) {
            animationState.setOffset(RangesKt.coerceIn(((Number) mutableBooleanState3.getValue()).floatValue(), 0.0f, 1.0f) + f1);
            return true;
        }
        // i2 counts extra whole passes inside the overshoot, so i3 is the number of pass
        // boundaries crossed in this step.
        int i2 = (int) (fFloatValue / 1.0f);
        int i3 = i2 + 1;
        if (animationState.getFrameIndex() + i3 > i) {
            animationState.setOffset(animationState.getFraction());
            animationState.setFrameIndex(i);
            return false;
        }
        animationState.setFrameIndex(animationState.getFrameIndex() + i3);
        // The leftover is placed from the start of the next pass: 0.1 becomes offset 0.1 going
        // forward or 0.9 going backward.
        float f3 = fFloatValue - (i2 * 1.0f);
        animationState.setOffset(((Number) derivedState.getValue()).floatValue() < 0.0f ? 1.0f - f3 : 0.0f + f3);
        return true;
    }

    public final float getFraction() {
        return ((Number) this.fraction.getValue()).floatValue();
    }

    public final int getFrameIndex() {
        return ((Number) this.frameIndex.getValue()).intValue();
    }

    @Override // androidx.compose.runtime.State
    public final Object getValue() {
        return Float.valueOf(((Number) this.offset.getValue()).floatValue());
    }

    public final void setFrameIndex(int i) {
        this.frameIndex.setValue(Integer.valueOf(i));
    }

    /**
     * rawOffset keeps the unsnapped value, so later steps build on it without losing the part that
     * snapping drops.
     */
    public final void setOffset(float f) {
        this.rawOffset.setValue(Float.valueOf(f));
        if (((Boolean) this.snapToFrameRate.getValue()).booleanValue()) {
            AnimationSpec animationSpec = (AnimationSpec) this.animationSpec.getValue();
            if (animationSpec != null) {
                f -= f % (1 / animationSpec.frameRate);
            }
        }
        this.offset.setValue(Float.valueOf(f));
    }
}
