/*
 * Wraps one Activity and a kind code as a no-argument Kotlin function. Each call to invoke passes
 * that activity to one of nine static helpers and returns whatever the helper produces. Kinds 0 to
 * 2 go to BrazeInAppMessageManager and kind 3 to RestaurantsModeKt.buildArgList. Kinds 4 to 7, and
 * every other value, go to BrazeActivityLifecycleCallbackListener.
 */
package app.braze.callbacks;

import app.ui2.RestaurantsModeKt;

import android.app.Activity;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ActivityLifecycleSupplier implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityLifecycleSupplier(final int kind, final Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The kind is fixed at construction, so every invoke on one instance takes the same branch
        // with the same activity.
        switch (this.kind) {
            case 0: {
                return BrazeInAppMessageManager.b0(this.activity);
            }
            case 1: {
                return BrazeInAppMessageManager.H(this.activity);
            }
            case 2: {
                return BrazeInAppMessageManager.O(this.activity);
            }
            case 3: {
                return RestaurantsModeKt.buildArgList(this.activity);
            }
            case 4: {
                return BrazeActivityLifecycleCallbackListener.a(this.activity);
            }
            case 5: {
                return BrazeActivityLifecycleCallbackListener.d(this.activity);
            }
            case 6: {
                return BrazeActivityLifecycleCallbackListener.c(this.activity);
            }
            case 7: {
                return BrazeActivityLifecycleCallbackListener.j(this.activity);
            }
            // Any kind not matched above, such as 8, -1 or 42, lands here, so an unexpected code
            // still calls a helper instead of failing.
            default: {
                return BrazeActivityLifecycleCallbackListener.e(this.activity);
            }
        }
    }
}
