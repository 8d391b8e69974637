/*
 * Renders the text inside a donation card. An amount donation shows a formatted price, and any
 * other donation shows a fixed label whose colour depends on whether it is enabled. The font
 * weight follows the highlighted flag in both cases, and the text is aligned within the
 * surrounding row. The whole body is skipped when the row scope and flags report no change.
 */
package app.cart.donation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.cart.AmountDonation
import fr.rallelix.mcdplus.domain.cart.Donation
import app.ui3.formatString
import app.ui3.getColor
import app.selection.getString
import widgets.formatPrice

class DonationToggleContent(
    private val highlighted: Boolean,
    private val donation: Donation,
    private val enabled: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(rowScope)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 18, meaning the scope is reported
        // unchanged (2) and bit 16 is set while the low bit is clear.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val fontWeight = if (highlighted) d5.t_2.j else d5.t_2.h
            if (donation is AmountDonation) {
                composer.startReplaceGroup(-1174632610)
                // The price is formatted first and then inserted as the single argument of the
                // add_amount string.
                val text = formatString(
                    R.string.add_amount,
                    arrayOf<Any>(formatPrice(donation.amount)),
                    composer,
                )
                val style = composer.consume(s2.x3_2.b).i
                s2.v3_2.b(
                    text,
                    with(rowScope) { Modifier.align(p3.c_2.e) },
                    0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65500,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1174319231)
                val text = getString(composer, R.string.round)
                val style = composer.consume(s2.x3_2.b).i
                val color: Long
                // Each branch opens its own group with a distinct key, even the empty enabled one.
                // This way, flipping enabled replaces a whole group instead of mismatching the
                // slots inside it.
                if (enabled) {
                    composer.startReplaceGroup(-1561896691)
                    composer.endReplaceGroup()
                    color = w3.r_2.g
                } else {
                    composer.startReplaceGroup(-1561896116)
                    color = getColor(composer, R.color.separatorGray)
                    composer.endReplaceGroup()
                }
                s2.v3_2.b(
                    text,
                    with(rowScope) { Modifier.align(p3.c_2.e) },
                    color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65496,
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
