// Left out of the build (build/left-out.txt): the first commit's lines that CoroutineScopeUtils.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of CoroutineScopeUtils.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 3dfaced0.
package coroutines;
import util.heap.CoroutineScopeHolder;
import util.heap.IoDispatcher;
