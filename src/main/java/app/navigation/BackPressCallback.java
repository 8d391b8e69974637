/*
 * Back-navigation callback that routes each back event to a target chosen by kind. Kind 0 invokes
 * a TaskAction with this callback, and kind 1 forwards pressed, started, progressed and cancelled
 * events to an AnalyticsEvent. Kind 2 runs a() on the tutorial activity and then finishes it, kind
 * 3 calls navigateBack on the order recap fragment, and kind 4 hands the press to a NavController.
 * Any other kind passes 4 to the restaurants bottom sheet's behavior. Only kind 1 overrides the
 * started, progressed and cancelled events; every other kind leaves them to the base class.
 */
package app.navigation;

import android.view.View;

import com.solraren.android.analytics.internal.features.clientmode.ui.tutorial.ClientModeTutorialActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.md.mcdonalds.gomcdo.R;

import app.analytics.AnalyticsEvent;

import fr.rallelix.mcdplus.ui.order.recap.OrderRecapFragment;
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment;
import fr.rallelix.mcdplus.ui.restaurants.view.RestaurantsBottomSheetView;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.tasks2.TaskAction;

import androidx.navigation.NavController;

public final class BackPressCallback extends BackPressCallbackBase {
    public final int kind;
    public final Object target;

    public BackPressCallback(Object tMP, int i) {
        this.kind = i;
        this.target = tMP;
        super(true);
    }

    /**
     * Works like the two-argument form, except that the base is constructed with false instead of
     * true; the boolean argument is not consulted.
     */
    public BackPressCallback(Object tMP, boolean look, int i) {
        this.kind = i;
        this.target = tMP;
        super(false);
    }

    @Override
    public void handleOnBackCancelled() {
        switch (this.kind) {
            case 1:
                ((AnalyticsEvent) this.target).onBackCancelled();
                return;
            default:
                super.handleOnBackCancelled();
                return;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        int run = this.kind;
        // target must be the type that kind expects; a mismatch fails with ClassCastException at
        // the cast.
        Object tMP = this.target;
        switch (run) {
            case 0:
                ((TaskAction) tMP).invoke(this);
                break;
            case 1:
                ((AnalyticsEvent) tMP).onBackPressed();
                break;
            case 2: {
                ClientModeTutorialActivity activity = (ClientModeTutorialActivity) tMP;
                int t = ClientModeTutorialActivity.t;
                activity.a();
                activity.finish();
                break;
            }
            case 3:
                ((OrderRecapFragment) tMP).navigateBack();
                break;
            case 4:
                ((NavController) tMP).handleBackPressed();
                break;
            default:
                // getView is null when the fragment has no view, and a missing bottom sheet also
                // ends the handler quietly.
                View view = ((RestaurantsFragment) tMP).getView();
                if (view != null) {
                    RestaurantsBottomSheetView bottomSheet = (RestaurantsBottomSheetView) view.findViewById(R.id.restaurants_bottom_sheet);
                    if (bottomSheet != null) {
                        BottomSheetBehavior.from(bottomSheet).I(4);
                        // A Throwable from observeState is wrapped by createFailure and dropped,
                        // so it does not escape the back handler.
                        try {
                            int run2 = Result.b;
                            bottomSheet.observeState();
                            Unit unit = Unit.INSTANCE;
                            break;
                        } catch (Throwable th) {
                            int run3 = Result.b;
                            ResultKt.createFailure(th);
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void handleOnBackProgressed(BackEvent backEvent) {
        switch (this.kind) {
            case 1:
                ((AnalyticsEvent) this.target).onBackProgressed(backEvent);
                break;
            default:
                super.handleOnBackProgressed(backEvent);
                break;
        }
    }

    @Override
    public void handleOnBackStarted(BackEvent backEvent) {
        switch (this.kind) {
            case 1:
                ((AnalyticsEvent) this.target).onBackStarted();
                break;
            default:
                super.handleOnBackStarted(backEvent);
                break;
        }
    }
}
