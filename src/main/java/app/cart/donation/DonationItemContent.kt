/*
 * Draws one donation choice as a selectable card inside a lazy list item. invoke merges the
 * caller's change flags with its own checks on the item scope and index, and skips the body when
 * nothing changed. Otherwise it reads the donation at that index, works out its selected and
 * enabled state from the shared state, and hands the card a cached select action plus a
 * DonationToggleContent for the inner content.
 */
package app.cart.donation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.cart3.FoundationDonationState
import fr.rallelix.mcdplus.domain.cart.Donation
import fr.rallelix.mcdplus.domain.cart.NoDonation
import screens.DimensionFactor
import app.theme.SizeTokens
import widgets.SelectableCard

class DonationItemContent(
    private val donations: List<Donation>,
    private val state: FoundationDonationState,
    private val onClick: (Donation) -> Unit,
    private val dimensionFactor: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller leaves the scope bits (mask 6) at zero, the composer is asked directly:
        // 4 means changed and 2 means same, so a new scope with changed=0 gives dirty=4.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Continuing that example with an unchanged index (16), dirty is 20, and 20 and 0x93 is
        // 16, not 146, so the card is drawn.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val donation = donations[index]
            composer.startReplaceGroup(840888577)
            val isSelected = state.selectedDonation == donation
            // A NoDonation entry is enabled only when the state allows replacing the last choice.
            // Amount entries are always enabled.
            val isEnabled = donation !is NoDonation || state.replaceLastIfNoDonation
            val invalid = composer.changed(isSelected) or
                composer.changed(onClick) or
                composer.changedInstance(donation)
            var onSelect = composer.rememberedValue()
            // The select action is rebuilt only when the selection, the callback or the donation
            // changes, so the card keeps getting the same instance across recompositions.
            if (invalid || onSelect === Composer.Empty) {
                onSelect = DonationSelectAction(isSelected, onClick, donation)
                composer.updateRememberedValue(onSelect)
            }
            SelectableCard(
                isSelected,
                isEnabled,
                onSelect as () -> Unit,
                x1.t1_2.o(
                    x1.t1_2.d(Modifier, SizeTokens.ICON_SIZE_LARGE),
                    DimensionFactor.getDensityPx(composer, dimensionFactor),
                ),
                0.0f,
                0.0f,
                composableLambda(composer, 217368866, true, DonationToggleContent(isSelected, donation, isEnabled)),
                composer,
                1572864,
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
