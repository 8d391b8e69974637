package app.mask

/**
 * The masking decision for a view in a screen capture, as MaskResolver and ForceMaskProvider
 * return it: [Mask] or [UnMask] with the source of the decision ("ParentMask", "InstanceOrType",
 * "Force"), or [Unset] when nothing decides it.
 */
sealed class MaskBase

/**
 * No masking rule applies; the decision is left to the caller's default.
 */
object Unset : MaskBase()
