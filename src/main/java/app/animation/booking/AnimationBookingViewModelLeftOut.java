// Left out of the build (build/left-out.txt): the first commit's lines that AnimationBookingViewModel.java no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: the import line was edited
// while it waited to come in (3dfaced0); the R8-merged lambdas of the load and of the error (MultiActionFunction
// kind 13, whose class here is another version's: its kind 13 reads ListingViewModel; BookingSuspendLambda kind 7,
// whose class waits on names that exist nowhere; AnimationBookingDetailsViewModel kind 1, a class that exists
// nowhere in this package) stand in AnimationBookingHistoryCalls.kt.
package app.animation.booking;
import app.tracking.AnalyticsTracker;
import app.booking.BookingSuspendLambda;
import appupdate.MultiActionFunction;
import app.ui3.CoroutineLauncher;
public final class AnimationBookingViewModel extends ErrorHandlingViewModel {
    public AnimationBookingViewModel(BookingRepository bookingRepository, AnalyticsTracker analyticsTracker) {
        CoroutineLauncher.launch(this, new MultiActionFunction(this, 13), new BookingSuspendLambda(this, null, 7));
    }
    public final Object onError(Exception exc, UiState uiState, Continuation continuation) {
        execute(new AnimationBookingDetailsViewModel(this, null, 1));
    }
}
