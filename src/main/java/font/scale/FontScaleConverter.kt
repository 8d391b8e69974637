/*
 * Converts values between two parallel float tables, sp and dp, by passing each lookup to
 * PlatformAdapter.interpolateCurve with the two tables in opposite order for each direction.
 * Equality, hashing and printing all go by array contents rather than array identity.
 */
package font.scale

import app.platform.PlatformAdapter

/**
 * Font scale converter curve.
 *
 * The curve is a piece-wise interpolation that maps sp and dp.
 */
class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : FontConverter {
    init {
        // Both tables must have the same nonzero length; a mismatch or an empty table throws
        // IllegalArgumentException when the converter is built.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertToDp(sp: Float): Float {
        return PlatformAdapter.interpolateCurve(sp, toDpValues, fromSpValues)
    }

    override fun convertToSp(dp: Float): Float {
        return PlatformAdapter.interpolateCurve(dp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false

        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        // Combines the two content hashes so that converters equal under equals also hash alike.
        return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=${fromSpValues.contentToString()}, " +
                "toDpValues=${toDpValues.contentToString()}}"
    }
}
