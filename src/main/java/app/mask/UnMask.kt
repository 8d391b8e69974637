package app.mask

/**
 * This class is immutable instance and is thread safe
 */
data class UnMask(val source: String): MaskBase()
