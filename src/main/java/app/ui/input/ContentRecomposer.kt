package app.ui.input

import androidx.compose.runtime.Composer
import app.compose.screens.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import ancv.payment.ui.PaymentInProgressContent

/**
 * The restart lambda that a screen's restart group is given (ancv.payment.ui.PaymentInProgressContent: kind 6, its
 * modifier and changed flags): it draws the screen again with the same modifier. Kind 6 is the only one built.
 */
class ContentRecomposer(
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        PaymentInProgressContent.PaymentInProgressScreen(modifier, composer, updateChangedFlags(changed or 1))
    }
}
