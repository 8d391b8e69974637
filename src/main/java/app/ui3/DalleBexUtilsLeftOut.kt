// Left out of the build (build/left-out.txt): the first commit's lines that the built DalleBexUtils.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DalleBexUtils.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 6c1adc2f.
package app.ui3
import app.ext.fullName
import app.qualifier.ScopeComponent
fun ScopeComponent.describeObject(): String = fullName(this::class) + "@" + this.hashCode()
