/*
 * Tabs of the fidelity screen, in tab layout order by ordinal.
 */
package fr.rallelix.mcdplus.ui.fidelity

import androidx.annotation.Keep

@Keep
enum class FidelityFragmentTab {
    ADVANTAGES,
    BONUSES,
    HISTORY,
}
