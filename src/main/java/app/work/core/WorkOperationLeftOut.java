// Left out of the build (build/left-out.txt): the first commit's lines that WorkOperation.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of WorkOperation.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c40a1e40.
package app.work.core;
import app.sets.CollectionUtils;
public abstract class WorkOperation implements km0.s {
   public void enqueue(ConsentController request) {
      List requests = CollectionUtils.listOf(request);
   }
}
