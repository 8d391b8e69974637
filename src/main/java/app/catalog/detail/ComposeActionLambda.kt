/*
 * Wraps a label and a click action as a two-argument composable lambda that receives the Composer
 * and the changed flags; kind picks which composable is emitted with them. Kinds 0, 4, 6 and 8
 * check the changed flags and may skip their body. The other kinds always call their composable
 * with flags from ComposeUtils.updateChangedFlags(1). Any kind outside 0 to 9 falls through to the
 * vehicle error dialog. The two-argument constructor defaults to kind 8.
 */
package app.catalog.detail

import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.gesture.ui.closeButton
import app.loyalty.ui4.CartDialogs
import app.message.sheet.MessageBottomSheetPayload
import app.message.sheet.OptionDetails
import app.ui.components.ColoredTopBar
import app.ui2.ActionButton
import app.ui3.ClickableText
import app.ui3.string
import app.vehicle.VehicleComposables
import callbacks.ChildSerializersInitializer
import com.google.common.reflect.AddressEditRow
import com.md.mcdonalds.gomcdo.R
import java.util.Locale
import ui.payment.card.PaymentLegalsScreens

class ComposeActionLambda(
    val label: String,
    val action: () -> Unit,
    val kind: Int,
) :
    Function2<Any?, Any?, Any?> {
    constructor(label: String, action: () -> Unit) : this(label, action, 8)

    // O primeiro inteiro é ignorado; só o último escolhe o comportamento
    constructor(label: String, action: () -> Unit, unusedFlag: Int, kind: Int) : this(label, action, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                // When the low two bits of changed equal 2, the parameters count as unchanged and
                // the composer may skip. For example, changed = 6 has low bits 2, while changed =
                // 5 has low bits 1 and runs the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Locale.ROOT keeps the uppercasing independent of the device language, so a
                    // Turkish locale, for example, does not change how "i" is uppercased.
                    val title = label.uppercase(Locale.ROOT)
                    ColoredTopBar(title, 0.0f, 0, action, 0L, null, composer, 0, 54)
                } else {
                    // Skipping leaves the previously composed bar in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                p2 as Int
                // Kinds 1, 2, 3, 5, 7, 9 and the fallback have no skip check. The changed argument
                // is still cast, so a non-Int throws, but its value is otherwise ignored.
                ActionButton(label, action, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                p2 as Int
                PaymentLegalsScreens.topBar(label, action, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                p2 as Int
                ClickableText(label, action, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            4 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike kind 5, this AddressEditRow passes 0 as its flags after the skip
                    // check.
                    AddressEditRow(label, action, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                p2 as Int
                AddressEditRow(label, action, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            6 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same bar as kind 0, but the label is used as given rather than uppercased.
                    ColoredTopBar(label, 0.0f, 0, action, 0L, null, composer, 0, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                p2 as Int
                closeButton(label, action, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            8 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val customTitle = string(composer, R.string.error_generic_title)
                    val closeLabel = string(composer, R.string.close)
                    // The positive-button callback is created once, on first composition, when the
                    // slot holds Composer.Empty. Later recompositions reuse it from the slot.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ChildSerializersInitializer(0)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCustomPositive = remembered as () -> Unit
                    // The label becomes the subtitle and action is the positive callback. The
                    // close string labels the custom positive button, which is tied to the
                    // remembered callback.
                    OptionDetails(
                        details = MessageBottomSheetPayload(
                            title = action,
                            customTitle = customTitle,
                            subtitle = label,
                            customPositiveButton = closeLabel,
                            customOnPositive = onCustomPositive,
                            onPositive = action,
                        ),
                        onNegative = null,
                        composer = composer,
                        changed = 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val composer = p1 as Composer
                p2 as Int
                CartDialogs.ErrorMessageDialog(
                    label,
                    action,
                    composer,
                    ComposeUtils.updateChangedFlags(1),
                )
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                p2 as Int
                VehicleComposables.VehicleErrorDialog(label, action, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
