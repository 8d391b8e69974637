// Left out of the build (build/left-out.txt): the first commit's lines that MappedFlow.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of MappedFlow.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: bbba7b44.
package animation.birthday.booking;
import flows.Flow;
import flows.FlowCollector;
