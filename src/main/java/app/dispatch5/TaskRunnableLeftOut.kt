// Left out of the build (build/left-out.txt): the first commit's lines that TaskRunnable.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of TaskRunnable.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.dispatch5
class TaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            23 -> {
                com.braze.images.f_2.a(first as Bitmap, second as ImageView)
            }
        }
    }
}
