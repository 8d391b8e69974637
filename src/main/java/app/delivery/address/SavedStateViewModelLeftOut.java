// Left out of the build (build/left-out.txt): the first commit's lines that the built SavedStateViewModel.java no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SavedStateViewModel.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 41c1fe35.
package app.delivery.address;
import app.analytics.AnalyticsTracker;
public final class SavedStateViewModel extends ErrorHandlingViewModel {
    public SavedStateViewModel(SavedStateHandle handle, DeliveryInteractor dataSource, AnalyticsTracker analytics) {
        // Starts from EmptyUiState.EMPTY; the 4 is passed to the base class as is.
        super(handle, EmptyUiState.EMPTY, 4);
    }
}
