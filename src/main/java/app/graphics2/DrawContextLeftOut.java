// Left out of the build (build/left-out.txt): the first commit's lines that DrawContext.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DrawContext.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 8f3f0dad,
// 3dfaced0, b298e5b5.
package app.graphics2;
import app.graphics.AndroidPath;
import app.graphics.AuthRepository;
import app.units.Density;
import app.units.LayoutDirection;
