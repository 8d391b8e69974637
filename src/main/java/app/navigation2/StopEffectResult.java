/*
 * Undo action returned by a lifecycle start effect, which runs when the lifecycle stops or the
 * effect is disposed. Kind chooses how the captured effect is disabled.
 */
package app.navigation2;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import app.navigation.BackPressCallback;

import events.AnalyticsEvent;

import handlers.EnabledFlag;

public final class StopEffectResult implements LifecycleStopOrDisposeEffectResult {
    public final int kind;
    public final AnalyticsEvent updatedEffect;

    public StopEffectResult(LifecycleStartStopEffectScope lifecycleStartStopEffectScope, AnalyticsEvent updatedEffect, int kind) {
        this.kind = kind;
        this.updatedEffect = updatedEffect;
    }

    @Override
    public final void runStopOrDisposeEffect() {
        switch (kind) {
            case 0: {
                AnalyticsEvent effect = (ActionBackEffect) this.updatedEffect;
                ((BackPressCallback) effect.callback).setEnabled(false);
                ((EnabledFlag) effect.state).set(false);
                return;
            }
            default:
                ((BackHandlerEffect) this.updatedEffect).updateEnabled(false);
                return;
        }
    }
}
