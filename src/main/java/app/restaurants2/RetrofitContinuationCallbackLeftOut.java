// Left out of the build (build/left-out.txt): the first commit's lines that RetrofitContinuationCallback.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RetrofitContinuationCallback.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: d5e33ed9.
package app.restaurants2;
import coroutines.ContinuationHolder;
public final class RetrofitContinuationCallback implements Callback {
    public final ContinuationHolder continuation;
    public RetrofitContinuationCallback(ContinuationHolder continuationHolder) {
    }
    public void onResponse(Call call, Response response) {
        ContinuationHolder continuation = this.continuation;
    }
}
