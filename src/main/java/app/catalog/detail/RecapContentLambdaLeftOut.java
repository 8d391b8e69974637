// Left out of the build (build/left-out.txt): the first commit's lines that RecapContentLambda.java no longer holds
// (15 lines), moved here unchanged, in the declarations they stood in. Why: lines of RecapContentLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d8ff9a7d, 3fca3ce0, 3dfaced0, cea61e95, bbba7b44.
package app.catalog.detail;
import app.ui2.RewardScreens;
import app.lambda.ModalSheetState;
import app.coroutines4.TextFieldDecorator;
import app.compose.blocks.ComposableBlock;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.events.Flow;
public final class RecapContentLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer2 composer = (Composer2) composerArg;
                RewardScreens.showCatalogScreen(title, this.enabled, event, onSelect, onDismiss, onRetry, onChange, onToggle, onSubmit, onError, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
            case 1:
                ModalSheetState modalSheetState = (ModalSheetState) this.state;
                Composer2 composer2 = (Composer2) composerArg;
                OrderRecapViewsKt.RecapBottomSheet(lifecycleOwner, modalSheetState, uiState2, orderRecapViewModel, loyaltyViewModel2, orderRecapText, this.enabled, function0, composableLambda, composableLambda2, composer2, ComposeUtils.updateChangedFlags(this.flags | 1));
            default:
                Composer2 composer3 = (Composer2) composerArg;
                items.decorationBox(filterName, filterIcon, this.enabled, selectedLabel, style, unselectedLabel, selectedBackground, unselectedBackground, onClick, composer3, ComposeUtils.updateChangedFlags(this.flags | 1));
        }
    }
    public RecapContentLambda(LifecycleOwner lifecycleOwner, ModalSheetState modalSheetState, UiState uiState, OrderRecapViewModel orderRecapViewModel, LoyaltyViewModel2 loyaltyViewModel, OrderRecapText orderRecapText, boolean enabled, Function0 onAction, ComposableBlock header, ComposableBlock footer, int flags) {
    }
}
