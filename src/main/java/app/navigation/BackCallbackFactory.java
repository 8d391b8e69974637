/*
 * Function0 that builds back-navigation objects for a BackPressActivity. Kind 0 creates a
 * DispatcherBackCallback and registers it with the activity's dispatcher before returning it. Any
 * other kind returns a new OnBackPressedDispatcher wrapping a RunnableTask of kind 19.
 */
package app.navigation;

import app.backnav.DispatcherBackCallback;

import app.ui.RunnableTask;

import kotlin.jvm.functions.Function0;

public final class BackCallbackFactory implements Function0 {
    public final int kind;
    public final BackPressActivity activity;

    public BackCallbackFactory(BackPressActivity backPressActivity, int i) {
        this.kind = i;
        this.activity = backPressActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DispatcherBackCallback callback = new DispatcherBackCallback();
                this.activity.getOnBackPressedDispatcher().eventDispatcher.register(callback);
                return callback;
            default:
                return new OnBackPressedDispatcher(new RunnableTask(this.activity, 19));
        }
    }
}
