/*
 * Provides small Compose content lambdas whose output depends on one boolean flag, with kind
 * choosing the rendering: two list section titles, a path shape, a wallet button image and a
 * headline text. The composable branches receive a scope, the composer and a change mask, and draw
 * only when the composer agrees to execute. The shape branch instead receives a path, a size and a
 * layout direction and adds a single rounded rectangle to the path.
 */
package app.payment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import app.theme.LocalTypography
import app.ui3.drawablePainter
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import app.coroutines4.z6_2

class ConditionalContent(val flag: Boolean, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                // Execution passes false only when the bits under 0x11 equal exactly 16; changed =
                // 0 gives 0, so the title is drawn, while changed = 16 passes false and the
                // composer may skip.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The scope is only cast and never used; the flag selects the title wording
                    // through sectionTitle.
                    sectionTitleItem(sectionTitle(flag, PaymentListSection.REGISTERED_PAYMENT_INSTRUMENTS), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    sectionTitleItem(sectionTitle(flag, PaymentListSection.REGISTRABLE_PAYMENT_TYPES), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val path = first as Path
                val size = second as Size
                third as LayoutDirection
                // Bottom-left corner is always rounded; top-right only when the flag is unset
                val radius = size.height / 2
                // The layout direction is ignored, so the same corners are rounded in
                // right-to-left layouts.
                path.addRoundRect(
                    RoundRect(
                        0f,
                        0f,
                        size.width,
                        size.height,
                        CornerRadius.Zero,
                        if (!flag) CornerRadius(radius, radius) else CornerRadius.Zero,
                        CornerRadius.Zero,
                        CornerRadius(radius, radius),
                    )
                )
            }
            3 -> {
                first as RowScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The flag switches between the badge artwork and the plain wallet artwork,
                    // while the content description stays the same.
                    Image(
                        drawablePainter(
                            if (flag) R.drawable.badge_add_to_googlewallet_button_content
                            else R.drawable.add_to_googlewallet_button_content,
                            composer,
                            0,
                        ),
                        string(composer, R.string.add_to_googlewallet_button_content_description),
                        null, null, null, 0f, null, composer, 8, 124,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The flag picks the heading text, and the style is read from
                    // LocalTypography's headline at composition time.
                    z6_2.b(
                        string(composer, if (flag) R.string.right_now_in_your_restaurant else R.string.all_news_title),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        composer.consume(LocalTypography).headline,
                        composer, 0, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
