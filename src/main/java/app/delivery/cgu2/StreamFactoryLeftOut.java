// Left out of the build (build/left-out.txt): the first commit's lines that the built StreamFactory.java no longer
// holds (14 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// StreamFactory.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 372983da.
// What was dropped, and the proof: StreamFactory.createStream has no caller; it was the one creator of
// app.coroutines2.MultiSuspendLambda kind 26, which went with it.
package app.delivery.cgu2;
import app.screencapture.DispatchLambda2;
import com.google.common.reflect.h0_2;
import app.dispatch6.DispatchHolder;
import app.loyalty2.GuestActionCoroutine;
import requests.ApiRequestResult;
public final class StreamFactory {
    public final ActionInfo config;
    public StreamFactory(LazyServices provider2, ActionInfo config2) {
    }
    /**
     * Wraps a GuestActionCoroutine bound to the given factory in DispatchLambda2 and then
     * ApiRequestResult. Every call builds a new chain and returns a new DispatchHolder.
     */
    public static final DispatchHolder createStream(StreamFactory streamFactory) {
        GuestActionCoroutine coroutine = new GuestActionCoroutine(streamFactory, null, 18);
        DispatchLambda2 lambda2 = new DispatchLambda2(coroutine);
        ApiRequestResult result = new ApiRequestResult(lambda2);
        return new h0_2(result).t();
    }
}
