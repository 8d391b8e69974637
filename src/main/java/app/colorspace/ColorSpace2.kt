/*
 * Abstract base for color spaces keyed by a model, an id and a name; the constructor rejects an
 * empty name or an id outside -1..63, and subclasses supply component ranges, packing, luminance
 * and conversion to another space.
 */
package app.colorspace

abstract class ColorSpace2 internal constructor(
    val model: Long,
    val id: Int,
    val name: String,
) {
    init {
        require(name.isNotEmpty()) {
            "The name of a color space cannot be null and must contain at least 1 character"
        }
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    abstract fun getMinValue(component: Int): Float
    abstract fun getMaxValue(component: Int): Float

    abstract fun packRgb(r: Float, g: Float, b: Float): Long

    abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    abstract fun transform(r: Float, g: Float, b: Float, a: Float, cs: ColorSpace2): Long

    open fun isWideGamut(): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes are compared, instances of two different subclasses never
        // compare equal, even with matching id, name and model.
        if (other == null || javaClass != other.javaClass) return false

        other as ColorSpace2
        return id == other.id && name == other.name && ColorModel.areEqual(model, other.model)
    }

    override fun hashCode(): Int = 31 * (31 * name.hashCode() + model.hashCode()) + id

    final override fun toString(): String = "$name (id=$id, model=${ColorModel.asString(model)})"
}
