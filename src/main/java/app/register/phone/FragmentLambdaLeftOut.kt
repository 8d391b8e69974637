// Left out of the build (build/left-out.txt): the first commit's lines that FragmentLambda.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of FragmentLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: acc7ab6d.
package app.register.phone
import app.compose.screens.y_2
class FragmentLambda constructor(
) : Function2<Any?, Any?, Unit> {
  public override fun invoke(parentOrNull: Any?, count: Any?) {
    if (classId != 0) {
    } else {
      val current = parentOrNull as y_2
    }
  }
}
