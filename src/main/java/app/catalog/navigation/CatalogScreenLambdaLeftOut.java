// Left out of the build (build/left-out.txt): the first commit's lines that CatalogScreenLambda.java no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogScreenLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.catalog.navigation;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class CatalogScreenLambda implements Function2 {
    public final Object invoke(Object composer, Object changed) {
        CatalogScreens2Kt.CatalogRoute(this.uiState, this.uiState2, this.uiState3, this.uiState10, this.uiState11, this.uiState4, this.uiState5, this.uiState6, this.uiState7, this.uiState8, (Composer2) composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
    }
}
