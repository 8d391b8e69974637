/*
 * Two fidelity tabs, which @Keep protects from removal or renaming during code shrinking.
 */
package fr.rallelix.mcdplus.ui.fidelity

import androidx.annotation.Keep

@Keep
enum class FidelityTab {
    ADVANTAGES,
    HISTORY
}
