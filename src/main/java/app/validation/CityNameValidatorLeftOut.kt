// Left out of the build (build/left-out.txt): the first commit's lines that CityNameValidator.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of CityNameValidator.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: e6cd55b0.
package app.validation
internal class CityNameValidator {
}
