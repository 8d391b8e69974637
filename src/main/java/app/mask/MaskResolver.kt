/*
 * Maps a view's mask settings to Mask, UnMask or Unset: kind 0 reads the parent's flags, other
 * kinds the instance's own maskEnabled.
 */
package app.mask

import app.masking.ViewLight

class MaskResolver(val parent: ViewLight?, val kind: Int): () -> Any {
    override fun invoke() : Any {
        val forParent = kind == 0
        val view = parent

        if (forParent) {
            // Enabled with maskType "DefaultMask", or a null view, falls through to Unset.
            if (view?.maskEnabled == true && view.maskType != "DefaultMask") {
                return Mask("ParentMask")
            } else if (view?.maskEnabled == false) {
                return UnMask("ParentMask")
            } else {
                return Unset
            }
        }
        if (view!!.maskEnabled == true) {
            return Mask("InstanceOrType")
        } else if (view.maskEnabled == false) {
            return UnMask("InstanceOrType")
        } else {
            return Unset
        }
    }
}
