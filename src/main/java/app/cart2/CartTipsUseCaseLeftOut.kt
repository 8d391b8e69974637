// Left out of the build (build/left-out.txt): the first commit's lines that CartTipsUseCase.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of CartTipsUseCase.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: d328861d.
package app.cart2
import app.selection.DalleBexProvider2
