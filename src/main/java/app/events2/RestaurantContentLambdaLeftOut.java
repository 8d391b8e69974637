// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantContentLambda.java no longer
// holds (17 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantContentLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95, b298e5b5.
package app.events2;
import app.compose.screens.Composer;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class RestaurantContentLambda implements Function2 {
    public RestaurantContentLambda(boolean flag, Function1 onCloneButtonClicked, Modifier2 modifier, Function2 transitionEventListener, boolean flag2, SwitchColors viewStateState, int changed) {
    }
    public RestaurantContentLambda(String restaurantId, boolean flag, Modifier2 modifier, boolean flag2, ClickHandler onItemClick, Function0 getOnNavigation, int ignored, int changed) {
    }
    public RestaurantContentLambda(Modifier2 modifier2, boolean flag, boolean flag2, Function0 restaurant, Function0 id, Function0 uiState, int ignored, int changed) {
    }
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (this.kind) {
            case 0: {
                Modifier2 modifier2 = (Modifier2) this.second;
                int v = ComposeUtils.updateChangedFlags(1);
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(intValue & 1, changed2)) {
                } else {
                }
            }
            case 2: {
                Modifier2 modifier2Restaurant = (Modifier2) this.second;
                int v1 = ComposeUtils.updateChangedFlags(1);
            }
            case 3: {
                int v2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            }
            case 4: {
                int v3 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            }
            default: {
                Modifier2 modifier2Param = (Modifier2) this.second;
                int v4 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            }
        }
    }
}
