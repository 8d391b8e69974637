// Left out of the build (build/left-out.txt): the first commit's lines that AwaitAllNode.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AwaitAllNode.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d5e33ed9.
package coroutines;
public final class AwaitAllNode extends ErrorReporter {
  public final ContinuationHolder continuation;
  public AwaitAllNode(ChildrenGroup childrenGroup, ContinuationHolder continuationHolder) {
  }
  public final void onCompletion(Throwable th) {
    if (th!=null) {
      ContinuationHolder continuation = this.continuation;
    }
  }
}
