// Left out of the build (build/left-out.txt): the first commit's lines that Canvas2.java no longer holds (2 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of Canvas2.java edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: 8f3f0dad.
package app.graphics2;
import app.units.Density;
import app.units.LayoutDirection;
