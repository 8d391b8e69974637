// Left out of the build (build/left-out.txt): the first commit's lines that TipDtoSerializer.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of TipDtoSerializer.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 0d6023b3.
package fr.rallelix.mcdplus.data.tip
import tip.TipDto
