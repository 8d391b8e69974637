/*
 * Renders the content for one of three composable slots, chosen by kind, and reads content and
 * argument differently in each case. Kind 0 shows the date of the first animation slot, kind 1
 * shows a circle with a status-dependent background, and any other kind shows an exclusivity
 * reward's expiry and name. In every branch p2 is the Composer and p3 the changed flags, while p1
 * is never read. Each branch emits its content only when shouldExecute agrees; otherwise it calls
 * skipToGroupEnd. The secondary constructor fixes kind 2 for rewards.
 */
package app.animation.workshop

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.animation.ui.SlotDate
import app.order.Circle
import app.order.OrderStatusIndex
import app.compose.logo.ExclusivityRewardUiModel
import app.theme.LocalAppColors
import app.theme.LocalAppSpacing
import app.theme.LocalAppTypography
import app.ui3.FixedSpace
import app.ui3.Space
import app.ui3.formatString
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.order.model.Order
import java.time.format.DateTimeFormatter

/**
 * The meaning of argument depends on kind. For kind 0 it is a flag, and a nonzero value adds a
 * huge space before the date. For kind 1 it is a string resource id. For other kinds it is
 * compared against loyaltyPointsCost.
 */
class WorkshopItemRenderer(
    val argument: Int,
    val content: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 2 reaches the else branch, which treats content as an ExclusivityRewardUiModel.
     */
    constructor(content: ExclusivityRewardUiModel, argument: Int) : this(
        argument = argument,
        content = content,
        kind = 2,
    )

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 -> {
                // The list must hold at least one slot, because only content[0] is rendered.
                val content = content as List<AnimationSlot>
                val s = p2 as Composer
                val changed = p3 as Int
                val i = (changed and 0x11) != 16
                if (s.shouldExecute(i, changed and 1)) {
                    // Both branches open a replace group and the shared endReplaceGroup closes it,
                    // so the group structure matches whichever branch ran. Only the nonzero branch
                    // emits the spacer inside its group.
                    if (argument != 0) {
                        s.startReplaceGroup(-602885166)
                        Space(R.dimen.huge, s, 0)
                    } else {
                        s.startReplaceGroup(-1509545974)
                    }
                    s.endReplaceGroup()
                    SlotDate(content[0], s, 0)
                } else {
                    s.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val content = content as Order
                val s = p2 as Composer
                val changed = p3 as Int
                val i = (changed and 0x11) != 16
                if (s.shouldExecute(i, changed and 1)) {
                    Space(R.dimen.xxlarge, s, 0)
                    val string = string(resId = argument, composer = s)
                    val status = content.status
                    // Index 1 in the order status table selects the paid tip background
                    val statusIndex = if (status == null) -1 else OrderStatusIndex.statusIndices[status.ordinal]
                    Circle(
                        if (statusIndex == 1) R.drawable.order_paid_tip_background else R.drawable.order_payment_authorized_tip_background,
                        0,
                        s,
                        string
                    )
                } else {
                    s.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val content = content as ExclusivityRewardUiModel
                val s = p2 as Composer
                val changed = p3 as Int
                val i = (changed and 0x11) != 16
                if (s.shouldExecute(i, changed and 1)) {
                    // The end date is formatted as two-digit day, two-digit month and four-digit
                    // year separated by slashes, then inserted into bonus_expiration.
                    val expiration = formatString(
                        id = R.string.bonus_expiration,
                        content.endDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                        composer = s
                    )
                    val bodyStyle = s.consume(LocalAppTypography).body
                    Text(
                        text = expiration,
                        color = s.consume(LocalAppColors).text.secondary,
                        style = bodyStyle,
                        composer = s,
                        changed = 0,
                        changed1 = 0
                    )
                    FixedSpace(s.consume(LocalAppSpacing).medium, s, 0)
                    val titleStyle = s.consume(LocalAppTypography).title
                    // The name is black only when the cost does not exceed argument and there is
                    // no unavailableReason. For example, a cost of 500 with an argument of 400
                    // uses the secondary text color. The color read sits inside its own replace
                    // group.
                    val nameColor = if (content.loyaltyPointsCost <= argument && content.unavailableReason == null) {
                        s.startReplaceGroup(191527796)
                        s.endReplaceGroup()
                        Color.Black
                    } else {
                        s.startReplaceGroup(191529170)
                        val secondary = s.consume(LocalAppColors).text.secondary
                        s.endReplaceGroup()
                        secondary
                    }
                    Text(
                        text = content.name,
                        color = nameColor,
                        style = titleStyle,
                        composer = s,
                        changed = 0,
                        changed1 = 0
                    )
                } else {
                    s.skipToGroupEnd()
                }
                Unit
            }
        }
}
