package app.ui2

import android.util.Log
import app.ads.AdvertisingIdState
import app.common.Preconditions
import app.coroutine.tasks.Orientation
import app.geometry.OffsetMath
import app.listeners.FailureListener
import app.register.CoroutineScopeHolder
import app.time.TimeSource2
import app.tracking.EventSink
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import io.bytes.ByteSource
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlin.math.sign

/**
 * Bit set kept in one 64-bit word, with a chained [LongBitSet] in [overflow] for the
 * indices from 64 on. Depending on [type], the same class also accumulates a drag offset
 * or acts as a failure listener.
 */
class LongBitSet : FailureListener {
    @JvmField
    var type: Int = 0

    @JvmField
    var dataGroups: Long = 0L

    @JvmField
    var overflow: Any? = null

    /**
     * The meaning of [overflow] and [dataGroups] depends on [type].
     */
    constructor(overflow: Any?, type: Int, dataGroups: Long) {
        this.type = type
        this.overflow = overflow
        this.dataGroups = dataGroups
    }

    /**
     * Type 4. A null [source] fails the precondition check.
     */
    constructor(source: TimeSource2?) {
        type = 4
        Preconditions.checkNotNull(source)
        overflow = source
    }

    constructor(source: ByteSource) {
        type = 2
        overflow = source
        dataGroups = 262144L
    }

    /**
     * Type 1 is the plain bit set, and only this type prints its bits in toString.
     */
    constructor() {
        type = 1
        dataGroups = 0L
    }

    /**
     * Type 5. [dataGroups] starts at offset (0, 0) and accumulates drag movement along an optional
     * orientation.
     */
    constructor(orientation: Orientation?) : this(orientation, 5, 0L)

    /**
     * Adds the movement from [previous] to [current] to the accumulated offset and, once it
     * reaches [threshold], returns the part beyond the threshold; otherwise an unspecified offset.
     */
    fun computeFlingOffset(threshold: Float, current: Long, previous: Long): Long {
        // Packed offsets keep x in the high 32 bits and y in the low 32 bits. The total is kept
        // across calls and is not reset when the threshold is reached.
        val delta = OffsetMath.minus(current, previous)
        val total = OffsetMath.plus(dataGroups, delta)
        dataGroups = total
        // A null orientation measures the full distance. Otherwise only the absolute component
        // along the axis counts.
        if ((if (overflow as Orientation? == null) OffsetMath.distance(total) else abs(extractComponent(total))) >= threshold) {
            if (overflow as Orientation? == null) {
                val offset = dataGroups
                val distance = OffsetMath.distance(offset)
                val x = Float.fromBits((offset shr 32).toInt()) / distance
                val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) / distance
                val xBits = x.toRawBits().toLong()
                // The result is the total minus threshold times its unit vector. For example,
                // total (6, 8) with threshold 5 gives unit (0.6, 0.8), scaled (3, 4) and result
                // (3, 4).
                val scaled = OffsetMath.times(threshold, (y.toRawBits().toLong() and 0xFFFFFFFFL) or (xBits shl 32))
                return OffsetMath.minus(dataGroups, scaled)
            }
            // Progress along the orientation axis beyond the threshold
            val flingProgress = extractComponent(dataGroups) - sign(extractComponent(dataGroups)) * threshold
            // For example, a component of −12 with threshold 5 gives −7, and the cross-axis
            // coordinate is kept as it is.
            val offset = dataGroups
            val orientation = overflow as Orientation?
            // Coordinate on the cross axis
            val otherCoord = Float.fromBits(
                (if (orientation == Orientation.Horizontal) offset and 0xFFFFFFFFL else offset shr 32).toInt()
            )
            // The progress goes back on the orientation axis: into the high bits for Horizontal,
            // into the low bits otherwise.
            if (overflow as Orientation? == Orientation.Horizontal) {
                val progressBits = flingProgress.toRawBits().toLong()
                return (otherCoord.toRawBits().toLong() and 0xFFFFFFFFL) or (progressBits shl 32)
            }
            val otherBits = otherCoord.toRawBits().toLong()
            return (flingProgress.toRawBits().toLong() and 0xFFFFFFFFL) or (otherBits shl 32)
        }
        return 9205357640488583168L
    }

    /**
     * Clears the bit at [index]; bits beyond the existing overflow are already clear.
     */
    fun clearBit(index: Int) {
        if (index >= Long.SIZE_BITS) {
            // Unlike setBit and getBit, this never creates an overflow group.
            val next = overflow as LongBitSet?
            next?.clearBit(index - Long.SIZE_BITS)
            return
        }
        dataGroups = dataGroups and (1L shl index).inv()
    }

    /**
     * Counts the set bits before the specified bit [index].
     *
     * It is equivalent to `sum(bits[0 until index])`.
     */
    fun countBitsBefore(index: Int): Int {
        val next = overflow as LongBitSet?
        if (next == null) {
            // Without an overflow set only the local word counts
            if (index >= Long.SIZE_BITS) return java.lang.Long.bitCount(dataGroups)
            // For example, bits 0b1101 with index 3 mask to 0b101, which gives 2.
            return java.lang.Long.bitCount(dataGroups and ((1L shl index) - 1L))
        }
        if (index < Long.SIZE_BITS) {
            return java.lang.Long.bitCount(dataGroups and ((1L shl index) - 1L))
        }
        // All local bits lie before the index; the rest is counted in the next group
        val recursiveCount = next.countBitsBefore(index - Long.SIZE_BITS)
        return java.lang.Long.bitCount(dataGroups) + recursiveCount
    }

    fun ensureOverflow() {
        if (overflow as LongBitSet? == null) {
            overflow = LongBitSet()
        }
    }

    /**
     * Returns the bit at the [index] position.
     */
    fun getBit(index: Int): Boolean {
        // Reading past bit 63 creates the overflow group if it is absent.
        if (index >= Long.SIZE_BITS) {
            ensureOverflow()
            return (overflow as LongBitSet).getBit(index - Long.SIZE_BITS)
        }
        return (dataGroups and (1L shl index)) != 0L
    }

    /**
     * Inserts a bit at [index] and shifts all the following bits by 1, with the highest bit
     * shifting into the first slot of the next group.
     */
    fun insertBit(index: Int, value: Boolean) {
        if (index >= Long.SIZE_BITS) {
            ensureOverflow()
            (overflow as LongBitSet).insertBit(index - Long.SIZE_BITS, value)
            return
        }
        // For example, 0b101 with index 1 and true gives 0b1011. The old bit 63 is lost by the
        // shift and carried over below.
        val current = dataGroups

        // Extract Bit 63 (Leftmost)
        val lastBitValue = (current and Long.MIN_VALUE) != 0L

        // Mask for everything to the right of 'index'
        val rightSideMask = (1L shl index) - 1L

        // Shift everything from 'index' upwards by 1 and keep the right side
        dataGroups = ((current and rightSideMask.inv()) shl 1) or (current and rightSideMask)

        // Set the value at 'index'
        if (value) {
            setBit(index)
        } else {
            clearBit(index)
        }
        // Nothing to carry when the old bit 63 was clear and there is no next group
        if (!lastBitValue && overflow as LongBitSet? == null) {
            return
        }
        // The old bit 63 is inserted at index 0 of the next group
        ensureOverflow()
        (overflow as LongBitSet).insertBit(0, lastBitValue)
    }

    /**
     * Returns the coordinate along the orientation stored in [overflow].
     */
    fun extractComponent(v: Long): Float = Float.fromBits(
        (if (overflow as Orientation? == Orientation.Horizontal) {
            v shr 32
        } else {
            v and 0xFFFFFFFFL
        }).toInt()
    )

    /**
     * Removes the bit at [index] and shifts all the following bits down by 1, with the lowest
     * bit of the next group moving into bit 63.
     */
    fun removeBit(index: Int): Boolean {
        if (index >= Long.SIZE_BITS) {
            ensureOverflow()
            return (overflow as LongBitSet).removeBit(index - Long.SIZE_BITS)
        }

        // For example, 0b1011 at index 1 returns true and leaves 0b101.
        val mask = 1L shl index
        val removedBit = (dataGroups and mask) != 0L

        // Once this bit is cleared, bit 0 is never set when the rotation runs. rotateRight then
        // acts as an unsigned shift, so bit 63 ends up clear.
        val withoutBit = dataGroups and mask.inv()
        dataGroups = withoutBit
        val lowerMask = mask - 1L

        // Keep the bits below 'index' and move the bits above it down by one
        dataGroups = (withoutBit and lowerMask) or java.lang.Long.rotateRight(lowerMask.inv() and withoutBit, 1)

        val next = overflow as LongBitSet?
        if (next != null) {
            // Bit 0 of the next group becomes bit 63 of this one
            if (next.getBit(0)) {
                setBit(63)
            }
            (overflow as LongBitSet).removeBit(0)
        }

        return removedBit
    }

    /**
     * Sets all the bits to unset state.
     */
    fun clearAll() {
        // Every chained group is cleared, but all of them stay allocated.
        dataGroups = 0L
        val next = overflow as LongBitSet?
        next?.clearAll()
    }

    /**
     * Sets the bit at [index] to `true`.
     */
    fun setBit(index: Int) {
        if (index >= Long.SIZE_BITS) {
            ensureOverflow()
            (overflow as LongBitSet).setBit(index - Long.SIZE_BITS)
            return
        }
        dataGroups = dataGroups or (1L shl index)
    }

    override fun onFailure(exception: Exception) {
        // Types 0 and 3 store [dataGroups] as the last failure time unconditionally. Every other
        // type requires [overflow] to be an AdvertisingIdState, or the cast throws.
        when (type) {
            0 -> {
                val holder = overflow as CoroutineScopeHolder
                val value = dataGroups
                (holder.lastFailureTime as AtomicLong).set(value)
            }

            3 -> {
                val eventSink = overflow as EventSink
                val value = dataGroups
                (eventSink.lastFailureTime as AtomicLong).set(value)
            }

            else -> {
                val state = overflow as AdvertisingIdState
                val value = dataGroups
                Log.i("AdvertisingIdClient", "getting error as " + exception.message.toString())
                if (exception is ApiException) {
                    val result: ConnectionResult? = exception.a.d
                    // Only an ApiException whose result has b equal to 24 records the time; other
                    // failures are only logged.
                    if (result != null && result.b == 24) {
                        state.lastFailureTime.set(value)
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return when (type) {
            // The next group is printed first, so higher indices stay on the left. toBinaryString
            // drops leading zeros, so a lower word is not padded to 64 digits.
            1 -> if (overflow as LongBitSet? == null) {
                java.lang.Long.toBinaryString(dataGroups)
            } else {
                (overflow as LongBitSet).toString() + "xx" + java.lang.Long.toBinaryString(dataGroups)
            }

            else -> super.toString()
        }
    }
}
