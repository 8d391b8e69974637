/*
 * Holds an immutable pair of double coordinates with value equality, a hash built from both
 * coordinates, and a readable text form.
 */
package geometry

class Point2(@JvmField val x: Double, @JvmField val y: Double) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Point2

        if (x != other.x) return false
        return y == other.y
    }

    override fun hashCode(): Int = x.hashCode() * 31 + y.hashCode()

    override fun toString(): String = "Point(x=$x, y=$y)"
}
