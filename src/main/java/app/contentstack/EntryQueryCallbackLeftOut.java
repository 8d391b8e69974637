// Left out of the build (build/left-out.txt): the first commit's lines that EntryQueryCallback.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of EntryQueryCallback.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 60345975.
package app.contentstack;
import logging.Logger3;
public final class EntryQueryCallback extends SingleQueryResultCallback {
    public final void onCompletion(
    ) {
        Logger3.INSTANCE.log(
        );
    }
}
