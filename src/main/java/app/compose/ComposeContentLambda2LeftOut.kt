// Left out of the build (build/left-out.txt): the first commit's lines that ComposeContentLambda2.kt no longer
// holds (23 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeContentLambda2.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1e3bd0a2.
package app.compose
class ComposeContentLambda2(
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        when (arity) {
            0 -> {
                if (composerImpl.P(forceFlag, hasChanges)) {
                    val nodeFactory = o4.g_2.b
                    a3.n_2.r(composerImpl, measurePolicy, o4.g_2.e)
                    a3.n_2.r(composerImpl, compositionLocalMap, o4.g_2.d)
                    a3.n_2.k(composerImpl, compositeKeyHash, o4.g_2.f)
                    a3.n_2.o(composerImpl, o4.g_2.g)
                    a3.n_2.r(composerImpl, materializedModifier, o4.g_2.c)
                } else {
                }
            }
            3 -> {
                if (composerImpl.P(forceFlag, hasChanges)) {
                    val nodeFactory = o4.g_2.b
                    a3.n_2.r(composerImpl, measurePolicy, o4.g_2.e)
                    a3.n_2.r(composerImpl, compositionLocalMap, o4.g_2.d)
                    a3.n_2.k(composerImpl, compositeKeyHash, o4.g_2.f)
                    a3.n_2.o(composerImpl, o4.g_2.g)
                    a3.n_2.r(composerImpl, materializedModifier, o4.g_2.c)
                } else {
                }
            }
            4 -> {
                if (composerImpl.P(forceFlag, hasChanges)) {
                    val nodeFactory = o4.g_2.b
                    a3.n_2.r(composerImpl, measurePolicy, o4.g_2.e)
                    a3.n_2.r(composerImpl, compositionLocalMap, o4.g_2.d)
                    a3.n_2.k(composerImpl, compositeKeyHash, o4.g_2.f)
                    a3.n_2.o(composerImpl, o4.g_2.g)
                    a3.n_2.r(composerImpl, materializedModifier, o4.g_2.c)
                } else {
                }
            }
            else -> {
                if (composerImpl.P(forceFlag, hasChanges)) {
                    val nodeFactory = o4.g_2.b
                    a3.n_2.r(composerImpl, measurePolicy, o4.g_2.e)
                    a3.n_2.r(composerImpl, compositionLocalMap, o4.g_2.d)
                    val setCompositeKeyHash = o4.g_2.f
                    a3.n_2.r(composerImpl, materializedModifier, o4.g_2.c)
                } else {
                }
            }
        }
    }
}
