// Left out of the build (build/left-out.txt): the first commit's lines that EmailVerificationScreenKt.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// EmailVerificationScreenKt.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 5578f79b.
package app.ui3
fun facilityIconRes(type: String, label: String): Int {
    return when (type) {
        else -> {
            jn0.d_2.a.k("Missing facility icon for ref=$type label=$label")
        }
    }
}
