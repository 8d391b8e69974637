// Left out of the build (build/left-out.txt): the first commit's lines that DtoMapper.kt no longer holds (2 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of DtoMapper.kt edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: 188f3848.
package app.locality
import data.loyalty.model.CoroutineStep
class DtoMapper(
) : CoroutineStep {
}
