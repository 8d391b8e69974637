// Left out of the build (build/left-out.txt): the first commit's lines that RunnableTask.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of RunnableTask.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d5e33ed9,
// 3dfaced0.
package app.screencapture;
import coroutines.ContinuationHolder;
import timing.Timestamp;
public final class RunnableTask implements Runnable {
    public final void run() {
        switch (this.kind) {
            case 0: {
                ContinuationHolder continuationHolder = (ContinuationHolder) this.target;
            }
        }
    }
}
