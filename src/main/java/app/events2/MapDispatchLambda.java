/*
 * Turns the composer-and-Int lambda Compose invokes into one of three composable calls taking the
 * stored Flow and map, chosen by kind. 0 calls HandleEvents, 1 calls HandleEventsInLifecycle, and
 * any other value calls newsContent. Every branch passes updateChangedFlags(1) and returns Unit.
 */
package app.events2;

import androidx.compose.runtime.Composer;
import app.onboarding.OnboardingScreenKt;

import kotlinx.coroutines.flow.Flow;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MapDispatchLambda implements Function2 {

    public final int kind;

    public final Flow owner;

    /**
     * Stored as Object but only ever a Map, since the sole constructor takes a Map; each branch
     * casts it back.
     */
    public final Object map;

    public MapDispatchLambda(
            Flow flow,
            Map map,
            int changed,
            int kind
    ) {
        this.kind = kind;
        this.owner = flow;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;

        // After the composer is cast, the next line only checks that the Int argument is a
        // non-null Integer, throwing otherwise; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        switch (i) {

            case 0:
                Composer composer2 = composer;
                EventComposables.HandleEvents(this.owner, (Map) this.map, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer22 = composer;
                EventComposables.HandleEventsInLifecycle(this.owner, (Map) this.map, composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = composer;
                OnboardingScreenKt.newsContent(this.owner, (Map) this.map, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }

    }
}
