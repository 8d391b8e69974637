// Left out of the build (build/left-out.txt): the first commit's lines that PointerEventListener.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of PointerEventListener.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 3dfaced0, b298e5b5.
package app.input.pointer;
import app.component.ComponentPair;
import pointer.PointerEvent;
