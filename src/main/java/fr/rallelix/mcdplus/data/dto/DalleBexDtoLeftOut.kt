// Left out of the build (build/left-out.txt): the first commit's lines that the built DalleBexDto.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: the lines of the first commit's
// piece DalleBexDto.2.kt that DalleBexDto.kt does not hold. The commits that changed the file give the proof for
// each: c6fe0978.
package fr.rallelix.mcdplus.data.dto
