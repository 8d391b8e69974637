// Left out of the build (build/left-out.txt): the first commit's lines that ProcessLifecycleOwner2.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ProcessLifecycleOwner2.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 3dfaced0.
package app.lifecycle3;
import util.heap.CoroutineScopeHolder;
import util.heap.IoDispatcher;
