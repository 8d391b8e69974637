// Left out of the build (build/left-out.txt): the first commit's lines that LocalAccountFlow.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of LocalAccountFlow.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// bbba7b44.
package app.payment4;
import flow.Flow;
import flow.FlowCollector;
