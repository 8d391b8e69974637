// Left out of the build (build/left-out.txt): the first commit's lines that RemovePaymentMethodSheet.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// RemovePaymentMethodSheet.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 61466a0a.
package app.ui3
fun n7.t_2.removeIfPresent(directions: n7.e0_2) {
}
