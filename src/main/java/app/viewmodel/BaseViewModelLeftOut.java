// Left out of the build (build/left-out.txt): the first commit's lines that BaseViewModel.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of BaseViewModel.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cc0b49c7,
// e6ecb11c, bbba7b44.
package app.viewmodel;
import app.analytics.AnalyticsTracker;
import app.channels.Job;
extends ViewModel {
    public final Job channel = EventChannelFactory.create$default(0, 7, null);
}
