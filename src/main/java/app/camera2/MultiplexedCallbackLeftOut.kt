// Left out of the build (build/left-out.txt): the first commit's lines that MultiplexedCallback.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of MultiplexedCallback.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 5578f79b.
package app.camera2
class MultiplexedCallback(
) : h3_2, i_2, f1_2, rn.e_2, rn.c_2, Response.Listener<Any>, WoosmapProvider.RegionLogReadyListener, t_2,
    HttpErrorMapper, DidomiCallable, rq.d_2, ql.a_2, pl.f_2, rn.i_2 {
    override fun call() {
        when (kind) {
            else -> {
                val logger = jn0.d_2.a
                logger.a(
                )
            }
        }
    }
}
