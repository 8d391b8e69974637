package account.menu

import app.ui3.AuthWalletSection
import app.ui3.dimenToDp
import ui.layout.SizeModifiers
import app.graphics.BrushFactory
import app.ui.buttons.ActionButton
import app.ui.barcode.ActivityScopedEffect
import app.compose.screens.ComposableLambdaFactory
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.loyalty2.LoyaltyViewModel2
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.AccountFragment

// The index picks which composable body or result callback of the account screen runs.
class AccountFragmentLambda(val fragment: AccountFragment, val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * p and p2 are a composer and its changed-flags int (index 2, a result callback, was dropped in
     * session 9: created nowhere, its classes exist nowhere).
     */
    override fun invoke(p: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p as Composer
                val it = p2 as Int

                // When the low two bits equal 2 and the composer allows it, the body is skipped
                // and skipToGroupEnd keeps the group structure intact.
                if (composer.shouldExecute(it and 0x3 != 2, it and 0x1)) {
                    // Reading value initializes the Lazy on first access.
                    val loyaltyViewModel = (fragment.dependencyLazy as Lazy<*>).value as LoyaltyViewModel2
                    ActivityScopedEffect(
                        loyaltyViewModel,
                        null,
                        ComposableLambdaFactory.composableLambda(1491620612, AccountFragmentLambda(fragment, 1), composer),
                        composer,
                        0x180,
                        0x2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = p as Composer
                val it = p2 as Int

                if (composer.shouldExecute(it and 0x3 != 2, it and 0x1)) {
                    val modifier = SizeModifiers.fillMaxWidth(Modifier, null, 3)
                    val brush = BrushFactory.solid(dimenToDp(composer, R.dimen.small))
                    val key = composer.changed(fragment)
                    var value = composer.rememberedValue()

                    // The callback is rebuilt only when fragment changed or nothing was remembered
                    // yet. Otherwise the same instance is reused across recompositions.
                    if (key || value == Composer.Empty) {
                        value = AccountFragmentAction(fragment, 1)
                        composer.updateRememberedValue(value)
                    }

                    AuthWalletSection.WalletAuthContent(
                        modifier,
                        false,
                        true,
                        false,
                        brush,
                        value as kotlin.jvm.functions.Function0<kotlin.Unit>,
                        null,
                        composer,
                        0x186,
                        0x4a
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val composer = p as Composer
                val it = p2 as Int

                if (composer.shouldExecute(it and 0x3 != 2, it and 0x1)) {
                    val key = composer.changed(fragment)
                    var value = composer.rememberedValue()

                    if (key || value == Composer.Empty) {
                        value = AccountFragmentAction(fragment, 0)
                        composer.updateRememberedValue(value)
                    }

                    ActionButton(0, 3, composer, value as kotlin.jvm.functions.Function0<kotlin.Unit>, null, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }

        return kotlin.Unit
    }
}
