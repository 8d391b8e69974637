/*
 * Returns Unset when kind is 1, otherwise a Mask with source "Force".
 */
package app.mask

class ForceMaskProvider(val kind: Int): () -> Any {
    override fun invoke(): Any {
        val isUnset = kind == 1
        if (isUnset) {
            return Unset
        }
        return Mask("Force")
    }
}
