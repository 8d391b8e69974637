// Left out of the build (build/left-out.txt): the first commit's lines that d0_2.kt no longer holds (12 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of d0_2.kt edited while it waits to come in
// (it is left out too). The commits that changed the file give the proof for each: 1e3bd0a2.
package androidx.compose.foundation
class d0_2(
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (a) {
            10 -> {
                if (composerImpl.P(flags and 1, source)) {
                    val nodeFactory = o4.g_2.b
                    a3.n_2.r(composerImpl, measurePolicy, o4.g_2.e)
                    a3.n_2.r(composerImpl, provider, o4.g_2.d)
                    a3.n_2.k(composerImpl, compositeKeyHash, o4.g_2.f)
                    a3.n_2.o(composerImpl, o4.g_2.g)
                    a3.n_2.r(composerImpl, materialized, o4.g_2.c)
                } else {
                }
            }
            4 -> {
                if (composerImpl.P(flags and 1, source)) {
                    val nodeFactory = o4.g_2.b
                    a3.n_2.r(composerImpl, container, o4.g_2.e)
                    a3.n_2.r(composerImpl, provider, o4.g_2.d)
                    a3.n_2.k(composerImpl, compositeKeyHash, o4.g_2.f)
                    a3.n_2.o(composerImpl, o4.g_2.g)
                    a3.n_2.r(composerImpl, materialized, o4.g_2.c)
                } else {
                }
            }
        }
    }
}
