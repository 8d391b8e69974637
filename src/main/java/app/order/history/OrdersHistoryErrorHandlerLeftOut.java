// Left out of the build (build/left-out.txt): the first commit's lines that OrdersHistoryErrorHandler.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OrdersHistoryErrorHandler.java edited so that it compiles. The commits that changed the file give the proof for
// each: 74f27d5d, 3dfaced0; the retry's app.dispatch3.SwitchedFunction0 (kind 10, the orders load) is an R8-merged
// class that stays out (most of its kinds name classes that exist nowhere): the retry is the screen's
// OrdersHistoryActions, which runs the same load.
package app.order.history;
import app.alert.ErrorAlertState;
import app.tracking.AnalyticsTracker;
import app.dispatch3.SwitchedFunction0;
public final class OrdersHistoryErrorHandler extends ErrorHandlingViewModel {
    public final Object onError(Exception error, UiState state, Continuation continuation) {
        if (error instanceof OrdersHistoryExceptions.LoadingException) {
            sendEvent(new ErrorAlertState(null, new SwitchedFunction0(this, 10), 3));
        }
    }
}
