// Left out of the build (build/left-out.txt): the first commit's lines that MapDispatchLambda.java no longer holds
// (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of MapDispatchLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, bbba7b44.
package app.events2;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import flow.Flow;
public final class MapDispatchLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        switch (i) {
            case 0:
                Composer2 composer2 = composer;
                EventComposables.HandleEvents(this.owner, (Map) this.map, composer2, ComposeUtils.updateChangedFlags(1));
            case 1:
                Composer2 composer22 = composer;
                EventComposables.HandleEventsInLifecycle(this.owner, (Map) this.map, composer22, ComposeUtils.updateChangedFlags(1));
            default:
                Composer2 composer3 = composer;
                OnboardingScreenKt.newsContent(this.owner, (Map) this.map, composer3, ComposeUtils.updateChangedFlags(1));
        }
    }
}
