/*
 * Ignores its argument and calls e1_2.i1 on l when j is 0, else e1_2.j1.
 */
package androidx.compose.foundation

class d1_2(
    @JvmField val l: e1_2,
    @JvmField val j: Int,
) : suspend (aj0.d0_2) -> Unit {
    override suspend fun invoke(scope: aj0.d0_2) {
        when (j) {
            0 -> e1_2.i1(l)
            else -> e1_2.j1(l)
        }
    }
}
