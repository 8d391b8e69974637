/*
 * Builds composable bodies that capture an active flag and a payload whose type depends on kind.
 * Kinds 0 and 1 both add a normal spacer and then a cancel-order button fed the payload as loyalty
 * actions. Any other kind draws the payload as a string. Each branch takes the composer and change
 * flags from the second and third arguments, ignores the first, and skips to the end of its group
 * when the composer declines to run. A payload of the wrong type for its kind makes the cast throw
 * a ClassCastException.
 */
package app.delivery.ui

import androidx.compose.runtime.Composer
import app.loyalty.model.LoyaltyActions
import app.loyalty.ui.CancelOrderButton
import app.coroutines4.TextComposable
import app.rewards.RewardColors
import app.text.TextStyleSpec
import app.theme.ThemeLocals
import app.theme.Typography2
import app.ui3.DimenResources
import com.md.mcdonalds.gomcdo.R
import java.io.Serializable

// Lambdas capturing a flag and a payload; [kind] selects the body to run.
class RewardLambda(
    @JvmField val isActive: Boolean,
    @JvmField val payload: Serializable,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val actions = payload as LoyaltyActions
                val composer = p2 as Composer
                val changed = p3 as Int
                // False only for flag values such as 16, where bit 4 is set and bit 0 is clear;
                // values like 17 or 0 give true.
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    DimenResources.spacer(R.dimen.normal, composerCore, 0)
                    CancelOrderButton(0, composerCore, actions, isActive)
                } else {
                    composerCore.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val actions = payload as LoyaltyActions
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    DimenResources.spacer(R.dimen.normal, composerCore, 0)
                    CancelOrderButton(0, composerCore, actions, isActive)
                } else {
                    composerCore.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val text = payload as String
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    // Takes the body text style from the typography provided through the theme
                    // composition local, so the text follows the current theme.
                    val style: TextStyleSpec =
                        (composerCore.consume(ThemeLocals.localTypography) as Typography2).bodyStyle
                    // The text color comes from RewardColors according to the active flag; the
                    // remaining arguments are passed as constants.
                    TextComposable.Text(
                        text, null, RewardColors.textColor(isActive, composerCore), 0L, null, 0L, null, 0L, 0,
                        false, 3, 0, style, composerCore, 0, 24576, 114682
                    )
                } else {
                    composerCore.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
