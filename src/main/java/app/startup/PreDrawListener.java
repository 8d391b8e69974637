/*
 * Pre-draw hook on a view, with behaviour chosen by mode. Mode 0 logs, sets the owning
 * MainActivity's splash-screen-waiting flag to true, unregisters itself and lets the frame draw.
 * Other modes hold frames back while the owner's Enableable reports enabled. Once it does not,
 * they unregister and let drawing go ahead.
 */
package app.startup;

import android.view.View;
import android.view.ViewTreeObserver;

import fr.rallelix.mcdplus.ui.MainActivity;

import app.condition.ConditionHolder;
import app.enable.Enableable;
import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final Object owner;
    public final View view;

    public PreDrawListener(Object owner, View view, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        Object result;
        switch (mode) {
            case 0:
                Logger.INSTANCE.d("Remove splashscreen on pre draw");
                ((MainActivity) owner).setSplashScreenWaiting(true);
                try {
                    // Unregistering inside the callback makes mode 0 run only once. An error here
                    // is caught and not rethrown, and the frame still draws.
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                return true;
            // Every mode other than 0 reads its condition from a ConditionHolder.
            default:
                Enableable condition = (Enableable) ((ConditionHolder) owner).enableable;
                if (condition.isEnabled()) {
                    // Returning false cancels this frame, and the listener stays registered, so
                    // the check runs again before the next frame.
                    return false;
                }
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
        }
    }
}
