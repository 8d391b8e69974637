/*
 * Pairs window bounds with a display density as a value type. The Rect constructor wraps its
 * argument in i9.a_2, so both constructors store the same bounds type. equals, hashCode and
 * toString all use just these two fields.
 */
package window.metrics

import android.graphics.Rect

class WindowMetrics {
    val _bounds: i9.a_2

    val density: Float

    constructor(bounds: i9.a_2, density: Float) {
        this._bounds = bounds
        this.density = density
    }

    constructor(bounds: Rect, density: Float) {
        this._bounds = i9.a_2(bounds)
        this.density = density
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WindowMetrics

        if (this._bounds != other._bounds) return false
        return this.density == other.density
    }

    /**
     * Combines the two field hashes with the usual multiplier 31, over the same fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = this._bounds.hashCode()
        result = 31 * result + this.density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=${this._bounds}, density=${this.density})"
    }

}
