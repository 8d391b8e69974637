/*
 * Routes scroll deltas and fling velocities to owner. r0 and K pass a float taken from the low 32
 * bits of their Long argument to p, store p's result with i, and return the change. The fling
 * methods may forward the velocity to z. Returned offsets carry float bits in the low 32 bits of a
 * Long.
 */
package app.lambda

class NestedScrollFlingHandler(val owner: u9.r_2) : h4.a_2 {

    override fun r0(slot: Int, leftBlock: Long, rightBlock: Long): Long {
        // Only slot 1 is handled. The float comes from the low 32 bits of rightBlock, and a NaN
        // previous value counts as 0.
        if (slot != 1) return 0L
        val velocity = Float.fromBits(rightBlock.toInt())
        val newPos = owner.p(velocity)
        val state = owner.k as a3.x1_2
        val currentOffset = if (Float.NaN.equals(state.h()) || state.h().isNaN()) 0f else state.h()
        state.i(newPos)
        return packVelocity(newPos - currentOffset)
    }

    override suspend fun m0(rightBlock: Long): m5.q_2 {
        val velocity = m5.q_2.c(rightBlock)
        val maxOffset = owner.r()
        if (velocity < 0f) {
            // A null result becomes NaN, and maxOffset > NaN is false, so the velocity is then not
            // consumed.
            val currentRadius = zh0.f_2.b0(owner.g().a.values) ?: Float.NaN
            if (maxOffset > currentRadius) {
                owner.z(velocity)
                return m5.q_2(rightBlock)
            }
            return m5.q_2(0L)
        }
        return m5.q_2(0L)
    }

    override suspend fun m(leftBlock: Long, rightBlock: Long): m5.q_2 {
        val velocity = m5.q_2.c(rightBlock)
        owner.z(velocity)
        return m5.q_2(rightBlock)
    }

    override fun K(page: Int, index: Long): Long {
        // Only a negative delta with page 1 reaches p; anything else returns 0L.
        val delta = Float.fromBits((index and 0xFFFFFFFFL).toInt())
        if (delta < 0f && page == 1) {
            val newPos = owner.p(delta)
            val state = owner.k as a3.x1_2
            val currentOffset = if (!state.h().isNaN()) state.h() else 0f
            state.i(newPos)
            return packVelocity(newPos - currentOffset)
        }
        return 0L
    }

    // Packs the value as the y component, with x set to 0.
    fun packVelocity(value: Float): Long {
        // Example: 1.0f gives 0x000000003F800000, since the high half holds the bits of 0f, which
        // are all zero.
        val packed = value.toRawBits().toLong() and 0xFFFFFFFFL
        return (0f.toRawBits().toLong() shl 32) or packed
    }
}
