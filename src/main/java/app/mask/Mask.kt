package app.mask

/**
 * This class is immutable instance and is thread safe
 */
data class Mask(val source: String): MaskBase()
