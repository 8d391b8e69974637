// Left out of the build (build/left-out.txt): the first commit's lines that DateAndPhoneTextWatcher.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DateAndPhoneTextWatcher.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 5578f79b.
package app.register.phone
import jn0.d_2
class DateAndPhoneTextWatcher constructor(
) : TextWatcher {
  public override fun afterTextChanged(s: Editable?) {
    if (classId != 0) {
      s?.let {
        // passed to d_2.a.d and is not thrown.
        if (state == null) {
          d_2.a.d(IllegalStateException("Invalid state requested: " + SelectionState::class.simpleName))
        } else {
        }
      }
    } else {
      s?.let {
        if (state == null) {
          d_2.a.d(IllegalStateException("Invalid state requested: " + SelectionState::class.simpleName))
        } else {
        }
      }
    }
  }
}
