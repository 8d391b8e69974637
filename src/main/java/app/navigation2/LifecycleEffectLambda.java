/*
 * Function1 that does one of three things depending on kind. Kinds 0 and 1 act as a lifecycle
 * start effect: they apply the captured enabled flag to a back effect and return a
 * StopEffectResult of the same kind that undoes it. Any other kind forwards a non-null string to a
 * RegisterVerifyPhoneViewModel and launches a SelectRestaurantLambda action with the captured
 * flag.
 */
package app.navigation2;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import app.feature2.RegisterVerifyPhoneViewModel;

import app.navigation.BackPressCallback;
import app.navigation.BackPressCallbackBase;

import app.restaurants2.SelectRestaurantLambda;

import events.AnalyticsEvent;

import handlers.EnabledFlag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleEffectLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public LifecycleEffectLambda(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AnalyticsEvent effect = (ActionBackEffect) this.target;
                LifecycleStartStopEffectScope scope = (LifecycleStartStopEffectScope) obj;
                BackPressCallbackBase callback = (BackPressCallback) effect.callback;
                boolean enabled = this.enabled;
                // The callback and its EnabledFlag state are set together, so both hold the same
                // enabled value.
                callback.setEnabled(enabled);
                ((EnabledFlag) effect.state).set(enabled);
                // StopEffectResult kind 0 sets both back to false when the lifecycle stops or the
                // effect is disposed.
                return new StopEffectResult(scope, effect, 0);
            }
            case 1: {
                BackHandlerEffect effect = (BackHandlerEffect) this.target;
                LifecycleStartStopEffectScope scope = (LifecycleStartStopEffectScope) obj;
                // When disabling, updateEnabled also cancels a gesture job that is still running.
                effect.updateEnabled(this.enabled);
                return new StopEffectResult(scope, effect, 1);
            }
            default: {
                RegisterVerifyPhoneViewModel viewModel = (RegisterVerifyPhoneViewModel) this.target;
                String input = (String) obj;
                // A null input is ignored, and no action is launched.
                if (input != null) {
                    viewModel.updateInput(input);
                    viewModel.launchAction(new SelectRestaurantLambda(viewModel, this.enabled, null, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
