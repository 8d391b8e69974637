// Left out of the build (build/left-out.txt): the first commit's lines that IntrinsicMeasurePolicy.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// IntrinsicMeasurePolicy.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 8f3f0dad.
package compose.layout;
import measure.IntrinsicMeasureScope;
import measure.Measurable;
